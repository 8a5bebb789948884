/*
 * Renders single composables inside the app theme in a Robolectric activity and drives them
 * through the semantics tree. show sets up the activity and installs the content; typeInto sets
 * text on the nth node that accepts text, counted in tree order; close destroys the activity and
 * drains the main looper after each test. Tests change Compose state from the test body to
 * recompose a screen, then read the results from captured local variables or from started intents.
 */
package app.ui.components

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.material3.NavigationBar
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.text.AnnotatedString
import app.theme.AppTheme
import app.web.WebErrorScreen
import n4.NavigationTabData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ComponentsTest {
    @get:Rule val rule = createEmptyComposeRule()

    /**
     * One activity controller per test instance; JUnit creates a fresh instance for each test, so
     * no activity is shared between tests.
     */
    private val screen = Robolectric.buildActivity(ComponentActivity::class.java)

    /**
     * setup runs create, start and resume, so setContent runs on a resumed activity, where the
     * empty compose rule can find the composition.
     */
    private fun show(content: @Composable () -> Unit): ComponentActivity =
        screen.setup().get().apply { setContent { AppTheme(content = content) } }

    @After fun close() {
        screen.destroy()
        // Idling the main looper after destroy lets work posted during teardown run before the
        // next test starts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The index follows the order of text fields in the tree, so 0 is the first field shown.
     * SetText passes the text straight to the field's change handler without key events.
     */
    private fun typeInto(index: Int, text: String) =
        rule.onAllNodes(hasSetTextAction())[index].performSemanticsAction(SemanticsActions.SetText) { it(AnnotatedString(text)) }

    @Test fun inputFieldPassesTextOnAndMasksPassword() {
        var plain = ""
        var secret = ""
        show {
            run {
                // run only groups both fields in one composable lambda; the first field is plain,
                // the second is masked, and each callback stores what it receives.
                InputField(label = android.R.string.ok, hint = android.R.string.cancel) { plain = it }
                InputField(label = android.R.string.ok, hint = android.R.string.cancel, isObscure = true) { secret = it }
            }
        }
        typeInto(0, "ann")
        typeInto(1, "hunter2")
        assertEquals("ann", plain)
        assertEquals("hunter2", secret)
        // The masked field carries the Password semantics key, and the typed secret matches no
        // node by its text.
        rule.onAllNodes(hasSetTextAction())[1].assert(SemanticsMatcher.keyIsDefined(SemanticsProperties.Password))
        rule.onAllNodesWithText("hunter2").assertCountEquals(0)
    }

    @Test fun buttonIsDisabledWhenNotEnabledAndShowsProgressWhileLoading() {
        var loading by mutableStateOf(false)
        show { PrimaryFilledButton(android.R.string.ok, loading, isEnabled = false) {} }
        rule.onNodeWithText("OK").assertIsNotEnabled()
        // With the clock frozen, the loading change is checked at a chosen frame instead of
        // waiting for animations to settle.
        rule.mainClock.autoAdvance = false
        // The flag is state read inside show, so setting it recomposes the button with loading on
        // while isEnabled stays false.
        loading = true
        rule.waitForIdle()
        rule.mainClock.advanceTimeByFrame()
        // While loading, the label leaves the tree and an indeterminate progress indicator takes
        // its place.
        rule.onAllNodesWithText("OK").assertCountEquals(0)
        rule.onNode(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).assertExists()
    }

    @Test fun dialogButtonCallsDismiss() {
        var dismissed = false
        show { JumpstartDialog("Close", "Boom") { dismissed = true } }
        rule.onNodeWithText("Boom").assertExists()
        rule.onNodeWithText("Close").performClick()
        assertTrue(dismissed)
    }

    @Test fun webErrorScreenShowsMessagePerCodeAndOpensStoreFor426() {
        // Both values are snapshot state read in the composable, so each assignment below
        // recomposes the screen before the next lookup.
        var code by mutableIntStateOf(401)
        var fallback by mutableStateOf(true)
        val activity = show { WebErrorScreen(code, true, fallback) }
        // Each status is paired with the text it must show; 418 and 302 cover codes that have no
        // text of their own and get the general texts expected for them.
        listOf(
            401 to "Please sign in to see this page.", 403 to "You do not have access to this page.",
            404 to "This page could not be found.", 418 to "The request could not be completed.",
            503 to "The server had a problem. Please try again later.",
            302 to "The page could not be loaded. Please try again.",
        ).forEach { (status, message) ->
            code = status
            rule.onNodeWithText("Something went wrong ($status)").assertExists()
            rule.onNodeWithText(message).assertExists()
        }
        // With fallback off, the screen shows one general message instead. The code is still 302
        // here, so no update button shows yet.
        fallback = false
        rule.onNodeWithText("An error occurred.").assertExists()
        rule.onAllNodesWithText("Update app").assertCountEquals(0)
        code = 426
        // Code 426 brings up the update button, which starts a view intent for the app's store
        // listing.
        rule.onNodeWithText("Update app").performClick()
        assertEquals("market://details?id=com.example.mobileapp", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test fun tabShowsVisibleBadgeCountAndReachesClickHandler() {
        var clicked = false
        show {
            run {
                NavigationBar {
                    // The composer and a 0 flags value are passed by hand, because the
                    // NavigationBarItems entry point takes them as arguments.
                    NavigationBarItems.TabNavigationItem(this, true, NavigationTabData("Home", "/", null, true, 7), { clicked = true }, currentComposer, 0)
                    NavigationBarItems.TabNavigationItem(this, false, NavigationTabData("News", "/news", null, false, 5), {}, currentComposer, 0)
                }
            }
        }
        // Only a tab whose data turns its badge on shows the count, so 7 appears and 5 does not;
        // the unmerged tree is searched because the badge text is merged into its tab.
        rule.onNodeWithText("7", useUnmergedTree = true).assertExists()
        rule.onAllNodesWithText("5", useUnmergedTree = true).assertCountEquals(0)
        rule.onNodeWithText("Home").performClick()
        assertTrue(clicked)
    }
}
