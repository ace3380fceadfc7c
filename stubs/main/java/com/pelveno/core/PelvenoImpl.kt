// Stand-in for the push/analytics SDK's client: it keeps in memory what the real one would send
// (user, push token, push permission, interactions, e-commerce events) until forcePushData() sends it.
package com.pelveno.core

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.pelveno.core.domain.model.ecom.EcomEvent
import com.pelveno.core.domain.model.interaction.InteractionStatus
import com.pelveno.core.domain.model.user.User

class PelvenoImpl(private val context: Context, val accessKey: String) : Pelveno {

    var externalUserId: String? = null
        private set
    var user: User? = null
        private set
    var pushToken: String? = null
        private set
    var pushPermissionGranted: Boolean? = null
        private set
    val interactions = mutableListOf<Pair<String, InteractionStatus>>()
    val ecomEvents = mutableListOf<EcomEvent>()
    /** What forcePushData() has sent so far. */
    val sent = mutableListOf<Any>()
    private val pending = mutableListOf<Any>()

    override fun setUserAttributes(externalUserId: String, user: User) {
        this.externalUserId = externalUserId
        this.user = user
        pending += user
    }

    override fun updatePushPermissionStatus() {
        pushPermissionGranted = NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    override fun trackEcomEvent(event: EcomEvent) {
        ecomEvents += event
        pending += event
    }

    fun onNewFcmToken(token: String) {
        pushToken = token
        pending += token
    }

    fun recordInteraction(interactionId: String, status: InteractionStatus) {
        interactions += interactionId to status
        pending += interactionId to status
    }

    fun forcePushData() {
        sent.addAll(pending)
        pending.clear()
    }
}
