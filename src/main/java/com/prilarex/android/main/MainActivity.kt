/*
 * Hosts the app's Turbo navigation and draws a Compose navigation bar and tab bar around it.
 * onCreate sets the layout, builds the nav bar, creates the Turbo delegate, sets the Strada JSON
 * converter, then subscribes to two view model streams: one shows or hides the tab container, the
 * other turns notification URLs into navigation. Notification intents are read in onStart and
 * onNewIntent and passed to the view model, which drops repeated message ids before publishing a
 * URL. Last of all, it checks or requests the notification and camera permissions.
 */
package com.prilarex.android.main

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.LiveData
import com.google.android.material.snackbar.Snackbar
import app.R
import container.TabBarContainer
import dev.hotwire.strada.KotlinXJsonConverter
import dev.hotwire.strada.Strada
import dev.hotwire.turbo.activities.TurboActivity
import dev.hotwire.turbo.delegates.TurboActivityDelegate
import logcat.logcat
import navbar.NavigationBar
import tabbar.TabBar
import n4.NavigationTabData
import util.isPostNotificationsGranted

class MainActivity : BaseActivity(), TurboActivity {

    private val viewModel: MainActivityViewModel by viewModels()

    override lateinit var delegate: TurboActivityDelegate

    /**
     * The launcher is registered as a field so registration happens before the activity starts,
     * which the Activity Result API requires; every result is passed to onPermissionResult.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { permissionGranted: Boolean ->
            onPermissionResult(permissionGranted, this)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Install the splash screen before calling super.onCreate() and setContentView
        installSplashScreen()
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_main)

        setupNavBar()

        // The delegate is created after setContentView so the main_nav_host view exists, and
        // before the observers below, which call delegate.navigate and pass the delegate to
        // TabBar.
        delegate = TurboActivityDelegate(this, R.id.main_nav_host)

        configureStrada()

        // The view model starts its flow collections when observeNavigation is called, so this
        // call happens once per onCreate.
        viewModel.observeNavigation().observe(this) { event ->
            when (event) {
                is NavigationEvent.ShowTabs -> showTabs(event.tabs)
                is NavigationEvent.HideTabs -> hideTabsView()
            }
        }

        // LiveData hands a new observer its current value, so after the activity is recreated the
        // last published URL is navigated to again.
        viewModel.getNavigationUrl().observe(this) { url ->
            delegate.navigate(url)
        }

        requestNotificationPermissions()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replacing the stored intent lets onStart, which reads getIntent(), see the newest
        // notification rather than the one that launched the activity.
        setIntent(intent)
        handleNotificationIntent(intent)
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on every return to the foreground and can follow onNewIntent for the same
        // intent, so one notification may arrive here twice; the view model skips any message id
        // it has already handled.
        handleNotificationIntent(intent)
    }

    /**
     * Show the navigation tabs.
     */
    private fun showTabs(tabs: LiveData<List<NavigationTabData>>) {
        val container = findViewById<ComposeView>(R.id.container)
        container.visibility = android.view.View.VISIBLE
        container.setContent {
            // Collecting the LiveData as state recomposes the bar whenever the view model replaces
            // the list, for example when badge counts change.
            val tabsState = tabs.observeAsState()
            tabsState.value?.let { currentTabs ->
                if (currentTabs.size > 1) {
                    TabBarContainer {
                        TabBar(
                            delegate = delegate,
                            tabs = currentTabs
                        )
                    }
                }
            }
        }
    }

    /**
     * Hide the tab bar container view
     */
    private fun hideTabsView() {
        val container = findViewById<ComposeView>(R.id.container)
        container.visibility = android.view.View.GONE
    }

    private fun configureStrada() {
        Strada.config.jsonConverter = KotlinXJsonConverter()
    }

    private fun setupNavBar() {
        // Compose the nav bar here
        val navigationBar = findViewById<ComposeView>(R.id.navbar)
        navigationBar.setContent {
            NavigationBar()
        }
    }

    private fun handleNotificationIntent(intent: Intent?) {
        // Missing extras become empty strings, and both are required: a URL without a
        // "google.message_id" extra is only logged.
        val url = intent?.getStringExtra("url") ?: ""
        val messageId = intent?.getStringExtra("google.message_id") ?: ""
        logcat { "URL from Notification: $url ($messageId)" }

        if (url.isNotEmpty() && messageId.isNotEmpty()) {
            viewModel.processNotification(messageId, url)
        } else {
            logcat {
                "Url or messageId is empty. Not setting latest notification data. Url: $url, messageId: $messageId"
            }
        }
    }

    /**
     * This request goes through ActivityCompat rather than permissionLauncher, so its outcome is
     * not passed to onPermissionResult.
     */
    private fun requestCameraPermission() {
        if (ContextCompat.checkSelfPermission(
                this,
                android.Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(android.Manifest.permission.CAMERA),
                1
            )
        }
    }

    /**
     * A denial shows the snackbar that links to this app's system settings, where the permission
     * can still be turned on.
     */
    private fun onPermissionResult(permissionGranted: Boolean, activity: MainActivity) {
        return when (permissionGranted) {
            true -> {
                activity.logcat { "Permission has been granted." }
            }
            false -> {
                activity.logcat { "Permission has been denied." }
                showSettingsSnackbar()
            }
        }
    }

    private fun requestNotificationPermissions() {
        checkNotificationPermission()
        requestCameraPermission()
    }

    private fun checkNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices skip every
        // branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            when {
                isPostNotificationsGranted(this) -> logcat {
                    "App has POST_NOTIFICATIONS enabled!"
                }
                // The system reports that a rationale should be shown after the user has already
                // denied the prompt once; in that case the snackbar is shown instead of asking
                // again.
                shouldShowRequestPermissionRationale(android.Manifest.permission.POST_NOTIFICATIONS) -> {
                    showSettingsSnackbar()
                }
                else -> {
                    permissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS)
                }
            }
        }
    }

    private fun showSettingsSnackbar() {
        val permissionRequirement = Snackbar.make(
            findViewById(R.id.root_layout),
            R.string.need_notification_permission, Snackbar.LENGTH_LONG
        )
        permissionRequirement.setAction(R.string.configure_permission) { view ->
            openAppSettings(view)
        }
        permissionRequirement.show()
    }

    private fun openAppSettings(view: android.view.View) {
        // The package URI built from packageName opens this app's own details screen, and NEW_TASK
        // starts Settings in its own task.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.data = Uri.fromParts("package", packageName, null)
        startActivity(intent)
    }
}
