/*
 * Each instance gets a random UUID, so two with equal refresh still differ under equals.
 */
package com.vallaren.adidas.kz.support

import java.util.UUID

data class RefreshObject(val refresh: Boolean = false, private val uuid: String = UUID.randomUUID().toString())
