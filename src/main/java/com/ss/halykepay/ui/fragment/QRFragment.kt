package com.ss.halykepay.ui.fragment

/**
 * QR payment: not served by the gateway client, so it shows the unavailable notice.
 */
class QRFragment : PaymentMethodUnavailableFragment() {
    companion object {
        @JvmStatic
        fun newInstance() = QRFragment()
    }
}
