/*
 * Handles incoming push messages and token renewals. A message with a notification payload becomes
 * a system notification on the shared Default channel, and tapping it reopens MainActivity. When
 * both are present, the notification also carries the message id and a url taken from the data
 * payload. A new token is uploaded through NotificationRepository while the callback thread
 * blocks, but only while a user is logged in, and the lateinit fields must be assigned before
 * onNewToken runs.
 */
package com.prilarex.android.features.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.auth.NotificationRepository
import app.auth.UserRepository
import app.di.BoolIds
import app.di.DrawableIds
import app.di.StringIds
import com.google.firebase.messaging.RemoteMessage
import com.prilarex.android.main.MainActivity
import app.dispatchers.DispatcherProvider
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import logcat.logcat
import util.canPostNotifications

class JumpstartMessagingService : MessagingServiceBase() {
    /**
     * Reading this or the other lateinit fields before they are assigned throws
     * UninitializedPropertyAccessException; only onNewToken uses them.
     */
    lateinit var userRepository: UserRepository
    lateinit var notificationRepository: NotificationRepository
    lateinit var coroutineExceptionHandler: CoroutineExceptionHandler
    lateinit var dispatchers: DispatcherProvider

    private fun createNotificationChannel() {
        // Create the NotificationChannel
        val name = getString(StringIds.channelName)
        val descriptionText = getString(StringIds.channelDescription)
        val importance = NotificationManager.IMPORTANCE_DEFAULT
        // The id Default must match the channel id passed to NotificationCompat.Builder below, and
        // creating a channel that already exists does not add a second one.
        val channel = NotificationChannel("Default", name, importance).apply {
            description = descriptionText
        }
        // Register the channel with the system
        val notificationManager: NotificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        notificationManager.createNotificationChannel(channel)
    }

    private fun showNotification(
        notification: RemoteMessage.Notification,
        messageId: String,
        url: String
    ) {
        // Runs before every notification so the channel exists even for the first message.
        createNotificationChannel()

        // Setting the action to the current uptime makes each Intent distinct under
        // Intent.filterEquals. Because of that, getActivity with request code 0 returns a new
        // PendingIntent instead of reusing an earlier one with old extras.
        val startAppIntent =
            Intent(this@JumpstartMessagingService, MainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                // the default intent extra key is "google.message_id", use that if applicable
                // below is a special case for URL passed along:
                action = SystemClock.uptimeMillis().toString()
                // Both values must be non-blank; if either is blank, neither extra is set and
                // MainActivity opens without a url.
                if (url.isNotBlank() && messageId.isNotBlank()) {
                    this@JumpstartMessagingService.logcat {
                        "URL from Notification: $url (google.message_id: $messageId"
                    }
                    this.putExtra("google.message_id", messageId)
                    this.putExtra("url", url)
                } else {
                    this@JumpstartMessagingService.logcat {
                        "Message ID or URl was blank, notification url and message ID not set in intent extras. MessageId: $messageId, Url: $url"
                    }
                }
            }

        val pendingIntent: PendingIntent =
            PendingIntent.getActivity(
                this@JumpstartMessagingService,
                0,
                startAppIntent,
                PendingIntent.FLAG_IMMUTABLE,
            )

        val builder = NotificationCompat.Builder(
            this@JumpstartMessagingService,
            "Default"
        ).apply {
            setSmallIcon(DrawableIds.iconNotification)
            color = getColor(BoolIds.notificationAccent)
            setContentTitle(notification.title)
            setContentText(notification.body)
            setContentIntent(pendingIntent)
            priority = NotificationCompat.PRIORITY_DEFAULT
            setAutoCancel(true)
        }

        val notificationManager = NotificationManagerCompat.from(this@JumpstartMessagingService)

        // Uptime milliseconds give each notification its own id, so a new notification does not
        // replace an earlier one. toInt keeps only the low 32 bits, so after about 24.8 days of
        // uptime (2,147,483,647 ms) the ids wrap to negative values.
        val notificationId = SystemClock.uptimeMillis().toInt()

        // When canPostNotifications returns false, the notification is built but never shown.
        if (this@JumpstartMessagingService.canPostNotifications()) {
            notificationManager.notify(
                /* id = */ notificationId,
                /* notification = */ builder.build(),
            )
        }
    }

    override fun onCreate() {
        super.onCreate()
        logcat {
            "Messaging Service Created"
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        logcat {
            "Message received from: ${remoteMessage.from}"
        }

        var url: String? = null
        // Check if message contains a data payload.
        if (remoteMessage.data.isNotEmpty()) {
            logcat {
                "Message data payload: ${remoteMessage.data}"
            }
            // url stays null when there is no data payload or no url key, and it becomes an empty
            // string below.
            url = remoteMessage.data["url"]
        }

        // Check if message contains a notification payload.
        remoteMessage.notification?.let { notification ->
            logcat {
                "Message Notification Body: ${notification.body}"
            }
            // Messages without a notification payload show nothing.
            showNotification(
                notification = notification,
                messageId = remoteMessage.messageId ?: "",
                url = url ?: ""
            )
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        logcat {
            "New FCM Token delivered via service"
        }
        // When no user is logged in, the token is not sent anywhere.
        if (userRepository.isLoggedIn()) {
            // runBlocking waits for its child launch, so this callback's thread blocks until the
            // uploadToken flow is fully collected on the IO dispatcher.
            runBlocking(coroutineExceptionHandler) {
                launch(
                    context = dispatchers.io + coroutineExceptionHandler
                ) {
                    this@launch.logcat {
                        "Persisting new notification token to the API"
                    }
                    // collect with no action runs the upload flow only for its side effects, and
                    // any emitted values are dropped.
                    notificationRepository.uploadToken(
                        token = token
                    ).collect()
                }
            }
        } else {
            logcat {
                "User not logged in, not sending FCM token to API."
            }
        }
    }

    companion object
}
