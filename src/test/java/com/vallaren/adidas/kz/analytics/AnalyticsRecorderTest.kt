/*
 * Wires a real PelvenoImpl into an AnalyticsRecorder. It then checks that a feed view lands in the
 * recorder's event list, while a category view from PlpAnalytics reaches the push SDK as an
 * e-commerce event.
 */
package com.vallaren.adidas.kz.analytics

import androidx.test.core.app.ApplicationProvider
import com.pelveno.core.PelvenoImpl
import com.pelveno.core.domain.model.ecom.EcomEvent
import com.pelveno.core.domain.model.ecom.ProductCategoryView
import com.vallaren.adidas.kz.analytics.base.AnalyticsRecorder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AnalyticsRecorderTest {

    @Test
    fun `events reach the recorder and e-commerce events the push SDK`() {
        val pelveno = PelvenoImpl(ApplicationProvider.getApplicationContext(), "key")
        val recorder = AnalyticsRecorder(pelveno)

        FeedAnalytics(recorder).sendFeedView()
        // PlpAnalytics takes the recorder in two constructor roles. Its category view shows up in
        // pelveno.ecomEvents but not in recorder.events, which holds only feed_view.
        PlpAnalytics(recorder, recorder).productCategoryViewed("men-shoes")

        assertEquals(listOf("feed_view"), recorder.events.map { it.name })
        assertEquals(listOf(EcomEvent.ProductCategoryViewed(ProductCategoryView("men-shoes"))), pelveno.ecomEvents)
    }
}
