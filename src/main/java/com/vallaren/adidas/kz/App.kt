package com.vallaren.adidas.kz

import android.app.Application
import coil.ImageLoader
import coil.ImageLoaderFactory
import com.google.android.recaptcha.RecaptchaClient
import com.pelveno.core.Pelveno
import com.pelveno.core.PelvenoApplication
import com.vallaren.adidas.kz.support.Constants
import com.vallaren.adidas.kz.support.helpers.AppHelper
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

@HiltAndroidApp(Application::class)
class App : Hilt_App(), PelvenoApplication, ImageLoaderFactory {

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var pelveno: Pelveno

    /**
     * Null when the manifest names no site key; sign-in then goes without a reCAPTCHA token.
     */
    var recaptchaClient: RecaptchaClient? = null

    override val pelvenoInstance: Pelveno
        get() = pelveno

    override fun onCreate() {
        super.onCreate()
        recaptchaClient = AppHelper.getStringFromManifest(this, Constants.META_DATA_RECAPTCHA)?.let { RecaptchaClient(it) }
    }

    /** Coil's own loader (AsyncImage and the like) is the one that CoilModule builds. */
    override fun newImageLoader(): ImageLoader = imageLoader
}
