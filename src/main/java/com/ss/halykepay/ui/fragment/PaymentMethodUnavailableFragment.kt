package com.ss.halykepay.ui.fragment

import androidx.fragment.app.Fragment
import com.ss.halykepay.R

/**
 * Tells the payer the chosen method can't be used here. The wallet, QR and Halyk ID methods show
 * it too: the gateway client takes no payment by them.
 */
open class PaymentMethodUnavailableFragment : Fragment(R.layout.hb_fragment_payment_method_unavailable) {
    companion object {
        @JvmStatic
        fun newInstance() = PaymentMethodUnavailableFragment()
    }
}
