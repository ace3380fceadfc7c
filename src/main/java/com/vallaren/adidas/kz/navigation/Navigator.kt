package com.vallaren.adidas.kz.navigation

import java.util.UUID

/**
 * Holds the argument objects of routes. putArg stores one under a new uuid, which goes into the
 * route in place of the object; getArg reads it back on the destination. Arguments live for the
 * process, so they do not survive its death.
 */
object Navigator {
    private val args = mutableMapOf<String, Any>()

    fun putArg(arg: Any): String {
        val key = UUID.randomUUID().toString()
        args[key] = arg
        return key
    }

    /**
     * Null for an unknown key.
     */
    fun getArg(key: String): Any? = args[key]
}
