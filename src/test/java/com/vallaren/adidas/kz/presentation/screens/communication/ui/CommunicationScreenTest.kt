/*
 * Composes CommunicationScreen with a real CommunicationViewModel and checks that it loads the
 * live chat page into a WebView and records one analytics event. webViews walks the activity's
 * view tree depth-first and collects every WebView it finds, so the test can require exactly one.
 */
package com.vallaren.adidas.kz.presentation.screens.communication.ui

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.test.core.app.ApplicationProvider
import com.pelveno.core.PelvenoImpl
import com.vallaren.adidas.kz.App
import com.vallaren.adidas.kz.BuildConfig
import com.vallaren.adidas.kz.analytics.ChatAnalytics
import com.vallaren.adidas.kz.analytics.base.AnalyticsRecorder
import com.vallaren.adidas.kz.presentation.screens.communication.CommunicationViewModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CommunicationScreenTest {

    @get:Rule
    val composeRule = createAndroidComposeRule<ComponentActivity>()

    /**
     * getApplicationContext is cast to App, so the test application must be that class.
     */
    private val app = ApplicationProvider.getApplicationContext<App>()
    /**
     * The test reads the events recorded by this instance once the screen has appeared.
     */
    private val recorder = AnalyticsRecorder(PelvenoImpl(app, "key"))

    private fun webViews(view: View): List<WebView> = when (view) {
        is WebView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun `the chat opens the live chat of the app's licence and group and is reported`() {
        composeRule.setContent {
            CommunicationScreen(onBack = {}, viewModel = CommunicationViewModel(app, ChatAnalytics(recorder)))
        }
        composeRule.waitForIdle()

        // single fails if the screen adds no WebView or more than one.
        val webView = webViews(composeRule.activity.window.decorView).single()
        // Both path parts come from BuildConfig, so the expected URL follows the build's
        // configured licence and group ids.
        assertEquals(
            "https://direct.lc.chat/${BuildConfig.LIVE_CHAT_LICENSE_ID}/${BuildConfig.LIVE_CHAT_GROUP_ID}",
            shadowOf(webView).lastLoadedUrl
        )
        // Exactly one event, named "chat_view", must have been recorded by the time the page has
        // loaded.
        assertEquals(listOf("chat_view"), recorder.events.map { it.name })
    }
}
