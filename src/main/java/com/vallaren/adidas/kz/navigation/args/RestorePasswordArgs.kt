package com.vallaren.adidas.kz.navigation.args

/**
 * email prefills the restore-password form.
 */
data class RestorePasswordArgs(
    val email: String
)
