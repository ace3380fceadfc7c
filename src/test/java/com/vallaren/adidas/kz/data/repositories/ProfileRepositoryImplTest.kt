/*
 * Checks the account lifecycle of ProfileRepositoryImpl, wired by hand with FormsRepositoryImpl
 * over the real network setup and ShopApiStandIn. Tests sign in through signIn, which stores an
 * API key in the preferences, and then log out, delete the profile or read the bonus card. Checks
 * on isLoggedUser and user come after idle, so those values are read only once the main looper's
 * queued tasks have run.
 */
package com.vallaren.adidas.kz.data.repositories

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.vallaren.adidas.kz.common.ErrorCode
import com.vallaren.adidas.kz.data.convertors.FormConvertorImpl
import com.vallaren.adidas.kz.data.datasources.remote.forms.FormsRemoteDataSourceImpl
import com.vallaren.adidas.kz.data.datasources.remote.profile.ProfileRemoteDataSourceImpl
import com.vallaren.adidas.kz.data.mappers.forms.FormFieldMapper
import com.vallaren.adidas.kz.data.mappers.forms.FormSelectedValueMapper
import com.vallaren.adidas.kz.data.mappers.forms.FormsMapper
import com.vallaren.adidas.kz.data.mappers.forms.GenderMapper
import com.vallaren.adidas.kz.data.mappers.profile.BonusMapper
import com.vallaren.adidas.kz.data.mappers.profile.CustomerMapper
import com.vallaren.adidas.kz.data.mappers.profile.LoyaltyMapper
import com.vallaren.adidas.kz.data.mappers.profile.SubscriptionMapper
import com.vallaren.adidas.kz.data.mappers.profile.UserMapper
import com.vallaren.adidas.kz.data.net.ApiService
import com.vallaren.adidas.kz.di.AppModule
import com.vallaren.adidas.kz.di.NetworkModule
import com.vallaren.adidas.kz.domain.entities.empty.EmptyEntity
import com.vallaren.adidas.kz.domain.entities.profile.UserEntity
import com.vallaren.adidas.kz.domain.repositories.PreferencesRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import shopstub.AndroidKeyStoreStandIn
import shopstub.ShopApiStandIn

@RunWith(RobolectricTestRunner::class)
class ProfileRepositoryImplTest {

    private lateinit var api: ShopApiStandIn
    private lateinit var preferences: PreferencesRepository
    private lateinit var forms: FormsRepositoryImpl
    private lateinit var profile: ProfileRepositoryImpl

    @Before
    fun setUp() {
        // As in the other repository tests, the key store goes in and the API starts before the
        // preferences and client are built.
        AndroidKeyStoreStandIn.install()
        api = ShopApiStandIn().start()
        preferences = AppModule.providePreferencesRepository(ApplicationProvider.getApplicationContext())
        val gson = NetworkModule.provideGson()
        val apiService = ApiService(NetworkModule.provideRetrofit(NetworkModule.provideOkHttpClient(preferences), gson), gson)
        val genderMapper = GenderMapper()
        forms = FormsRepositoryImpl(
            FormsRemoteDataSourceImpl(apiService, FormConvertorImpl(Gson())),
            FormsMapper(FormFieldMapper(FormSelectedValueMapper(genderMapper), genderMapper))
        )
        profile = ProfileRepositoryImpl(
            ProfileRemoteDataSourceImpl(apiService), preferences,
            UserMapper(CustomerMapper(LoyaltyMapper())), BonusMapper(), SubscriptionMapper()
        )
    }

    @After
    fun tearDown() = api.shutdown()

    /** Signs in the way the sign-in screen does, then marks the user logged as its ViewModel does. */
    private suspend fun signIn(email: String, password: String) =
        forms.saveForm(EmptyEntity::class, "POST", "account/signin",
            mapOf("email" to email, "password" to password, "recaptchaToken" to "t"), null)
            .also { if (it.data != null) preferences.saveLoggedUser(true) }

    /**
     * Runs every task queued on the main looper, and is used before reading preference values set
     * during a call.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun `logging out signs the device out and the next profile call is a guest's`() = runBlocking {
        assertNotNull(signIn("aigerim@example.kz", "Qwerty123").data)
        // Fetching the user first fills preferences.user, so its reset after logout can be seen.
        profile.getUser()

        assertNull(profile.logout().error)

        // Logout clears the API key to an empty string rather than null.
        assertEquals("", preferences.xApiKey)
        idle()
        assertEquals(false, preferences.isLoggedUser.value)
        // The stored user falls back to a default UserEntity(), compared by equality.
        assertEquals(UserEntity(), preferences.user.value)
        assertEquals(true, profile.getUser().data?.isGuest)
        // The guest profile call is sent with no X-Api-Key header at all.
        assertEquals(null, api.requests.last().getHeader("X-Api-Key"))
    }

    @Test
    fun `a deleted profile signs the device out and can no longer sign in`() = runBlocking {
        assertNotNull(signIn("daniyar@example.kz", "Parol2024").data)

        // Deleting the profile signs out the same way logout does: the key is cleared and the
        // logged flag drops.
        assertNull(profile.deleteProfile().error)

        assertEquals("", preferences.xApiKey)
        idle()
        assertEquals(false, preferences.isLoggedUser.value)
        // The same credentials that worked before the deletion are now refused with
        // unprocessableEntity.
        assertEquals(ErrorCode.unprocessableEntity, signIn("daniyar@example.kz", "Parol2024").error?.code)
    }

    @Test
    fun `the bonus card is the signed-in user's own`() = runBlocking {
        // Without a signed-in user the bonus call is refused as unauthorized.
        assertEquals(ErrorCode.unauthorized, profile.getBonus().error?.code)

        // The sign-in result is not checked here, so the data!! below fails if the sign-in did not
        // succeed.
        signIn("aigerim@example.kz", "Qwerty123")
        val bonus = profile.getBonus().data!!

        // The tier, points and expiry date are those of the signed-in account.
        assertEquals("silver", bonus.tierId)
        assertEquals(1250, bonus.totalPoints)
        assertEquals("2025-12-31", bonus.pointsExpiredDate)
    }
}
