package com.vallaren.adidas.kz.presentation.screens.checkout.ui

import android.os.Handler
import android.os.Looper

/**
 * Runs a step change after the current frame, once: taps that arrive while one change is pending
 * are dropped, so a double tap can't skip a step.
 */
object CheckoutStepTwoDebouncer {

    private val handler = Handler(Looper.getMainLooper())
    private var pending = false

    fun executeWithDelay(action: () -> Unit) {
        if (pending) return
        pending = true
        handler.post {
            pending = false
            action()
        }
    }
}
