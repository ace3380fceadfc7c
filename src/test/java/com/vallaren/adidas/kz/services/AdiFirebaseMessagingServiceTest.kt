/*
 * Creates AdiFirebaseMessagingService through Robolectric and calls its two callbacks directly.
 * onNewToken must get the token stored in the profile held by ShopApiStandIn. onMessageReceived
 * must post one notification whose tap intent opens MainActivity with the message's route.
 */
package com.vallaren.adidas.kz.services

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.os.Looper
import com.google.firebase.messaging.RemoteMessage
import com.vallaren.adidas.kz.presentation.activities.MainActivity
import com.vallaren.adidas.kz.support.Constants
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import shopstub.AndroidKeyStoreStandIn
import shopstub.ShopApiStandIn

@RunWith(RobolectricTestRunner::class)
class AdiFirebaseMessagingServiceTest {

    private lateinit var api: ShopApiStandIn

    @Before
    fun setUp() {
        AndroidKeyStoreStandIn.install()
        api = ShopApiStandIn().start()
    }

    @After
    fun tearDown() = api.shutdown()

    @Test
    fun `a new token goes to the shop, and a message's notification opens the main screen on its route`() {
        val service = Robolectric.buildService(AdiFirebaseMessagingService::class.java).create().get()

        service.onNewToken("token-1")
        // The token is not saved by the time onNewToken returns, so the profile is polled every 20
        // ms for up to 10 seconds before the final assertion.
        val deadline = System.currentTimeMillis() + 10_000
        fun saved() = api.data("profile").getAsJsonArray("pushTokens").any { it.asJsonObject["token"].asString == "token-1" }
        while (!saved() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertTrue(saved())

        service.onMessageReceived(RemoteMessage(Bundle().apply {
            // The RemoteMessage is built from a Bundle the way Firebase delivers it, and the route
            // travels under the app's own extra key.
            putString("google.message_id", "m-1")
            putString("title", "Sale")
            putString("body", "Hoodies -20%")
            putString(Constants.remoteIntentExtraRoute, "https://www.shop.example/hoodie-203.html")
        }))
        // Runs anything the service posted to the main looper before the notification manager is
        // read.
        shadowOf(Looper.getMainLooper()).idle()

        val manager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() fails unless exactly one notification was posted.
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("Sale", shadowOf(notification).contentTitle)
        // The shadow gives the Intent that the PendingIntent wraps, without firing it.
        val opened = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, opened.component?.className)
        assertEquals("https://www.shop.example/hoodie-203.html", opened.getStringExtra(Constants.remoteIntentExtraRoute))
        assertNotNull(opened.getBundleExtra(Constants.fromPushNotification))
    }
}
