/*
 * Drives the sign-in, sign-up and change-password screens of the launched main activity through
 * Compose semantics, while the app talks to a local API server started for each test. setUp
 * registers AndroidKeyStoreStandIn before the server and activity start, then keeps the nav host
 * so screens can be opened by path. Helpers fill text fields in tree order, poll for the results
 * of network calls, read the stored auth token, call the server directly and count navigation
 * changes.
 */
package com.prilarex.android.features

import android.app.Application
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import app.auth.JumpstartConfigurationImpl
import app.di2.SecurePreferencesModule
import com.prilarex.android.R
import com.prilarex.android.features.account.SignUpFragment
import com.prilarex.android.features.account.UpdatePasswordFragment
import com.prilarex.android.features.authentication.SignInFragment
import com.prilarex.android.main.MainActivity
import com.prilarex.android.main.MainSessionNavHostFragment
import java.net.HttpURLConnection
import java.net.URL
import keystore.AndroidKeyStoreStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Sign-in, sign-up and change-password screens in the running app, against the API server stand-in. */
@RunWith(RobolectricTestRunner::class)
class NativeScreensTest {
    @get:Rule val compose = createEmptyComposeRule()
    private lateinit var server: ApiServer
    private lateinit var scenario: ActivityScenario<MainActivity>
    private lateinit var navHost: MainSessionNavHostFragment

    @Before
    fun setUp() {
        // Registered before the server and activity start, so every later secure-preferences
        // access in the test goes through it.
        AndroidKeyStoreStandIn.register()
        server = ApiServer.start()
        scenario = ActivityScenario.launch(MainActivity::class.java)
        // onActivity runs on the main thread; the fragment in main_nav_host is kept for navigating
        // and for reading which screen is shown.
        scenario.onActivity { navHost = it.supportFragmentManager.findFragmentById(R.id.main_nav_host) as MainSessionNavHostFragment }
    }

    @After
    fun tearDown() {
        scenario.close()
        server.close()
    }

    /**
     * Waiting before navigating lets pending composition settle, and waiting after lets the new
     * destination compose before the next lookup.
     */
    private fun open(path: String) {
        compose.waitForIdle()
        navHost.navigate(path)
        compose.waitForIdle()
    }

    private fun node(text: String) = compose.onNodeWithText(text)

    /**
     * Each text goes to the field at the same position in tree order, so passing fewer texts
     * leaves the later fields untouched, which the retries below rely on.
     */
    private fun type(vararg texts: String) = texts.forEachIndexed { i, text ->
        compose.onAllNodes(hasSetTextAction())[i].performSemanticsAction(SemanticsActions.SetText) { it(AnnotatedString(text)) }
    }

    /**
     * Scrolling first brings the node into view, since the form may not fit on the test screen.
     */
    private fun SemanticsNodeInteraction.tap() = performScrollTo().performClick()

    /** The API calls run on real threads, which the compose rule's clock does not wait for. */
    private fun await(condition: () -> Boolean) {
        // Up to 50 checks with 100 ms sleeps allow about five seconds before the test fails.
        repeat(50) {
            compose.waitForIdle()
            if (condition()) return
            Thread.sleep(100)
        }
        fail()
    }

