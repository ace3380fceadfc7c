package com.vallaren.adidas.kz

import android.os.Looper
import androidx.compose.ui.test.junit4.ComposeTestRule
import org.robolectric.Shadows.shadowOf

/**
 * waitUntil that also runs the main looper's due messages on each round: under Robolectric's paused
 * looper a coroutine resuming on the main thread after a network call waits for that, while plain
 * waitUntil only sleeps.
 */
fun ComposeTestRule.awaitUntil(timeoutMillis: Long = 5_000, condition: () -> Boolean) =
    waitUntil(timeoutMillis) {
        shadowOf(Looper.getMainLooper()).idle()
        condition()
    }
