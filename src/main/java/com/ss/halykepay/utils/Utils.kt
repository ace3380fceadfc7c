package com.ss.halykepay.utils

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.ss.halykepay.R
import com.ss.halykepay.data.model.CreditConditionsResponseBody
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import kotlin.math.pow

/**
 * Groups thousands with spaces and shows up to two decimals: 5000.0 → "5 000", 1234.5 → "1 234.5".
 */
fun formatAmount(amount: Double): String =
    DecimalFormat("#,##0.##", DecimalFormatSymbols().apply {
        groupingSeparator = ' '
        decimalSeparator = '.'
    }).format(amount)

@JvmName("formatAmountOf")
fun Double.formatAmount(): String = formatAmount(this)

fun View.visible(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.GONE
}

/**
 * Monthly payment of an annuity over term.monthCount months at term.interestRate percent a year
 * (the amount split evenly when the rate is 0), written into the view's payment and overpayment
 * fields. Returns the overpayment: what the months pay in all beyond the amount.
 */
fun calculateMonthlyPayment(term: CreditConditionsResponseBody, amount: Double, currency: String, view: View): Double {
    val months = term.monthCount
    val rate = term.interestRate / 100 / 12
    val monthly = if (rate == 0.0) amount / months else amount * rate / (1 - (1 + rate).pow(-months))
    val overpayment = monthly * months - amount
    view.findViewById<TextView>(R.id.paymentValueTextView).text = "${formatAmount(monthly)} $currency"
    view.findViewById<TextView>(R.id.overpaymentValueTextView).text = "${formatAmount(overpayment)} $currency"
    return overpayment
}

/**
 * The text as a black-on-white QR code bitmap, or null if it can't be encoded.
 */
fun textToImageEncode(text: String): Bitmap? {
    val size = 500
    val matrix = try {
        QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size)
    } catch (e: WriterException) {
        return null
    }
    val pixels = IntArray(size * size) { if (matrix.get(it % size, it / size)) Color.BLACK else Color.WHITE }
    return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888)
}

/**
 * An intent opening the link in an app on the device, or null when no app can open it.
 */
fun getDeepLinkIntent(url: String, context: Context): Intent? =
    Intent(Intent.ACTION_VIEW, Uri.parse(url)).takeIf { it.resolveActivity(context.packageManager) != null }
