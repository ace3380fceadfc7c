/*
 * Formats the date one year from today as dd.MM.yyyy in the default locale. Calendar turns 29
 * February into 28 February.
 */
package com.vallaren.adidas.kz.support.helpers

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateHelper {

    fun getSameDateOfNextYear(): String{
        val cal = Calendar.getInstance()
        cal.time = Date()
        cal.add(Calendar.YEAR, 1)
        return SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(cal.time)
    }
}
