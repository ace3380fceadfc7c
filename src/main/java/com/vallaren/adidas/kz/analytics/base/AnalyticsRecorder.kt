package com.vallaren.adidas.kz.analytics.base

import android.util.Log
import com.pelveno.core.Pelveno
import com.pelveno.core.domain.model.ecom.EcomEvent
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app's one analytics sink: it keeps and logs every event; e-commerce events go on to the
 * push/analytics SDK.
 */
@Singleton
class AnalyticsRecorder @Inject constructor(
    private val pelveno: Pelveno
) : BaseAnalytics() {

    private val _events = mutableListOf<AnalyticsEvent>()
    val events: List<AnalyticsEvent>
        get() = synchronized(_events) { _events.toList() }

    override fun logEvent(event: AnalyticsEvent) {
        synchronized(_events) { _events += event }
        Log.d(TAG, "${event.name} ${event.params}")
    }

    override fun logEvent(event: EcomEvent) {
        pelveno.trackEcomEvent(event)
    }

    private companion object {
        const val TAG = "Analytics"
    }
}
