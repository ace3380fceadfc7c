/*
 * Holds the install date, as a Long, that is stored in preferences.
 */
package com.vallaren.adidas.kz.domain.usecases.installDate

data class SaveInstallDateParams(
    val date: Long
)
