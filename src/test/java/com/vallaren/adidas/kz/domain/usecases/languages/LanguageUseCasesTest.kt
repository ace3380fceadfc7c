package com.vallaren.adidas.kz.domain.usecases.languages

import androidx.test.core.app.ApplicationProvider
import com.vallaren.adidas.kz.common.CommonHelper
import com.vallaren.adidas.kz.common.LocaleConstants
import com.vallaren.adidas.kz.di.AppModule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import shopstub.AndroidKeyStoreStandIn

@RunWith(RobolectricTestRunner::class)
class LanguageUseCasesTest {

    /**
     * The kk qualifier runs the test under the Kazakh locale, and CommonHelper.isKZ is checked
     * against it.
     */
    @Test
    @Config(qualifiers = "kk")
    fun `the language is saved, read back and kept across app starts`() = runBlocking {
        AndroidKeyStoreStandIn.install()
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val preferences = AppModule.providePreferencesRepository(context)
        // With nothing saved yet, the fetch result is checked to be empty.
        assertEquals("", FetchLanguageUseCaseImpl(preferences).call())
        assertTrue(CommonHelper.isKZ(context))

        SaveLanguageUseCaseImpl(preferences).call(SaveLanguageParams(LocaleConstants.languageRU))

        // This is a new repository instance, so the language it returns must have been written to
        // storage.
        val nextStart = AppModule.providePreferencesRepository(context)
        assertEquals(LocaleConstants.languageRU, FetchLanguageUseCaseImpl(nextStart).call())
        // the API key lives in the encrypted file
        nextStart.xApiKey = "key-1"
        // A third repository reads the key written through the second, so xApiKey also survives a
        // new instance.
        assertEquals("key-1", AppModule.providePreferencesRepository(context).xApiKey)
    }
}