    private fun await(text: String) = await { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /**
     * The primary navigation fragment of the nav host's child manager is the screen on top.
     */
    private fun shown() = navHost.childFragmentManager.primaryNavigationFragment

    /**
     * An empty string means no token is stored, which the tests compare against after each sign-in
     * attempt.
     */
    private fun token() = SecurePreferencesModule.provideSecurePreferences(ApplicationProvider.getApplicationContext()).getString("auth-token", "")!!

    private fun post(path: String, json: String): Int {
        val connection = URL(server.baseUrl + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write(json.toByteArray()) }
        // Reading responseCode sends the request and waits for the status, such as 201 for a
        // created user or 200 for a sign-in.
        return connection.responseCode
    }

    /** Counts the nav host's destination changes, the current one included. */
    private fun destinationChanges(): () -> Int {
        var changes = 0
        navHost.navController.addOnDestinationChangedListener { _, _, _ -> changes++ }
        // The returned function reads the counter each time it is called, so it includes changes
        // made after it was created.
        return { changes }
    }

    /**
     * Builds the email and password fields without braces, so callers can wrap them in a user
     * object or in a bare object.
     */
    private fun credentials(password: String) = """"email":"ann@example.com","password":"$password""""

    @Test
    fun signInNeedsBothFieldsAndShowsTheServersRefusalThenSignsIn() {
        // The account is created directly on the server, so the screen test starts with known
        // credentials.
        assertEquals(201, post("users", """{"user":{${credentials("secret1")},"password_confirmation":"secret1","terms_of_service":true}}"""))
        open("/users/sign_in")
        type("ann@example.com")
        // With only the email filled in, the button stays disabled.
        node("Login").assertIsNotEnabled()
        type("ann@example.com", "wrong")
        node("Login").assertIsEnabled().tap()
        await("Invalid email or password.")
        node("OK").performClick()
        // A refused sign-in stores no token.
        assertEquals("", token())
        type("ann@example.com", "secret1")
        // Counting starts only now, so the earlier refused attempt is left out.
        val changes = destinationChanges()
        node("Login").tap()
        await { shown() !is SignInFragment }
        // The screen closes and the session resets once, not once per earlier tap.
        assertEquals(3, changes())
        assertNotEquals("", token())
    }

    private fun signUp(accountName: String?) {
        open("/users/sign_up")
        node("I accept the terms of service").tap()
        // Tapping the terms text starts an external view intent, and the sign-up screen stays on
        // top.
        assertEquals("https://portal.example/terms", shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity.dataString)
        assertTrue(shown() is SignUpFragment)
        val fields = arrayOf("Ann", "ann@example.com", "secret1", "secret2")
        // When shown, the account name field comes first.
        if (accountName == null) type(*fields) else type("", *fields)
        // onNode fails unless exactly one node is toggleable, so this taps the form's single
        // checkbox.
        compose.onNode(isToggleable()).tap()
        if (accountName != null) {
            // While the account name is empty the button stays disabled; typing the name into
            // field 0 enables it.
            node("Sign up").assertIsNotEnabled()
            type(accountName)
        }
        node("Sign up").assertIsEnabled().tap()
        // The two passwords differ on purpose, so the server's validation message comes back
        // first.
        await("Password confirmation doesn't match Password.")
        node("OK").performClick()
        // Only the confirmation changes, but all fields are typed again so each holds a known
        // value.
        fields[3] = "secret1"
        if (accountName == null) type(*fields) else type(accountName, *fields)
        val changes = destinationChanges()
        node("Sign up").tap()
        await { shown() !is SignUpFragment }
        // The screen closes and the session resets once, not once per earlier press.
        assertEquals(3, changes())
        assertNotEquals("", token())
    }

    @Test
    fun signUpWithoutAccountName() = signUp(null)

    @Test
    fun signUpWithAccountNameWhenTheConfigurationAsksForIt() {
        (navHost.jumpstartConfiguration as JumpstartConfigurationImpl).showAccountName = true
        // The configuration flag above is set before the sign-up screen opens, so the account name
        // field is present from its first composition.
        signUp("Ann's club")
    }

    @Test
    fun changePasswordRefusesAWrongCurrentOneThenChangesIt() {
        // Signing up first leaves a session whose password is secret1.
        signUp(null)
        open("/account/password/edit")
        // The fields are the current password, the new one and its confirmation.
        type("wrong", "secret2", "secret2")
        node("Update password").tap()
        await("Current password is invalid.")
        node("OK").performClick()

        // Only the first field is typed again; the new password and its confirmation keep their
        // values.
        type("secret1")
        node("Update password").tap()
        await("Your password has been updated.")
        node("OK").performClick()
        compose.waitForIdle()
        assertTrue(shown() !is UpdatePasswordFragment)
        // The server accepting the new password shows the change took effect.
        assertEquals(200, post("users/sign_in", "{${credentials("secret2")}}"))
    }
}
