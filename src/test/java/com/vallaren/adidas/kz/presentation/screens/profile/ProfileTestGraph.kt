/*
 * Gives the profile tests one object that joins the application context, an AppGraph built from
 * the profile-area modules and a ProfileAnalytics, so each test reaches use cases through
 * graph.get(). signIn first posts the sign-in form through SaveFormUseCase and then marks the user
 * as logged in in the graph's preferences; screens built after it see a signed-in user. owner puts
 * one ViewModel into a new ViewModelStore, so composables that look up view models through
 * LocalViewModelStoreOwner receive the instance the test made.
 */
package com.vallaren.adidas.kz.presentation.screens.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.test.core.app.ApplicationProvider
import com.pelveno.core.PelvenoImpl
import com.vallaren.adidas.kz.App
import com.vallaren.adidas.kz.analytics.ProfileAnalytics
import com.vallaren.adidas.kz.analytics.base.AnalyticsRecorder
import com.vallaren.adidas.kz.data.repositories.AppGraph
import com.vallaren.adidas.kz.di.AddressModule
import com.vallaren.adidas.kz.di.CouponModule
import com.vallaren.adidas.kz.di.FormsModule
import com.vallaren.adidas.kz.di.LanguageModule
import com.vallaren.adidas.kz.di.OrderModule
import com.vallaren.adidas.kz.di.PaymentMethodModule
import com.vallaren.adidas.kz.di.ProfileModule
import com.vallaren.adidas.kz.domain.entities.empty.EmptyEntity
import com.vallaren.adidas.kz.domain.usecases.forms.SaveFormParams
import com.vallaren.adidas.kz.domain.usecases.forms.SaveFormUseCase
import kotlinx.coroutines.runBlocking

/** The profile area's classes joined as the app's graph does; call after the stand-ins are started. */
class ProfileTestGraph {
    val app = ApplicationProvider.getApplicationContext<App>()
    /**
     * Built from the module classes listed here; the profile tests ask it for use cases and for
     * its preferences.
     */
    val graph = AppGraph(
        ProfileModule::class.java, OrderModule::class.java, CouponModule::class.java,
        PaymentMethodModule::class.java, AddressModule::class.java, FormsModule::class.java, LanguageModule::class.java
    )
    val profileAnalytics = ProfileAnalytics(AnalyticsRecorder(PelvenoImpl(app, "key")))

    /** Signs in the way the sign-in screen does, then marks the user logged as its ViewModel does. */
    fun signIn(email: String = "aigerim@example.kz", password: String = "Qwerty123") = runBlocking {
        // The response is parsed as EmptyEntity and not inspected, so the next step runs whatever
        // the server answered.
        graph.get<SaveFormUseCase>().call(EmptyEntity::class, SaveFormParams("POST", "account/signin",
            mapOf("email" to email, "password" to password, "recaptchaToken" to "t"), null))
        // Set only after the request, as the sign-in ViewModel does; screens that read
        // isLoggedUser then take the signed-in path.
        graph.preferences.saveLoggedUser(true)
    }

    /** A store holding the given ViewModel, where hiltViewModel() looks it up. */
    inline fun <reified VM : ViewModel> owner(crossinline create: () -> VM): ViewModelStoreOwner =
        object : ViewModelStoreOwner {
            override val viewModelStore = ViewModelStore()
        }.also {
            // Reading the provider once creates the ViewModel through the factory and keeps it in
            // the store, so a later lookup by the same class returns this instance instead of
            // making another.
            ViewModelProvider(it.viewModelStore, viewModelFactory { initializer { create() } })[VM::class.java]
        }
}
