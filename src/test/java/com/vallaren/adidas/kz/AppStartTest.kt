/*
 * Checks under Robolectric that the application object gets its injected fields. The pelveno field
 * holds a PelvenoImpl, and pelvenoInstance is that same object. newImageLoader() hands back the
 * injected imageLoader itself, and recaptchaClient is set.
 */
package com.vallaren.adidas.kz

import androidx.test.core.app.ApplicationProvider
import com.pelveno.core.PelvenoImpl
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun `the app starts with its Hilt component and injected fields`() {
        val app = ApplicationProvider.getApplicationContext<App>()

        assertTrue(app.pelveno is PelvenoImpl)
        assertSame(app.pelveno, app.pelvenoInstance)
        // assertSame compares identity, so the test fails if newImageLoader() builds a new loader,
        // even an equal one.
        assertSame(app.imageLoader, app.newImageLoader())
        assertNotNull(app.recaptchaClient)
    }
}
