/*
 * Standalone formatting helpers. Each one builds a new formatter on every call, so no formatter
 * state is shared between threads.
 */
package com.vallaren.adidas.kz.extensions.datatypes

import androidx.core.text.HtmlCompat
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun formattedTime(date: Date): String =
    SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(date)

/**
 * The trim drops the newlines that fromHtml appends after block tags such as p.
 */
fun String.htmlToString(): String =
    HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trim()

/**
 * Groups thousands with spaces: 125000 becomes "125 000".
 */
fun Int.numberFormatted(): String =
    DecimalFormat("#,###", DecimalFormatSymbols(Locale.US).apply { groupingSeparator = ' ' }).format(this)
