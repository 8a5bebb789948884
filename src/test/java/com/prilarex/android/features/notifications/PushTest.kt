/*
 * Exercises the messaging service and the main activity around push: posting notifications from
 * messages, opening a message's URL from its tap intent, uploading new push tokens, and the
 * permission requests at launch. Each test starts the local API server and creates the service
 * through Robolectric, and the notification manager's shadow records what was posted. message
 * builds a RemoteMessage with a url data entry and, unless told otherwise, the notification
 * fields.
 */
package com.prilarex.android.features.notifications

import android.Manifest.permission.CAMERA
import android.Manifest.permission.POST_NOTIFICATIONS
import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import app.di2.SecurePreferencesModule
import com.google.android.material.R.id.snackbar_action
import com.google.android.material.R.id.snackbar_text
import com.google.firebase.messaging.RemoteMessage
import com.prilarex.android.R
import com.prilarex.android.main.MainActivity
import com.prilarex.android.main.MainSessionNavHostFragment
import keystore.AndroidKeyStoreStandIn
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Push messages, new push tokens and permissions, with the host's part played as Android would. */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val manager = app.getSystemService(NotificationManager::class.java)!!
    private val notifications = shadowOf(manager)
    private val url = "https://app.clubportal.example/events/1"
    private val email = "ann@example.com"
    private lateinit var server: ApiServer
    private lateinit var service: JumpstartMessagingService

    @Before
    fun setUp() {
        AndroidKeyStoreStandIn.register()
        server = ApiServer.start()
        service = Robolectric.buildService(JumpstartMessagingService::class.java).create().get()
    }

    @After
    fun tearDown() = server.close()

    /**
     * The gcm.n entries form the notification part of the message; leaving them out gives a
     * data-only message.
     */
    private fun message(id: String, url: String, notification: Boolean = true) = RemoteMessage.Builder("app@fcm").setMessageId(id).addData("url", url)
        .apply { if (notification) addData("gcm.n.e", "1").addData("gcm.n.title", "Game").addData("gcm.n.body", "Tonight") }.build()

    /**
     * Registers a user through the service's repository and collects the flow to completion, so
     * the session exists before the next step.
     */
    private fun signUp() = runBlocking { service.userRepository.register("Ann", email, "secret1", "secret1", true, "Club").toList() }

    /**
     * Counts back stack entries whose location argument equals the URL, so opening the same URL
     * again raises the count.
     */
    private fun openedAt(host: MainSessionNavHostFragment, url: String) =
        host.navController.currentBackStack.value.count { it.arguments?.getString("location") == url }

    @Test
    fun messageShowsANotificationWhoseTapOpensItsUrlOncePerMessageId() {
        // Permission is granted before the message arrives, since without it nothing is posted, as
        // the next test shows.
        shadowOf(app).grantPermissions(POST_NOTIFICATIONS)
        service.onMessageReceived(message("m1", url))
        val notification = notifications.allNotifications.single()
        assertEquals("Default", notification.channelId)
        // The channel is created under the id Default with the app's channel name.
        assertEquals(app.getString(R.string.channel_name), manager.getNotificationChannel("Default").name)
        // The content intent's saved intent carries the URL and the message id, which the activity
        // uses to open the page once per message.
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(url, tap.getStringExtra("url"))
        assertEquals("m1", tap.getStringExtra("google.message_id"))

        // Signing up first lets the activity open the URL in a signed-in session.
        signUp()
        val activity = Robolectric.buildActivity(MainActivity::class.java, tap).setup()
        val host = activity.get().supportFragmentManager.findFragmentById(R.id.main_nav_host) as MainSessionNavHostFragment
        ShadowLooper.idleMainLooper()
        assertEquals(1, openedAt(host, url))
        // The same intent, delivered again after a full stop and restart, does not open the URL
        // again because its message id was already handled.
        activity.pause().stop().start().resume().newIntent(tap)
        ShadowLooper.idleMainLooper()
        assertEquals(1, openedAt(host, url))
        // A copy with a new message id counts as a new message and opens the URL a second time.
        activity.newIntent(Intent(tap).putExtra("google.message_id", "m2"))
        ShadowLooper.idleMainLooper()
        assertEquals(2, openedAt(host, url))
    }

    @Test
    fun nothingIsPostedWithoutPermissionOrWithoutNotification() {
        // The first message arrives before permission is granted and the second after, but without
        // notification fields; neither posts anything.
        service.onMessageReceived(message("m1", url))
        shadowOf(app).grantPermissions(POST_NOTIFICATIONS)
        service.onMessageReceived(message("m2", url, notification = false))
        assertTrue(notifications.allNotifications.isEmpty())
    }

    @Test
    fun newTokenIsUploadedOnlyWhileSignedInAndKeptOnlyOnceAccepted() {
        service.onNewToken("t0")
        // With no session the token is neither uploaded nor kept.
        assertEquals("", service.notificationRepository.getToken())

        signUp()
        service.onNewToken("t1")
        // While signed in, the token reaches the server under the account's email and is then kept
        // locally.
        assertEquals(setOf("t1"), server.pushTokens(email))
        assertEquals("t1", service.notificationRepository.getToken())

        // With an auth token the server does not accept, the upload of t2 fails and the kept token
        // stays t1.
        SecurePreferencesModule.provideSecurePreferences(app).edit().putString("auth-token", "expired").commit()
        service.onNewToken("t2")
        assertEquals("t1", service.notificationRepository.getToken())
    }

    @Test
    fun launchAsksForPermissionsAndADenialOffersTheSettings() {
        // use closes the controller; while camera permission is not granted, the first launch asks
        // only for it.
        Robolectric.buildActivity(MainActivity::class.java).setup().use {
            assertEquals(CAMERA, shadowOf(it.get()).lastRequestedPermission.requestedPermissions.single())
        }
        shadowOf(app).grantPermissions(CAMERA)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val request = shadowOf(activity).lastRequestedPermission
        // With camera already granted, launch asks for notification permission next.
        assertEquals(POST_NOTIFICATIONS, request.requestedPermissions.single())
        // Passing a denial back to the activity shows a snackbar whose action opens the app's
        // settings page.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        ShadowLooper.idleMainLooper()
        assertEquals(app.getString(R.string.need_notification_permission), activity.findViewById<TextView>(snackbar_text).text)
        activity.findViewById<View>(snackbar_action).performClick()
        val settings = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:" + app.packageName, settings.dataString)
    }
}
