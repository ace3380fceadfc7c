/*
 * onNewToken forwards a fresh token to the save use case on a background coroutine.
 * onMessageReceived copies the data map into a Bundle and builds the MainActivity intent. It wraps
 * that intent in a PendingIntent and posts a notification on the channel named in Constants. The
 * message id's hash code serves as both the PendingIntent request code and the notification id.
 * Distinct messages therefore get their own notification and their own extras. @AndroidEntryPoint
 * with a base class argument has Hilt generate Hilt_AdiFirebaseMessagingService, which extends
 * FirebaseMessagingService and performs the injection.
 */
package com.vallaren.adidas.kz.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.domain.usecases.profile.PushTokenParams
import com.vallaren.adidas.kz.domain.usecases.profile.SavePushTokenUseCase
import com.vallaren.adidas.kz.presentation.activities.MainActivity
import com.vallaren.adidas.kz.support.Constants
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Push messages: a new token goes to the shop API; a message becomes a notification whose tap
 * opens MainActivity with the message's route, and the message's bundle under the extra that
 * MainActivity reads (the Pelveno one when the message carries its interaction id).
 */
@AndroidEntryPoint(FirebaseMessagingService::class)
class AdiFirebaseMessagingService : Hilt_AdiFirebaseMessagingService() {

    /**
     * Injected by the generated Hilt base class in onCreate, before either callback runs.
     */
    @Inject
    lateinit var savePushTokenUseCase: SavePushTokenUseCase

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // The scope is created for this call and is not tied to the service's lifecycle, so the
        // save can outlive the callback. Its result is not read.
        CoroutineScope(Dispatchers.IO).launch { savePushTokenUseCase.call(PushTokenParams(token)) }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        // Every data entry is stored as a String, so readers of the bundle use getString for every
        // key.
        val data = Bundle().apply { message.data.forEach { (key, value) -> putString(key, value) } }
        val intent = Intent(this, MainActivity::class.java).apply {
            // NEW_TASK is required to start an activity from a service context. CLEAR_TOP removes
            // activities above an existing MainActivity in its task.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            // The extra is null when the message's data has no route entry.
            putExtra(Constants.remoteIntentExtraRoute, message.data[Constants.remoteIntentExtraRoute])
            if (message.data.containsKey(Constants.remoteIntentExtraPelvenoInteractionId)) {
                putExtra(Constants.fromEsPushNotification, data)
            } else {
                putExtra(Constants.fromPushNotification, data)
            }
        }
        // FLAG_UPDATE_CURRENT replaces the extras of an equal pending intent with the same request
        // code. A null messageId hashes to 0 through Kotlin's nullable hashCode, so messages
        // without an id share one slot and replace one another.
        val pendingIntent = PendingIntent.getActivity(
            this, message.messageId.hashCode(), intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // Notification channels exist only from API 26. Creating a channel again with the same id
        // keeps the importance the user may have changed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager::class.java).createNotificationChannel(
                NotificationChannel(Constants.channelId, getString(R.string.application_name), NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        // Title and body prefer the notification payload and fall back to the data entries "title"
        // and "body"; either may end up null.
        val notification = NotificationCompat.Builder(this, Constants.channelId)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(message.notification?.title ?: message.data["title"])
            .setContentText(message.notification?.body ?: message.data["body"])
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()
        // When the user has turned notifications off, nothing is posted, though the channel has
        // still been created.
        if (NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            NotificationManagerCompat.from(this).notify(message.messageId.hashCode(), notification)
        }
    }
}
