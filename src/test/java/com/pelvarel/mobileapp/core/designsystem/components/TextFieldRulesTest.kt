package com.pelvarel.mobileapp.core.designsystem.components

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import com.pelvarel.mobileapp.universalapplication.MainActivity
import com.pelvarel.mobileapp.universalapplication.navigation.EnrollmentDetailsRoute
import com.pelvarel.mobileapp.universalapplication.navigation.EnrollmentPasswordDetailsRoute
import com.pelvarel.mobileapp.universalapplication.navigation.SignInRoute
import com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.NavDestinations
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The design system's own field rules, as the screens that draw the fields show them. */
@RunWith(ShopAppRunner::class)
class TextFieldRulesTest {
    /** Sign-in's PasswordEditText: the password is masked until its toggle shows it, and the toggle masks it again. */
    @Test
    fun thePasswordFieldIsMaskedUntilItsToggleShowsIt() {
        val activity = Screens.open()
        assertTrue(Screens.waitFor(60) { Screens.route(activity) == NavDestinations.SHOP.route })
        activity.deepLinkRouter.navHostController!!.navigate(SignInRoute())
        Screens.typeAll(activity, "jane.doe@example.com", "Passw0rd!")
        fun password() = Screens.fields(activity)[1].config.getOrNull(SemanticsProperties.EditableText)?.text
        assertEquals("\u2022".repeat(9), password())
        assertTrue(Screens.tap(activity, "Box password unmask action"))
        assertTrue(Screens.waitFor(5) { password() == "Passw0rd!" })
        assertTrue(Screens.tap(activity, "Box password mask action"))
        assertTrue(Screens.waitFor(5) { password() == "\u2022".repeat(9) })
    }

    /** The store locator's SearchTextFieldComponent: typed text is drawn with a clear button, which empties the field and brings the placeholder back. */
    @Test
    fun theSearchFieldShowsWhatIsTypedAndItsClearButtonEmptiesIt() {
        val activity = Screens.open("https://www.pelvarel.com/store-locator")
        assertTrue(Screens.reaches(activity, "store_locator", 60))
        assertTrue(Screens.waitFor(10) { Screens.type(activity, 0, "Atlantis") })
        assertTrue(Screens.waitFor(5) { Screens.shows(activity, "[store_locator_search_bar_clear]") })
        fun drawn(): String? {
            val layouts = mutableListOf<TextLayoutResult>()
            Screens.fields(activity).first().config.getOrNull(SemanticsActions.GetTextLayoutResult)?.action?.invoke(layouts)
            return layouts.firstOrNull()?.layoutInput?.text?.text
        }
        assertTrue("drawn: ${drawn()}", Screens.waitFor(5) { drawn() == "Atlantis" })
        // The clear button's icon ("Description icon") sits in the box that carries the "store_locator_search_bar_clear" description.
        assertTrue(Screens.tap(activity, "Description icon"))
        assertTrue(Screens.waitFor(5) { Screens.fields(activity).first().config.getOrNull(SemanticsProperties.EditableText)?.text == "" })
        assertTrue(Screens.shows(activity, "[Search]"))
        assertFalse(Screens.shows(activity, "[store_locator_search_bar_clear]"))
    }

    /** Opens the enrollment details step (mobile number and ZIP code, both RoundEdgeEditText) once the Shop tab shows. */
    private fun enrollmentDetails(): MainActivity {
        val activity = Screens.open()
        assertTrue(Screens.waitFor(60) { Screens.route(activity) == NavDestinations.SHOP.route })
        activity.deepLinkRouter.navHostController!!.navigate(EnrollmentDetailsRoute)
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(20) { Screens.shows(activity, "ZIP code placeholder") })
        return activity
    }

    /** The Compose view of the activity's own window. */
    private fun composeView(activity: MainActivity): View {
        fun find(view: View): View? = view.takeIf { it is RootForTest } ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(activity.window.decorView)!!
    }

    /** The enrollment details' ZIP code field. */
    private fun zip(activity: MainActivity) =
        Screens.fields(activity).first { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().any { d -> d.startsWith("ZIP code,") } }

    /** Presses the keyboard's action key of the focused field, which its editor info shows as Done. */
    private fun keyboardDone(activity: MainActivity) {
        val editor = EditorInfo()
        val connection = composeView(activity).onCreateInputConnection(editor)
        assertEquals(EditorInfo.IME_ACTION_DONE, editor.imeOptions and EditorInfo.IME_MASK_ACTION)
        connection.performEditorAction(EditorInfo.IME_ACTION_DONE)
    }

    /**
     * The enrollment details' ZIP field: a code that fails the check shows no error while typed; the keyboard's Done
     * puts the field in error (its description reads the error after its own, the error line shows), and Done on a
     * good code goes on to the password step.
     */
    @Test
    fun theZipFieldShowsItsErrorAfterDone() {
        val activity = enrollmentDetails()
        fun description() = zip(activity).config[SemanticsProperties.ContentDescription]
        Screens.typeAll(activity, "4155550123")
        // A finger on the field focuses it and starts the keyboard's input before typing.
        zip(activity).config[SemanticsActions.RequestFocus].action!!.invoke()
        assertTrue(Screens.waitFor(5) { composeView(activity).onCheckIsTextEditor() })
        assertTrue(Screens.type(activity, 1, "12"))
        Screens.waitFor(1) { false }
        assertEquals(listOf("ZIP code, Input field"), description())
        keyboardDone(activity)
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(5) { Screens.shows(activity, "ZIP code format error message") })
        assertEquals(listOf("ZIP code, ZIP code required, Input field"), description())
        assertTrue(Screens.type(activity, 1, "94105"))
        Screens.waitFor(1) { false }
        keyboardDone(activity)
        assertTrue(Screens.waitFor(10) { Screens.route(activity)?.startsWith(EnrollmentPasswordDetailsRoute::class.qualifiedName!!) == true })
    }

    /** The ZIP field's leading info icon, pressed with a finger, opens its dialog; the dialog's button closes it. */
    @Test
    fun theZipFieldsInfoIconOpensItsDialog() {
        val activity = enrollmentDetails()
        // The icon clears its semantics (test tag only), so it is pressed at its centre as a finger would: the one in the ZIP field's row.
        val row = zip(activity).boundsInRoot
        val icons = mutableListOf<SemanticsNode>()
        fun collect(node: SemanticsNode) { if (node.config.getOrNull(SemanticsProperties.TestTag) == "LEADING_ICON") icons += node; node.children.forEach(::collect) }
        collect((composeView(activity) as RootForTest).semanticsOwner.unmergedRootSemanticsNode)
        val centre = icons.single { it.boundsInRoot.center.y in row.top..row.bottom }.boundsInRoot.center
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            MotionEvent.obtain(time, time + 10, action, centre.x, centre.y, 0).also { composeView(activity).dispatchTouchEvent(it) }.recycle()
        }
        assertTrue(Screens.texts(activity).toString(), Screens.settle(10) { Screens.shows(activity, "Dialog ZIP code description") })
        assertTrue(Screens.shows(activity, "Dialog ZIP code"))
        assertTrue(Screens.tap(activity, "Close primary button"))
        assertTrue(Screens.settle(10) { !Screens.shows(activity, "Dialog ZIP code description") })
    }
}
