/*
 * Builds the real OkHttp client, Retrofit and Gson from NetworkModule over AppModule's
 * preferences, wraps them in ApiService and RemoteConfigRepositoryImpl, and points them at
 * ShopApiStandIn. One test follows a successful app-update call through to its mapped versions.
 * The other checks how an HTTP error and a refused connection turn into error codes. Each test
 * starts a fresh ShopApiStandIn, and tearDown shuts it down.
 */
package com.vallaren.adidas.kz.data.net

import androidx.test.core.app.ApplicationProvider
import com.vallaren.adidas.kz.common.ErrorCode
import com.vallaren.adidas.kz.data.mappers.appUpdate.AppUpdateMapper
import com.vallaren.adidas.kz.data.mappers.appUpdate.AppVersionMapper
import com.vallaren.adidas.kz.data.repositories.RemoteConfigRepositoryImpl
import com.vallaren.adidas.kz.di.AppModule
import com.vallaren.adidas.kz.di.NetworkModule
import com.vallaren.adidas.kz.domain.entities.appUpdate.AppVersionEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import shopstub.AndroidKeyStoreStandIn
import shopstub.ShopApiStandIn

@RunWith(RobolectricTestRunner::class)
class ApiServiceTest {

    private lateinit var api: ShopApiStandIn
    private lateinit var repository: RemoteConfigRepositoryImpl

    @Before
    fun setUp() {
        // The key store is installed before the preferences repository is built, the same order
        // every test in this package keeps.
        AndroidKeyStoreStandIn.install()
        api = ShopApiStandIn().start()
        val preferences = AppModule.providePreferencesRepository(ApplicationProvider.getApplicationContext())
        val gson = NetworkModule.provideGson()
        val retrofit = NetworkModule.provideRetrofit(NetworkModule.provideOkHttpClient(preferences), gson)
        repository = RemoteConfigRepositoryImpl(ApiService(retrofit, gson), AppUpdateMapper(AppVersionMapper()))
    }

    @After
    fun tearDown() = api.shutdown()

    @Test
    fun `a call to the API host reaches the stand-in and comes back mapped`() = runBlocking {
        val result = repository.getRemoteConfig()

        assertNull(result.error)
        assertEquals(AppVersionEntity("1.6.0", 17, "soft"), result.data?.versions?.last())
        // Exactly one request must reach the API, and its path keeps the leading base segment as
        // well as v3/app-update.
        assertEquals("/mobile-api.example/v3/app-update", api.requests.single().path)
    }

    @Test
    fun `HTTP errors and a dropped connection come back as their error codes`() = runBlocking {
        // failWith makes the API answer 503, and the error keeps that status in additionalCode
        // next to the mapped code.
        api.failWith = 503
        val down = repository.getRemoteConfig().error!!
        assertEquals(ErrorCode.serviceUnavailable, down.code)
        assertEquals(503, down.additionalCode)
        assertEquals("Service unavailable", down.message)

        // With the API shut down the call cannot connect, and the repository reports noConnection
        // instead of an HTTP status.
        api.shutdown()
        assertEquals(ErrorCode.noConnection, repository.getRemoteConfig().error?.code)
    }
}
