package com.vallaren.adidas.kz.navigation

/**
 * Names of route placeholders, as in "<route>/{uuid}".
 */
object ArgsName {
    const val uuid = "uuid"
}
