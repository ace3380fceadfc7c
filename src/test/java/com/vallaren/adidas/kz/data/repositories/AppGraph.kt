package com.vallaren.adidas.kz.data.repositories

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.vallaren.adidas.kz.di.AppModule
import com.vallaren.adidas.kz.di.NetworkModule
import com.vallaren.adidas.kz.domain.repositories.PreferencesRepository
import dagger.Binds
import dagger.Provides
import javax.inject.Inject
import retrofit2.Retrofit

/**
 * Joins classes as the app's Dagger graph does (@Inject constructors, the given modules' @Binds
 * and their companions' @Provides),
 * on top of the real preferences and network setup (NetworkModule, AppModule). Call after the
 * stand-ins are started.
 */
class AppGraph(vararg modules: Class<*>) {
    val context: Context = ApplicationProvider.getApplicationContext()
    val preferences = AppModule.providePreferencesRepository(context)
    private val gson = NetworkModule.provideGson()
    private val provided = mapOf(
        Context::class.java to context,
        Application::class.java to context as Application,
        com.pelveno.core.Pelveno::class.java to AppModule.providePelveno(context),
        PreferencesRepository::class.java to preferences,
        Gson::class.java to gson,
        Retrofit::class.java to NetworkModule.provideRetrofit(NetworkModule.provideOkHttpClient(preferences), gson),
    )
    /** @Provides functions of the modules' companions */
    private val provides = modules.mapNotNull { m -> m.declaredFields.find { it.name == "Companion" }?.get(null) }
        .flatMap { c -> c.javaClass.declaredMethods.filter { it.isAnnotationPresent(Provides::class.java) }.map { c to it } }
        .associate { (c, m) -> m.returnType to { m.invoke(c, *m.parameterTypes.map { get(it) }.toTypedArray()) } }
    private val binds = modules.flatMap { it.declaredMethods.filter { m -> m.isAnnotationPresent(Binds::class.java) } }
        .associate { it.returnType to it.parameterTypes.single() }

    /** instances shared by everything built afterwards (the app's @Singleton ones a test needs once) */
    val shared = mutableMapOf<Class<*>, Any>()

    inline fun <reified T> share(): T = get<T>().also { shared[T::class.java] = it as Any }

    inline fun <reified T> get(): T = get(T::class.java)

    fun <T> get(type: Class<T>): T = type.cast(shared[type] ?: provided[type] ?: provides[type]?.invoke() ?: binds[type]?.let { get(it) } ?: create(type))

    private fun create(type: Class<*>): Any {
        val constructor = type.constructors.singleOrNull { it.isAnnotationPresent(Inject::class.java) } ?: error("nothing provides $type")
        return constructor.newInstance(*constructor.parameterTypes.map { get(it) }.toTypedArray())
    }
}
