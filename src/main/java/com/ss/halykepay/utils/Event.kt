package com.ss.halykepay.utils

/**
 * A LiveData value meant to be acted on once: getContentIfNotHandled gives it the first time only,
 * peekContent every time.
 */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) null else {
            hasBeenHandled = true
            content
        }

    fun peekContent(): T = content
}

/**
 * The data of a call that worked, or the message of one that failed (data null).
 */
data class Resource<out T>(
    val data: T?,
    val message: String? = null
)
