/*
 * Checks FormsRepositoryImpl and ProfileRepositoryImpl, wired by hand over the real network setup
 * and pointed at ShopApiStandIn. Forms are fetched by type and converted into fields whose action
 * and method are keyed by form name. They are then saved through the save helper. A successful
 * sign-in or sign-up stores an API key in the preferences, and getUser then runs as that user. The
 * tests cover field conversion and prefill, e-mail and phone sign-in, and sign-up with validation
 * and a refused phone, and each failing step is checked to leave the stored key empty.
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
import com.vallaren.adidas.kz.domain.entities.forms.GenderEntity
import com.vallaren.adidas.kz.domain.entities.forms.types.AdiFieldName
import com.vallaren.adidas.kz.domain.entities.forms.types.AdiFieldType
import com.vallaren.adidas.kz.domain.entities.forms.types.AdiFormName
import com.vallaren.adidas.kz.domain.entities.forms.types.AdiFormType
import com.vallaren.adidas.kz.domain.entities.token.TokenEntity
import com.vallaren.adidas.kz.domain.repositories.PreferencesRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import shopstub.AndroidKeyStoreStandIn
import shopstub.ShopApiStandIn
import shopstub.routes.lastSmsCode

@RunWith(RobolectricTestRunner::class)
class FormsRepositoryImplTest {

    private lateinit var api: ShopApiStandIn
    private lateinit var preferences: PreferencesRepository
    private lateinit var forms: FormsRepositoryImpl
    private lateinit var profile: ProfileRepositoryImpl

    @Before
    fun setUp() {
        // The key store is installed and the API started before the preferences, and the client
        // built from them, are created.
        AndroidKeyStoreStandIn.install()
        api = ShopApiStandIn().start()
        preferences = AppModule.providePreferencesRepository(ApplicationProvider.getApplicationContext())
        val gson = NetworkModule.provideGson()
        val apiService = ApiService(NetworkModule.provideRetrofit(NetworkModule.provideOkHttpClient(preferences), gson), gson)
        // One GenderMapper instance serves both the selected-value mapper and the field mapper.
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

    /**
     * Keys the body by each AdiFieldName's value, posts with POST and passes null as the last
     * argument, so tests can pass typed field names instead of raw strings.
     */
    private suspend fun <T : Any> save(type: kotlin.reflect.KClass<T>, action: String, vararg body: Pair<AdiFieldName, Any>) =
        forms.saveForm(type, "POST", action, body.associate { (name, value) -> name.value to value }, null)

    @Test
    fun `a form definition converts into its fields, prefilled from the request`() = runBlocking {
        // The second argument prefills fields: the token and phone given here should come back as
        // those fields' selected values.
        val form = forms.fetchForms(
            AdiFormType.signupForm.value,
            mapOf(AdiFieldName.token.value to "sms-token", AdiFieldName.phone.value to "+77050000001"),
            null
        ).data!!

        val name = AdiFormName.apiSignUpForm.value
        assertEquals("account/signup", form.action!![name])
        assertEquals("POST", form.method!![name])
        val fields = form.fields!!.associateBy { AdiFieldName.create(it.name!!) }
        // Every field carries the name of the form it belongs to, the same name that keys the
        // action and method maps.
        assertTrue(form.fields!!.all { it.formName == name })
        assertEquals(AdiFieldType.radio, AdiFieldType.create(fields[AdiFieldName.gender]!!.view!!.fieldType!!))
        assertEquals(listOf(GenderEntity(1, "Мужской", 1), GenderEntity(2, "Женский", 2)), fields[AdiFieldName.gender]!!.data!!.items)
        assertEquals(listOf("required"), fields[AdiFieldName.email]!!.validateSettings!!.map { it.name })
        // A field without validation rules gets an empty list, not null.
        assertEquals(emptyList<Any>(), fields[AdiFieldName.middleName]!!.validateSettings)
        assertEquals("sms-token", fields[AdiFieldName.token]!!.selectedValue!!.string)
        assertEquals(AdiFieldType.hidden, AdiFieldType.create(fields[AdiFieldName.phone]!!.view!!.fieldType!!))
        assertEquals("+77050000001", fields[AdiFieldName.phone]!!.selectedValue!!.string)
        // Email was not in the prefill map, so it has no selected value.
        assertNull(fields[AdiFieldName.email]!!.selectedValue)
    }

    @Test
    fun `a sign-in with a wrong password gives the field error, a right one signs in as the user`() = runBlocking {
        // The action comes from the fetched form rather than being written out, so the test
        // follows whatever path the sign-in form names.
        val action = forms.fetchForms(AdiFormType.signinForm.value, mapOf(), null).data!!.action!![AdiFormName.apiSignInForm.value]!!
        val wrong = save(EmptyEntity::class, action,
            AdiFieldName.email to "aigerim@example.kz", AdiFieldName.password to "Wrong1234", AdiFieldName.recaptchaToken to "t")

        assertNull(wrong.data)
        // A wrong password yields unprocessableEntity with the message keyed by the password
        // field, and no API key is stored.
        assertEquals(ErrorCode.unprocessableEntity, wrong.error?.code)
        assertEquals("Неверный e-mail или пароль", wrong.error?.messages?.get(AdiFieldName.password.value))
        assertEquals("", preferences.xApiKey)

        val right = save(EmptyEntity::class, action,
            AdiFieldName.email to "aigerim@example.kz", AdiFieldName.password to "Qwerty123", AdiFieldName.recaptchaToken to "t")
        assertNotNull(right.data)
        val key = preferences.xApiKey!!
        assertTrue(key.isNotEmpty())

        val user = profile.getUser().data!!
        assertEquals(false, user.isGuest)
        assertEquals("KZ-LOYAL-0001", user.customer?.memberId)
        // The profile call already carries the stored key in its X-Api-Key header.
        assertEquals(key, api.requests.last().getHeader("X-Api-Key"))
        // Idling the main looper runs its queued tasks before preferences.user is read, so the
        // user fetched by getUser can be compared.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(user, preferences.user.value)
    }

    @Test
    fun `a phone sign-in takes the code sent to that phone`() = runBlocking {
        val phone = "+77029876543"
        // Sending the SMS returns a token entity that echoes the phone, and its token prefills the
        // second-step form.
        val sent = save(TokenEntity::class, "otp/signin/send-sms", AdiFieldName.phone to phone, AdiFieldName.recaptchaToken to "t").data!!
        assertEquals(phone, sent.phoneNumber)
        val codeForm = forms.fetchForms(AdiFormType.otpSignInStepTwo.value, mapOf(AdiFieldName.token.value to sent.token), null).data!!
        val verify = codeForm.action!![AdiFormName.otpVerifyCodeForm.value]!!
        val token = codeForm.fields!!.first { it.name == AdiFieldName.token.value }.selectedValue!!.string!!
        val code = api.lastSmsCode(phone)!!

        // The wrong code is picked to differ from the real one: 1111 when the real code is 0000,
        // and 0000 otherwise.
        val wrong = save(TokenEntity::class, verify, AdiFieldName.token to token, AdiFieldName.code to if (code == "0000") "1111" else "0000")
        assertEquals(ErrorCode.unprocessableEntity, wrong.error?.code)
        assertTrue(wrong.error!!.messages.containsKey(AdiFieldName.code.value))
        assertEquals("", preferences.xApiKey)

        // With the right code the sign-in succeeds, and getUser returns the account tied to this
        // phone.
        assertNotNull(save(TokenEntity::class, verify, AdiFieldName.token to token, AdiFieldName.code to code).data)
        assertEquals("daniyar@example.kz", profile.getUser().data?.customer?.email)
    }

    @Test
    fun `a sign-up checks its fields, refuses a phone that has an account and signs the new user in`() = runBlocking {
        // This phone already has an account, so verifying its code must fail with haveAccount
        // instead of returning a token.
        val taken = save(TokenEntity::class, "otp/signup/send-sms", AdiFieldName.phone to "+77011234567", AdiFieldName.recaptchaToken to "t").data!!
        val refused = save(TokenEntity::class, "otp/signup/verify",
            AdiFieldName.token to taken.token!!, AdiFieldName.code to api.lastSmsCode("+77011234567")!!)
        assertEquals(ErrorCode.haveAccount, refused.error?.code)

        val phone = "+77050000001"
        val sent = save(TokenEntity::class, "otp/signup/send-sms", AdiFieldName.phone to phone, AdiFieldName.recaptchaToken to "t").data!!
        val verified = save(TokenEntity::class, "otp/signup/verify", AdiFieldName.token to sent.token!!, AdiFieldName.code to api.lastSmsCode(phone)!!).data!!
        // The date 1999-02-30 does not exist and the e-mail has no dot in its domain, and exactly
        // these two fields are expected to fail.
        val details = arrayOf(
            AdiFieldName.firstName to "Асель", AdiFieldName.lastName to "Нурланова", AdiFieldName.dateOfBirthday to "1999-02-30",
            AdiFieldName.gender to 2, AdiFieldName.email to "asel@example", AdiFieldName.password to "Secret12",
            AdiFieldName.phone to phone, AdiFieldName.token to verified.token!!, AdiFieldName.recaptchaToken to "t"
        )
        val invalid = save(EmptyEntity::class, "account/signup", *details)
        assertEquals(setOf(AdiFieldName.dateOfBirthday.value, AdiFieldName.email.value), invalid.error?.messages?.keys)
        assertEquals("", preferences.xApiKey)

        // Only the two rejected values are replaced; every other pair, including the verified
        // token, is reused.
        val fixed = details.map {
            when (it.first) {
                AdiFieldName.dateOfBirthday -> it.first to "1999-02-28"
                AdiFieldName.email -> it.first to "asel@example.kz"
                else -> it
            }
        }.toTypedArray()
        assertNotNull(save(EmptyEntity::class, "account/signup", *fixed).data)
        val user = profile.getUser().data!!
        assertEquals(phone, user.customer?.phoneNumber)
        // A new account is expected to get a non-empty memberId on sign-up.
        assertFalse(user.customer?.memberId.isNullOrEmpty())
    }
}
