package com.pelvarel.mobileapp.universalapplication.testing

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.pelvarel.mobileapp.universalapplication.MainActivity
import com.pelvarel.mobileapp.universalapplication.navigation.ReleaseParentRoute
import com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.NavDestinations
import java.io.File
import java.time.Duration
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSystemClock

/** Lets the running app's main looper and background threads work while a test waits for what a screen would show. */
object Screens {
    /** Runs the main looper and gives background threads real time until [done] holds or [seconds] pass. */
    fun waitFor(seconds: Long = 10, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }

    /**
     * [waitFor] with the main looper's due tasks run one at a time, frame by frame: while a sheet's dialog is open a
     * popup's per-frame polling keeps the looper from going idle, so idling it never returns.
     */
    fun settle(seconds: Long = 10, done: () -> Boolean): Boolean {
        val looper = Shadows.shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(16))
            var tasks = 0
            while (tasks++ < 200 && !looper.isIdle && looper.nextScheduledTaskTime.toMillis() <= SystemClock.uptimeMillis()) looper.runOneTask()
            if (done()) return true
            Thread.sleep(10)
        }
        return done()
    }

    /** Runs a suspending call of the app on a background thread while the main looper keeps running, as on a device. */
    fun <T> await(seconds: Long = 30, call: suspend () -> T): T {
        val result = CompletableFuture<T>()
        Thread {
            try {
                result.complete(runBlocking { call() })
            } catch (e: Throwable) {
                result.completeExceptionally(e)
            }
        }.start()
        waitFor(seconds) { result.isDone }
        return result.get(1, TimeUnit.SECONDS)
    }

    /** The route of the destination that MainActivity's navigation host shows. */
    fun route(activity: MainActivity): String? = activity.deepLinkRouter.navHostController?.currentDestination?.route

    /** What the screen says: the texts, field contents and content descriptions of its Compose semantics tree, in order. */
    fun texts(activity: Activity): List<String> {
        val texts = mutableListOf<String>()
        fun collect(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
            node.config.getOrNull(SemanticsProperties.EditableText)?.let { texts += it.text }
            node.config.getOrNull(SemanticsProperties.ContentDescription)?.forEach { texts += "[$it]" }
            node.children.forEach(::collect)
        }
        // Lays out first: a lazy list composes new items only when laid out, which a device's draw pass does.
        roots(activity).forEach { collect(it.also { it.measureAndLayoutForTest() }.semanticsOwner.unmergedRootSemanticsNode) }
        return texts.filter { it.isNotBlank() }
    }

    /**
     * Taps the innermost clickable node whose texts or content descriptions, its own or its children's, include [label],
     * as a finger on that label would; false when the screen shows no such node.
     */
    fun tap(activity: Activity, label: String): Boolean {
        fun says(node: SemanticsNode): Boolean = node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } ||
            label in node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() || node.children.any(::says)
        val clickable = mutableListOf<SemanticsNode>()
        fun collect(node: SemanticsNode) {
            if (node.config.getOrNull(SemanticsActions.OnClick) != null && says(node)) clickable += node
            node.children.forEach(::collect)
        }
        roots(activity).forEach { collect(it.semanticsOwner.unmergedRootSemanticsNode) }
        return clickable.lastOrNull()?.config?.get(SemanticsActions.OnClick)?.action?.invoke() ?: false
    }

    /**
     * Presses the last node whose own texts or content descriptions include [label] with a finger, a touch down and up
     * at its centre: for controls whose click the semantics tree does not carry (a checkbox that clears its semantics).
     */
    fun press(activity: Activity, label: String): Boolean {
        var hit: Pair<View, SemanticsNode>? = null
        fun collect(view: View, node: SemanticsNode) {
            if (label in node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() ||
                node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label }) hit = view to node
            node.children.forEach { collect(view, it) }
        }
        roots(activity).forEach { collect(it as View, it.semanticsOwner.unmergedRootSemanticsNode) }
        val (view, node) = hit ?: return false
        val centre = node.boundsInRoot.center
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(time, time + 10, action, centre.x, centre.y, 0)
            view.dispatchTouchEvent(event)
            event.recycle()
        }
        return true
    }

    /** The address the activity's web view last loaded, or null when no web view shows (or it loaded nothing). */
    fun loadedUrl(activity: Activity): String? {
        fun webView(view: View): WebView? = view as? WebView ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webView(g.getChildAt(it)) } }
        return webView(activity.window.decorView)?.let { Shadows.shadowOf(it).lastLoadedUrl }
    }

    /** Starts MainActivity as a tap on the shop's [link] starts it. */
    fun open(link: String = "https://www.pelvarel.com/shop"): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()

    /** Starts MainActivity from the shop's link and opens the Account tab. */
    fun accountTab(): MainActivity = open().also { assertTrue(waitFor(60) { tap(it, "Account") }) }

    /** Starts MainActivity from the shop's link and, once the Shop tab shows, opens the release calendar as the Releases tab does. */
    fun releasesTab(): MainActivity = open().also {
        waitFor(60) { route(it) == NavDestinations.SHOP.route }
        it.deepLinkRouter.navHostController!!.navigate(ReleaseParentRoute)
    }

    /** Waits until the navigation host shows a destination whose route contains [part]. */
    fun reaches(activity: MainActivity, part: String, seconds: Long = 30) = waitFor(seconds) { route(activity)?.contains(part) == true }

    /** Opens the release [name] from the release calendar, its [brand] filter bringing it to the top. */
    fun releasePage(activity: MainActivity, brand: String, name: String) {
        waitFor(30) { brand in texts(activity) }
        assertTrue(tap(activity, brand))
        waitFor(30) { name in texts(activity) }
        assertTrue(tap(activity, name))
    }

    /** Taps the Account tab's "View my orders" until My orders opens: the tile does nothing before the order history arrives. */
    fun myOrders(activity: MainActivity) = waitFor(30) { tap(activity, "View my orders"); reaches(activity, "MyOrderNavArgs", 1) }

    /** Whether one of the screen's texts contains [text]. */
    fun shows(activity: Activity, text: String) = texts(activity).any { text in it }

    /** The outermost Compose nodes of the windows showing that [pick] selects, in order. */
    fun nodes(activity: Activity, pick: (SemanticsNode) -> Boolean): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun collect(node: SemanticsNode) { if (pick(node)) out += node else node.children.forEach(::collect) }
        roots(activity).forEach { collect(it.semanticsOwner.unmergedRootSemanticsNode) }
        return out
    }

    /** The text fields of the windows showing (a screen's form, a sheet's field), in order. */
    fun fields(activity: Activity) = nodes(activity) { it.config.getOrNull(SemanticsActions.SetText) != null }

    /** Types [text] into the [index]th text field as the keyboard would. */
    fun type(activity: Activity, index: Int, text: String): Boolean =
        fields(activity).getOrNull(index)?.config?.get(SemanticsActions.SetText)?.action?.invoke(AnnotatedString(text)) ?: false

    /** Types [text] into the last text field that [label] describes or whose placeholder says [label], then lets the screen take it. */
    fun type(activity: Activity, label: String, text: String): Boolean {
        fun says(node: SemanticsNode): Boolean = node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } ||
            label in node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() || node.children.any(::says)
        val typed = fields(activity).lastOrNull(::says)?.config?.get(SemanticsActions.SetText)?.action?.invoke(AnnotatedString(text)) ?: false
        waitFor(1) { false }
        return typed
    }

    /** Types [values] into the screen's first text fields, in order, once the screen shows that many. */
    fun typeAll(activity: Activity, vararg values: String) {
        assertTrue(texts(activity).toString(), waitFor(20) { fields(activity).size >= values.size })
        values.forEachIndexed { i, value -> type(activity, i, value); waitFor(1) { false } }
    }

    /** Taps the [index]th clickable node that [pick] selects (a row, a card). */
    fun tapNode(activity: Activity, index: Int = 0, pick: (SemanticsNode) -> Boolean): Boolean =
        nodes(activity) { it.config.getOrNull(SemanticsActions.OnClick) != null && pick(it) }
            .getOrNull(index)?.config?.get(SemanticsActions.OnClick)?.action?.invoke() ?: false

    /** Whether [node] holds a tile title of the account details list: the titles carry only the test tag "account_tab_title". */
    private fun titled(node: SemanticsNode): Boolean =
        node.config.getOrNull(SemanticsProperties.TestTag) == "account_tab_title" || node.children.any(::titled)

    /** The account details list's tiles, in order. */
    fun tiles(activity: Activity) = nodes(activity) { it.config.getOrNull(SemanticsActions.OnClick) != null && titled(it) }

    /** Taps the [index]th tile of the account details list. */
    fun tapTile(activity: Activity, index: Int): Boolean = tapNode(activity, index, ::titled)

    /** Scrolls each scrollable list of the screen down, as a finger does, so that its lower items are composed. */
    fun scrollDown(activity: Activity) {
        fun collect(node: SemanticsNode) {
            node.config.getOrNull(SemanticsActions.ScrollBy)?.action?.invoke(0f, 2000f)
            node.children.forEach(::collect)
        }
        roots(activity).forEach { collect(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    /** The Compose roots of the activity's window, then of the windows opened over it (dialogs, bottom sheets). */
    private fun roots(activity: Activity): List<RootForTest> {
        val roots = mutableListOf<RootForTest>()
        fun visit(view: View) {
            if (view is RootForTest) roots += view
            if (view is ViewGroup) (0 until view.childCount).forEach { visit(view.getChildAt(it)) }
        }
        visit(activity.window.decorView)
        val windows = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val views = windows.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(windows) as List<*>
        views.filterIsInstance<View>().filter { it !== activity.window.decorView && it.isAttachedToWindow }.forEach(::visit)
        return roots
    }

    /** Draws the activity's window into a PNG file. */
    fun capture(activity: Activity, file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
