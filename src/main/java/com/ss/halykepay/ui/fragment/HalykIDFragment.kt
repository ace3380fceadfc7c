package com.ss.halykepay.ui.fragment

/**
 * Halyk ID (Homebank cards): not served by the gateway client, so it shows the unavailable notice.
 */
class HalykIDFragment : PaymentMethodUnavailableFragment() {
    companion object {
        @JvmStatic
        fun newInstance() = HalykIDFragment()
    }
}
