package com.vallaren.adidas.kz

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.firebase.provider.FirebaseInitProvider
import com.vallaren.adidas.kz.presentation.activities.LaunchActivity
import com.vallaren.adidas.kz.presentation.activities.MainActivity
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import shopstub.AndroidKeyStoreStandIn
import shopstub.ShopApiStandIn

/**
 * The start (README, "Starting the app"): with the shop API stand-in running, launches LaunchActivity under
 * Robolectric, follows it to MainActivity, waits for the first screen's content and saves a screenshot and the
 * texts on the screen to target/start/. Run on its own:
 * `mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false`
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class StartApp {

    @Test
    fun start() {
        AndroidKeyStoreStandIn.install()
        // a device creates the manifest's content providers at the start; Robolectric leaves that to the test
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "${BuildConfig.APPLICATION_ID}.firebaseinitprovider")
        val api = ShopApiStandIn().start()
        try {
            val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
            val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(launch).nextStartedActivity)
                .setup().get()
            val root = main.window.decorView
            var texts = emptyList<String>()
            val deadline = System.currentTimeMillis() + 20_000
            // the first screen is there once its texts stop changing after the stand-in's answers
            while (System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200))
                Thread.sleep(200)
                val now = texts(root)
                if (now.isNotEmpty() && now == texts && api.requests.isNotEmpty()) break
                texts = now
            }
            val out = File("target/start").apply { mkdirs() }
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File(out, "screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            File(out, "texts.txt").writeText(texts.joinToString("\n"))
            println("Start: ${main.javaClass.simpleName}, ${texts.size} texts, screenshot in ${out.absolutePath}")
            assertTrue(texts.isNotEmpty())
        } finally {
            api.shutdown()
        }
    }

    /** The texts of every Compose root under the view, in screen order. */
    private fun texts(view: View): List<String> = when (view) {
        is ViewRootForTest -> texts(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }
}
