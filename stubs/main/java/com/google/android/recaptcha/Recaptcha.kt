// Plain stand-in for reCAPTCHA Enterprise (a sign-in service, not served here): the client answers
// every action with a token made on this device; the shop API stand-in takes any token.
package com.google.android.recaptcha

import java.util.UUID

class RecaptchaAction private constructor(val action: String) {
    companion object {
        val LOGIN = RecaptchaAction("login")
        val SIGNUP = RecaptchaAction("signup")
    }
}

class RecaptchaClient(val siteKey: String) {
    suspend fun execute(action: RecaptchaAction, timeout: Long = 10_000L): Result<String> =
        Result.success("${action.action}-${UUID.randomUUID()}")
}
