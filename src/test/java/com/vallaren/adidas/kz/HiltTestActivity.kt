package com.vallaren.adidas.kz

import android.content.ComponentName
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.test.core.app.ApplicationProvider
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf

/**
 * A host activity for composables that take their view models from hiltViewModel(): it joins the
 * app's real Hilt component the way a generated Hilt_ activity does (the test sources get no Hilt
 * processing), so hiltViewModel() builds each view model through the app's own Dagger graph.
 * Register it with [register] before a rule launches it.
 */
class HiltTestActivity : ComponentActivity(), GeneratedComponentManagerHolder {
    private val componentManager by lazy { ActivityComponentManager(this) }

    override fun componentManager(): ActivityComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val holder = componentManager.savedStateHandleHolder
        if (holder.isInvalid) holder.setExtras(defaultViewModelCreationExtras)
    }

    override fun onDestroy() {
        super.onDestroy()
        componentManager.savedStateHandleHolder.clear()
    }

    companion object {
        /** The manifest doesn't name this activity: a rule that puts it into the package manager. */
        fun register() = object : ExternalResource() {
            override fun before() {
                val context = ApplicationProvider.getApplicationContext<App>()
                shadowOf(context.packageManager)
                    .addActivityIfNotPresent(ComponentName(context, HiltTestActivity::class.java))
            }
        }
    }
}
