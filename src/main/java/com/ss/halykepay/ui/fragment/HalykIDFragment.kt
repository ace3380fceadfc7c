package com.ss.halykepay.ui.fragment

/**
 * Halyk ID: the payer's Homebank cards arrive, but the gateway client takes no payment by them, so it
 * shows the unavailable notice.
 */
class HalykIDFragment : PaymentMethodUnavailableFragment() {
    companion object {
        @JvmStatic
        fun newInstance() = HalykIDFragment()
    }
}
