/*
 * Drives the profile settings screens under Robolectric against ShopApiStandIn, building each
 * screen's ViewModel from its generated factory with dependencies taken from a ProfileTestGraph.
 * setUp installs AndroidKeyStoreStandIn and starts the server before it builds the graph, as the
 * graph's own comment asks, and tearDown shuts the server down after every test. Each test hands
 * its ViewModel to the screen through show, which provides the owner as LocalViewModelStoreOwner.
 * It then checks the rendered nodes and also what the server or the preferences hold afterwards.
 */
package com.vallaren.adidas.kz.presentation.screens.profile.ui.screens.settings.ui

import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isOff
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.isOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.common.LocaleConstants
import com.vallaren.adidas.kz.domain.usecases.languages.FetchLanguageUseCase
import com.vallaren.adidas.kz.domain.usecases.profile.GetUserUseCase
import com.vallaren.adidas.kz.presentation.screens.profile.ProfileTestGraph
import com.vallaren.adidas.kz.presentation.screens.profile.ui.screens.settings.ChangeLanguageViewModel_Factory
import com.vallaren.adidas.kz.presentation.screens.profile.ui.screens.settings.ProfileSettingsDeleteProfileViewModel_Factory
import com.vallaren.adidas.kz.presentation.screens.profile.ui.screens.settings.ProfileSettingsNotificationViewModel_Factory
import com.vallaren.adidas.kz.presentation.screens.profile.ui.screens.settings.ProfileSettingsViewModel_Factory
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import shopstub.AndroidKeyStoreStandIn
import shopstub.ShopApiStandIn

@RunWith(RobolectricTestRunner::class)
class ProfileSettingsScreensTest {

    @get:Rule
    val composeRule = createAndroidComposeRule<ComponentActivity>()

    private lateinit var api: ShopApiStandIn
    private lateinit var t: ProfileTestGraph

    @Before
    fun setUp() {
        // Runs first: ProfileTestGraph must be built only after the key store and the server are
        // started.
        AndroidKeyStoreStandIn.install()
        api = ShopApiStandIn().start()
        t = ProfileTestGraph()
    }

    @After
    fun tearDown() = api.shutdown()

    /**
     * Reads strings from the app's resources, so the assertions follow whatever text the current
     * locale renders.
     */
    private fun text(id: Int) = t.app.getString(id)

    private fun show(owner: ViewModelStoreOwner, content: @androidx.compose.runtime.Composable () -> Unit) =
        composeRule.setContent { CompositionLocalProvider(LocalViewModelStoreOwner provides owner) { content() } }

    /**
     * Each call makes a new store holding a new ProfileSettingsViewModel; graph.get() infers the
     * dependency type from the factory's parameter.
     */
    private fun settingsOwner() = t.owner { ProfileSettingsViewModel_Factory.newInstance(t.app, t.graph.get()) }

    @Test
    fun `a guest sees the guest settings, a signed-in user the account ones`() {
        var signedIn = false
        // Shown before sign-in, so the first composition renders the guest layout.
        show(settingsOwner()) { ProfileSettingsScreen(modifier = Modifier, onWebview = { _, _ -> }) }
        composeRule.onNodeWithText(text(R.string.profile_settings_faq)).assertExists()
        composeRule.onNodeWithText(text(R.string.profile_settings_notifications)).assertDoesNotExist()

        // Signs in on the idle main thread; the assertions below expect the same screen, without
        // setContent being called again, to switch to the account entries.
        composeRule.runOnIdle { t.signIn(); signedIn = true }
        composeRule.waitForIdle()
        assertEquals(true, signedIn)
        composeRule.onNodeWithText(text(R.string.profile_settings_notifications)).assertExists()
        composeRule.onNodeWithText(text(R.string.profile_settings_delete_account)).assertExists()
        composeRule.onNodeWithText(text(R.string.profile_settings_faq)).assertDoesNotExist()
    }

    @Test
    fun `the mailing switch saves the subscription on the server`() {
        t.signIn()
        show(t.owner { ProfileSettingsNotificationViewModel_Factory.newInstance(t.app, t.graph.get(), t.graph.get(), t.graph.get()) }) {
            ProfileSettingsNotificationScreen()
        }
        // Waits up to five seconds until a node reads on. Toggling only after that makes the click
        // turn the subscription off rather than act on a state that has not loaded.
        composeRule.waitUntil(5_000) { composeRule.onAllNodes(isOn()).fetchSemanticsNodes().isNotEmpty() }
        composeRule.onNode(isToggleable()).performClick()
        composeRule.waitUntil(5_000) { composeRule.onAllNodes(isOff()).fetchSemanticsNodes().isNotEmpty() }

        // Asks the server again through GetUserUseCase, so a switch that changed only on screen
        // fails this check.
        assertEquals(false, runBlocking { t.graph.get<GetUserUseCase>().call().data?.isSubscribed })
    }

    @Test
    fun `choosing a language stores it`() {
        show(t.owner { ChangeLanguageViewModel_Factory.newInstance(t.app, t.graph.get(), t.graph.get()) }) {
            ChangeLanguageScreen()
        }
        // The Russian option's label comes from resources, so the click finds it in any locale.
        composeRule.onNodeWithText(text(R.string.profile_settings_change_language_ru)).performClick()
        // Polls the stored language until it equals LocaleConstants.languageRU, because the click
        // can return before the choice is stored.
        composeRule.waitUntil(5_000) { runBlocking { t.graph.get<FetchLanguageUseCase>().call() } == LocaleConstants.languageRU }

    }

    @Test
    fun `deleting the account leaves the app signed out`() {
        t.signIn()
        var home = false
        show(t.owner {
            // Unlike the other factories here, this one also takes the shared profileAnalytics as
            // its last argument.
            ProfileSettingsDeleteProfileViewModel_Factory.newInstance(t.app, t.graph.get(), t.graph.get(), t.graph.get(), t.graph.get(), t.profileAnalytics)
        }) {
            ProfileSettingsDeleteProfileScreen(onHome = { home = true })
        }
        // The upper-cased e-mail shows once the user has loaded. assertExists throws until then,
        // so runCatching turns it into a condition that waitUntil can poll.
        composeRule.waitUntil(5_000) { runCatching { composeRule.onNodeWithText("AIGERIM@EXAMPLE.KZ").assertExists() }.isSuccess }
        composeRule.onNodeWithContentDescription("trashcan").performClick()
        // ignoreCase matches the confirm label however the button cases it, and hasClickAction
        // picks the button rather than another node with the same words.
        composeRule.onNode(hasClickAction() and hasText(text(R.string.profile_settings_deleting_profile_dialog_ok), ignoreCase = true))
            .performSemanticsAction(SemanticsActions.OnClick)
        // the delete and the log-out run on IO threads one after the other; let them finish
        repeat(50) { if (!home) { Thread.sleep(100); composeRule.waitForIdle() } }
        // The loop above allows about five seconds (50 × 100 ms) for onHome to fire; if navigation
        // never happens, this fails.
        assertEquals(true, home)

        // A null preference counts as signed out.
        assertFalse(t.graph.preferences.isLoggedUser.value ?: false)
        // The server must no longer return a customer once the account is deleted.
        assertEquals(null, runBlocking { t.graph.get<GetUserUseCase>().call().data?.customer })
    }
}
