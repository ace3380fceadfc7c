/*
 * Order save body; with no SerializedName, Gson uses the property name itself as the key.
 */
package com.vallaren.adidas.kz.data.services.order

data class SaveOrderBody(val privacy_policy_approval_flag: String)
