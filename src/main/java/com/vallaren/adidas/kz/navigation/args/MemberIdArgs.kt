/*
 * Wraps a single required, non-null string in the field qr.
 */
package com.vallaren.adidas.kz.navigation.args

data class MemberIdArgs(
    val qr : String
)
