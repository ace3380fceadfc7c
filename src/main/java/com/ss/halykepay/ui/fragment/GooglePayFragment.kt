package com.ss.halykepay.ui.fragment

/**
 * Google Pay: not served by the gateway client, so it shows the unavailable notice.
 */
class GooglePayFragment : PaymentMethodUnavailableFragment() {
    companion object {
        @JvmStatic
        fun newInstance() = GooglePayFragment()
    }
}
