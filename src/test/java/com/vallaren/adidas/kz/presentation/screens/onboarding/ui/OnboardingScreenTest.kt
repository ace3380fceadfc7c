/*
 * Runs the onboarding flow once and checks what it leaves behind. showOnboarding reads the flag
 * that decides whether onboarding starts: it must be true before the flow and false after it. The
 * flow itself must ask only for location, call onFinish once and record two analytics events in
 * order.
 */
package com.vallaren.adidas.kz.presentation.screens.onboarding.ui

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.Observer
import androidx.test.core.app.ApplicationProvider
import com.pelveno.core.PelvenoImpl
import com.vallaren.adidas.kz.App
import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.analytics.OnboardingAnalytics
import com.vallaren.adidas.kz.analytics.base.AnalyticsRecorder
import com.vallaren.adidas.kz.data.repositories.AppGraph
import com.vallaren.adidas.kz.di.CommonModule
import com.vallaren.adidas.kz.domain.usecases.onboarding.FetchShowOnboardingUseCase
import com.vallaren.adidas.kz.presentation.screens.onboarding.OnboardingViewModel
import com.vallaren.adidas.kz.support.Permissions
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import shopstub.AndroidKeyStoreStandIn
import shopstub.ShopApiStandIn

@RunWith(RobolectricTestRunner::class)
class OnboardingScreenTest {

    @get:Rule
    val composeRule = createAndroidComposeRule<ComponentActivity>()

    private val app = ApplicationProvider.getApplicationContext<App>()
    private val recorder = AnalyticsRecorder(PelvenoImpl(app, "key"))
    private lateinit var api: ShopApiStandIn
    private lateinit var graph: AppGraph

    @Before
    fun setUp() {
        AndroidKeyStoreStandIn.install()
        api = ShopApiStandIn().start()
        graph = AppGraph(CommonModule::class.java)
    }

    @After
    fun tearDown() = api.shutdown()

    /** What the root graph reads to choose onboarding or the main tabs as its start */
    private fun showOnboarding(): Boolean? {
        var show: Boolean? = null
        // The observer is added on the UI thread, and waitForIdle lets the LiveData deliver its
        // value; null is returned if nothing arrived.
        composeRule.runOnUiThread { graph.get<FetchShowOnboardingUseCase>().call().observeForever(Observer { show = it }) }
        composeRule.waitForIdle()
        return show
    }

    @Test
    fun `the first run shows the location and notification steps and then never again`() {
        assertEquals(true, showOnboarding())
        val asked = mutableListOf<Permissions>()
        var finished = 0
        composeRule.setContent {
            OnboardingScreen(
                onAskPermissions = { asked += it },
                onFinish = { finished++ },
                viewModel = OnboardingViewModel(app, graph.get(), graph.get(), graph.get(), OnboardingAnalytics(recorder))
            )
        }

        // Step titles are shown in upper case, so the string resource is upper-cased to match.
        composeRule.onNodeWithText(app.getString(R.string.onboarding_location_title).uppercase()).assertExists()
        // Turning on location asks for the location permission and moves on to the notifications
        // step.
        composeRule.onNodeWithText(app.getString(R.string.onboarding_turn_on_location)).performClick()
        composeRule.onNodeWithText(app.getString(R.string.onboarding_notifications_title).uppercase()).assertExists()
        // Choosing remind-later skips the notification permission, so it never enters asked, and
        // finishes the flow.
        composeRule.onNodeWithText(app.getString(R.string.onboarding_remind_later_notifications)).performClick()

        assertEquals(listOf(Permissions.location), asked)
        assertEquals(1, finished)
        // The notifications step records its view and the skip records skip_notifications; the
        // location step records no event.
        assertEquals(listOf("view_notifications", "skip_notifications"), recorder.events.map { it.name })
        // Finishing stores that onboarding was shown, so the flag now reads false.
        assertEquals(false, showOnboarding())
    }
}
