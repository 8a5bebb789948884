/*
 * Runs the repositories under Robolectric against a local ApiServer, wired by calling the app's
 * module provider functions directly. setUp starts a fresh server and registers the key store
 * class before build() creates the secure preferences. build() can be called again mid-test to get
 * new repositories over the same stored preferences, which is how a restart is imitated. Every
 * repository call returns a flow; last() collects it to completion, asserts that it began with
 * Loading and returns its final state.
 */
package app.di2

import android.content.SharedPreferences
import android.webkit.CookieManager
import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import app.auth.NotificationRepository
import app.auth.PasswordRepository
import app.auth.SessionState
import app.auth.UserRepository
import app.state.AuthState
import java.io.IOException
import keystore.AndroidKeyStoreStandIn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The repositories as the app's modules build them, against the API server stand-in. */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    /**
     * One address serves every sign-up, so signing up twice in one test hits the server's
     * duplicate check.
     */
    private val email = "ann@example.com"
    private lateinit var server: ApiServer
    private lateinit var prefs: SharedPreferences
    private lateinit var users: UserRepository
    private lateinit var pushTokens: NotificationRepository
    private lateinit var passwords: PasswordRepository

    @Before
    fun setUp() {
        AndroidKeyStoreStandIn.register()
        server = ApiServer.start()
        build()
    }

    @After
    fun tearDown() {
        server.close()
        // Removes the base URL that the MockWebServer test sets, so it cannot leak into later
        // tests.
        System.clearProperty("api.base.url")
    }

    private fun build() {
        prefs = SecurePreferencesModule.provideSecurePreferences(ApplicationProvider.getApplicationContext())
        // The interceptor takes its token from the auth-token entry in these preferences, which
        // gives the Bearer header checked in the last test.
        val client = OkHttpClientModule.provideOkHttpClient(PreferencesModule.provideBearerTokenInterceptor(prefs))
        val api = ApiServiceModule.provideApiService(RetrofitModule.provideRetrofit(client))
        pushTokens = NotificationRepositoryModule.provideNotificationRepository(api, prefs)
        val cookies = CookieManagerModule.provideCookieManagerDelegate(AppModule())
        // The user repository also gets the push-token repository and the cookie delegate, which
        // sign-out uses to remove tokens and cookies.
        users = UserRepositoryModule.provideUserRepository(api, prefs, pushTokens, cookies)
        passwords = ApiRepositoryModule.providePasswordRepository(api)
    }

    private fun <T> Flow<T>.all() = runBlocking { toList() }

    /**
     * A successful sign-up emits Loading and then Success, so this yields Success; a flow whose
     * first state is not Loading fails the test.
     */
    private fun <T> Flow<T>.last() = all().also { assertEquals(AuthState.Loading, it.first()) }.last()

    private fun signUp(password: String = "secret1") = users.register("Ann", email, password, password, true, "Club").last()

    /**
     * Any state other than Failure throws ClassCastException, which fails the test.
     */
    private fun failure(state: Any?) = (state as AuthState.Failure).exception

    @Test
    fun signUpThenSignIn() {
        assertTrue(signUp() is AuthState.Success)
        assertTrue(users.isLoggedIn())
        // A second sign-up with the same email comes back as an Error carrying the server's
        // message, not as a Failure.
        assertEquals(AuthState.Error<Any>("Email has already been taken."), signUp())
        // Fresh repositories over the same preferences still report LoggedIn, so the session
        // survives a rebuild.
        build()
        assertEquals(SessionState.LoggedIn, runBlocking { users.getAuthState().first() })

        runBlocking { users.logout() }
        assertFalse(users.isLoggedIn())
        // A wrong password gives an Error with the server's text and leaves the user logged out.
        assertEquals(AuthState.Error<Any>("Invalid email or password."), users.login(email, "wrong").last())
        assertFalse(users.isLoggedIn())
        assertTrue(users.login(email, "secret1").last() is AuthState.Success)
        assertEquals(SessionState.LoggedIn, runBlocking { users.getAuthState().first() })

        server.close()
        // With the server closed the call cannot connect, and the IOException arrives as a Failure
        // rather than an Error.
        assertTrue(failure(users.login(email, "secret1").last()) is IOException)
    }

    @Test
    fun changePassword() {
        signUp()
        // The checks run in order: a wrong current password, then a mismatched confirmation, then
        // a valid change; only the last one changes the stored password.
        assertEquals(AuthState.Error<Unit>("Current password is invalid."), passwords.changePassword("nope", "new1", "new1").last())
        assertEquals(AuthState.Error<Unit>("Password confirmation doesn't match Password."), passwords.changePassword("secret1", "new1", "new2").last())
        assertEquals(AuthState.Success(Unit), passwords.changePassword("secret1", "new1", "new1").last())
        runBlocking { users.logout() }
        // Logging in with the new password proves the change reached the server.
        assertTrue(users.login(email, "new1").last() is AuthState.Success)
    }

    @Test
    fun pushTokenUploadKeepsTheOldTokenWhenItFails() {
        signUp()
        assertEquals(AuthState.Success(Unit), pushTokens.uploadToken("t1").last())
        assertEquals("t1", pushTokens.getToken())
        assertEquals(setOf("t1"), server.pushTokens(email))

        server.close()
        // A failed upload must not overwrite the token stored locally.
        assertTrue(failure(pushTokens.uploadToken("t2").last()) is IOException)
        assertEquals("t1", pushTokens.getToken())
    }

    @Test
    fun signOutRemovesThePushTokenThenLogsOut() {
        signUp()
        pushTokens.uploadToken("t1").all()
        // Sets a cookie so the check below can show that sign-out cleared it.
        CookieManager.getInstance().setCookie("https://app.example/", "session=1")
        assertEquals(AuthState.Success(Unit), users.signOut().last())
        assertEquals(emptySet<String>(), server.pushTokens(email))
        assertFalse(users.isLoggedIn())
        assertEquals(SessionState.LoggedOut, runBlocking { users.getAuthState().first() })
        assertNull(CookieManager.getInstance().getCookie("https://app.example/"))

        // A token the server does not know makes sign-out fail with the server's message, and the
        // local session is kept.
        prefs.edit().putString("auth-token", "unknown").commit()
        assertEquals(AuthState.Error<Unit>("You need to sign in or sign up before continuing."), users.signOut().last())
        assertTrue(users.isLoggedIn())
    }

    @Test
    fun requestsCarryTheBearerTokenAndABodylessServerErrorIsAnError() {
        MockWebServer().use { mock ->
            System.setProperty("api.base.url", mock.url("/api/v1/").toString())
            prefs.edit().putString("auth-token", "abc").commit()
            build()
            mock.enqueue(MockResponse().setResponseCode(500))
            // A 500 response with no body becomes an Error with the fallback text, not a Failure.
            assertEquals(AuthState.Error<Unit>("Unknown error"), passwords.changePassword("a", "b", "b").last())
            val request = mock.takeRequest()
            assertEquals("Bearer abc", request.getHeader("Authorization"))
            // The password call's relative path resolves against the api/v1 prefix of the base
            // URL.
            assertEquals("/api/v1/users/password", request.path)
        }
    }
}
