/*
 * Checks which of the content, the loader or the error view StateView draws for each ScreenState.
 * The error view's ErrorViewModel is created up front in a private ViewModelStore, and that store
 * is provided as LocalViewModelStoreOwner, so the view finds this instance. Its analytics go to an
 * AnalyticsRecorder, which lets the error test read the reported events.
 */
package com.vallaren.adidas.kz.presentation.views.stateView.ui

import androidx.activity.ComponentActivity
import androidx.compose.material3.Text
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.test.core.app.ApplicationProvider
import com.pelveno.core.PelvenoImpl
import com.vallaren.adidas.kz.App
import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.analytics.ErrorAnalytics
import com.vallaren.adidas.kz.analytics.base.AnalyticsRecorder
import com.vallaren.adidas.kz.presentation.views.errorView.ErrorViewModel
import com.vallaren.adidas.kz.support.states.ScreenState
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StateViewTest {

    @get:Rule
    val composeRule = createAndroidComposeRule<ComponentActivity>()

    private val app = ApplicationProvider.getApplicationContext<App>()
    private val recorder = AnalyticsRecorder(PelvenoImpl(app, "key"))

    /** The error view's model as the app builds it, where hiltViewModel() looks it up. */
    private val owner = object : ViewModelStoreOwner {
        override val viewModelStore = ViewModelStore()
    }.also {
        // The provider creates the model with the factory and stores it under its class, so a
        // later lookup of ErrorViewModel in this store returns the same instance.
        ViewModelProvider(it.viewModelStore, viewModelFactory {
            initializer { ErrorViewModel(app, ErrorAnalytics(recorder)) }
        })[ErrorViewModel::class.java]
    }

    /**
     * Each test calls this at most once, since the compose rule allows setContent only once per
     * test.
     */
    private fun show(state: ScreenState, onRefresh: () -> Unit = {}) {
        composeRule.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                StateView(screenState = state, onRefresh = onRefresh) { Text("content") }
            }
        }
    }

    /**
     * Matches an indeterminate progress indicator, the loader drawn for LOADING, without depending
     * on any text or tag.
     */
    private val loader = hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)

    @Test
    fun `loading shows the loader instead of the content`() {
        show(ScreenState.LOADING)

        composeRule.onNode(loader).assertExists()
        composeRule.onNodeWithText("content").assertDoesNotExist()
    }

    @Test
    fun `an error state shows its error, reports it, and try again calls back`() {
        var refreshed = 0
        show(ScreenState.NO_CONNECTION) { refreshed++ }

        // The title is expected in capitals, so the resource string is upper-cased for an exact
        // match; the subtitle below is not.
        composeRule.onNodeWithText(app.getString(R.string.error_view_no_connection_title).uppercase()).assertExists()
        composeRule.onNodeWithText(app.getString(R.string.error_view_no_connection_subtitle)).assertExists()
        composeRule.onNodeWithText("content").assertDoesNotExist()
        composeRule.onNodeWithText(app.getString(R.string.error_view_try_again).uppercase()).performClick()

        assertEquals(1, refreshed)
        // single() fails unless each error_view event has exactly one type parameter, and the list
        // must hold one entry, so the error is reported once for one display.
        assertEquals(
            listOf("NO_CONNECTION"),
            recorder.events.filter { it.name == "error_view" }.map { e -> e.params.single { it.key == "type" }.value }
        )
    }

    @Test
    fun `other states show the content`() {
        // A state object read inside setContent, so each assignment below recomposes StateView in
        // place; UNPROCESSABLE_DATA is one of the states that keeps the content.
        val state = mutableStateOf(ScreenState.UNPROCESSABLE_DATA)
        composeRule.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                StateView(screenState = state.value) { Text("content") }
            }
        }
        composeRule.onNodeWithText("content").assertExists()

        state.value = ScreenState.PAGE_NOT_FOUND
        // PAGE_NOT_FOUND swaps the content for its error view.
        composeRule.onNodeWithText(app.getString(R.string.error_view_page_not_found_title).uppercase()).assertExists()
        composeRule.onNodeWithText("content").assertDoesNotExist()

        state.value = ScreenState.NORMAL
        composeRule.onNodeWithText("content").assertExists()
        composeRule.onNode(loader).assertDoesNotExist()
    }
}
