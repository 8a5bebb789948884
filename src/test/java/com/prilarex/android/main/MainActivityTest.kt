/*
 * Runs the app from its launch intent against a local API server with one account created per
 * test, then checks sign-in, tabs, sign-out, error screens, routing of web destinations and link
 * handling. host, top and tabs are read fresh on each use and give the nav host, its topmost child
 * fragment and the tab container's visibility. until advances the main looper in steps and fails
 * with a dump of the screen; signOut, click and request call the web view's JavaScript interface
 * and client directly, as the page would.
 */
package com.prilarex.android.main

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import app.R
import app.session.NativeAppJavaScriptInterface
import app.state.AuthState
import app.web.WebBottomSheetFragment
import app.web.WebFragment
import app.web.WebHomeFragment
import app.web.WebModalFragment
import com.prilarex.android.features.authentication.SignInFragment
import com.prilarex.android.features.authentication.SignOutViewModel
import dev.hotwire.turbo.nav.TurboNavDestination
import dev.hotwire.turbo.views.TurboView
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import keystore.AndroidKeyStoreStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import start.AppStart

/** The app as it starts: the manifest's application and launcher activity, against the API server stand-in. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var server: ApiServer
    private lateinit var activity: MainActivity
    /**
     * Looked up on each access, so it always reflects the activity's current fragment.
     */
    private val host get() = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as MainSessionNavHostFragment
    /**
     * The last fragment in the child manager is taken as the one on screen.
     */
    private val top get() = host.childFragmentManager.fragments.last()
    /**
     * In these tests the tab container is VISIBLE while signed in and GONE otherwise.
     */
    private val tabs get() = activity.findViewById<View>(R.id.container).visibility

    @Before
    fun setUp() {
        AndroidKeyStoreStandIn.register()
        server = ApiServer.start()
        // The account is created with a plain POST to the users endpoint; 201 means it was
        // created.
        val signUp = URL(server.baseUrl + "users").openConnection() as HttpURLConnection
        signUp.requestMethod = "POST"
        signUp.doOutput = true
        signUp.setRequestProperty("Content-Type", "application/json")
        signUp.outputStream.use { it.write(("{\"user\":{\"email\":\"$EMAIL\",\"password\":\"secret1\"," +
            "\"password_confirmation\":\"secret1\",\"terms_of_service\":true}}").toByteArray()) }
        assertEquals(201, signUp.responseCode)
        // AppStart.launch starts from the package's launcher intent, so the activity declared as
        // launcher is the one that runs.
        AppStart.launch(context.packageManager.getLaunchIntentForPackage(context.packageName)!!).onActivity { activity = it as MainActivity }
    }

    @After
    fun tearDown() {
        server.close()
        // Cleared after each test so no API base URL carries over to the next one.
        System.clearProperty("api.base.url")
    }

    private fun until(condition: () -> Boolean) {
        // Up to 400 rounds of a 10 ms sleep and 50 ms of looper time: the sleep lets background
        // threads progress, and the looper time runs posted and delayed main-thread work.
        repeat(400) {
            if (condition()) return
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        fail("Not reached; the screen shows:\n" + AppStart.screen(activity))
    }

    private fun signIn() {
        compose.onNodeWithText("Email").performSemanticsAction(SemanticsActions.SetText) { it(AnnotatedString(EMAIL)) }
        compose.onNodeWithText("Password").performSemanticsAction(SemanticsActions.SetText) { it(AnnotatedString("secret1")) }
        compose.onNodeWithText("Login").performScrollTo().performClick()
        // Sign-in counts as done once the web home screen is on top and the tabs are showing.
        until { top is WebHomeFragment && tabs == View.VISIBLE }
    }

    /**
     * Calls the JavaScript bridge object registered under the name nativeApp, as the page would.
     */
    private fun signOut() =
        (shadowOf(host.session.webView).getJavascriptInterface("nativeApp") as NativeAppJavaScriptInterface).signOut()

    /**
     * Asks the web view client whether to handle the link itself, as happens when a link in the
     * page is tapped.
     */
    private fun click(url: String) = shadowOf(host.session.webView).webViewClient.shouldOverrideUrlLoading(host.session.webView, request(url))

    /**
     * A main-frame GET with a user gesture and no headers, like a tapped link.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun launchAsksToSignInThenShowsStartPage() {
        assertTrue(top is SignInFragment)
        signIn()
        assertEquals(START, host.session.webView.url)
    }

    @Test
    fun tabsShowWhileSignedInWithBadgeCountsAndNavigate() {
        assertEquals(View.GONE, tabs)
        signIn()
        // Setting the badge count through the activity's view model shows it on exactly one tab.
        ViewModelProvider(activity)[MainActivityViewModel::class.java].updateTabBadges(4)
        compose.onAllNodesWithText("4", useUnmergedTree = true).assertCountEquals(1)
        compose.onNodeWithText("Account").performClick()
        // Tapping Account opens the account page under the start URL.
        until { (top as? WebFragment)?.location == "$START/account" }
        signOut()
        until { top is SignInFragment && tabs == View.GONE }
    }

    @Test
    fun signOutFailureShowsDialogAndKeepsSession() {
        signIn()
        // With the server closed, the sign-out request fails.
        server.close()
        signOut()
        until { ShadowDialog.getLatestDialog()?.isShowing == true }
        // After the failure, the tabs and the home screen stay in place.
        assertEquals(View.VISIBLE, tabs)
        assertTrue(top is WebHomeFragment)
        // A second failure shows one dialog of its own, and the first one's is not shown again.
        val state = ViewModelProvider(host)[SignOutViewModel::class.java].state
        // The state object is kept so the second attempt can be told apart by identity.
        val first = state.value
        signOut()
        // Waits until the second attempt has finished, with a new state that is not loading.
        until { state.value !== first && state.value !is AuthState.Loading }
        assertEquals(2, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun webScreensShowErrorsAndRouteModalsSheetsAndUnauthorized() {
        signIn()
        val home = top as WebFragment
        // A 404 shows its own message, and a 426 offers an update button that starts a view
        // intent.
        home.onVisitErrorReceived(START, 404)
        compose.onNodeWithText("This page could not be found.").assertExists()
        home.onVisitErrorReceived(START, 426)
        compose.onNodeWithText("Update app").performClick()
        assertEquals(Intent.ACTION_VIEW, shadowOf(context).nextStartedActivity.action)
        // New-event paths open as modals and sheet paths as bottom sheets; navigating up from the
        // sheet returns to the modal.
        host.navigate("/events/new")
        until { top is WebModalFragment }
        host.navigate("/events/1/sheet")
        until { top is WebBottomSheetFragment }
        (top as WebBottomSheetFragment).navigateUp()
        until { top is WebModalFragment }
        val webView = host.session.webView
        // The shared web view sits inside the TurboView of the screen on top and still shows the
        // modal's page.
        assertTrue(webView.parent === TurboNavDestination.firstView(top.requireView(), TurboView::class.java))
        assertEquals("$START/events/new", webView.url)
        // A 401 on a main-frame request ends the session and brings back the sign-in screen.
        shadowOf(webView).webViewClient.onReceivedHttpError(webView, request("$START/events/new"),
            WebResourceResponse("text/html", "utf-8", 401, "Unauthorized", emptyMap(), null))
        until { top is SignInFragment }
    }

    @Test
    fun ownLinksStayInsideOthersOpenCustomTabModalsAnimate() {
        signIn()
        val home = top as WebFragment
        // A link to another host opens in a Custom Tab, as the session extra shows, and the
        // current screen stays in place.
        click("https://maps.example/club")
        val tab = shadowOf(context).nextStartedActivity
        assertEquals("https://maps.example/club", tab.dataString)
        assertTrue(tab.hasExtra(CustomTabsIntent.EXTRA_SESSION))
        assertTrue(top === home)
        // A link under the start URL is visited inside the app instead.
        click("$START/events")
        until { (top as? WebFragment)?.location == "$START/events" }
        // Reads the path properties for each URL from the session's path configuration.
        val properties = host.session.pathConfiguration::properties
        val modal = home.getNavigationOptions("$START/events/new", properties("$START/events/new"))
        assertEquals(listOf(R.anim.modal_enter, R.anim.modal_exit, R.anim.modal_pop_enter, R.anim.modal_pop_exit),
            listOf(modal.enterAnim, modal.exitAnim, modal.popEnterAnim, modal.popExitAnim))
        // -1 means a plain page gets no enter animation, while the new-event page gets the modal
        // animations.
        assertEquals(-1, home.getNavigationOptions("$START/events", properties("$START/events")).enterAnim)
    }

    private companion object {
        const val EMAIL = "ann@example.com"
        const val START = "https://app.clubportal.example"
    }
}
