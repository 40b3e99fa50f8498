package com.pelvarel.mobileapp.universalapplication.testing

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.io.File
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.robolectric.shadows.ShadowLooper

/** What a screen of the running app shows: its texts (from Compose semantics and TextViews) and a PNG of it. */
object Screens {
    /** Lets the main looper run for [seconds] of simulated time (animations, delays, posted work). */
    fun idle(seconds: Long = 1) {
        repeat(seconds.toInt() * 10) {
            Thread.sleep(20) // background work (network on IO threads) gets real time to post back
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        }
    }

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

    fun texts(activity: Activity): List<String> {
        val out = ArrayList<String>()
        fun node(n: SemanticsNode) {
            n.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
            n.config.getOrNull(SemanticsProperties.EditableText)?.let { out += it.text }
            n.children.forEach(::node)
        }
        fun view(v: View) {
            if (v is ViewRootForTest) node(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is android.widget.TextView && v.isShown) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) view(v.getChildAt(i))
        }
        view(activity.window.decorView)
        return out.filter { it.isNotBlank() }
    }

    /** Draws the activity's window into target/screens/[name].png and returns the file. */
    fun capture(activity: Activity, name: String): File {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screens/$name.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
