// Stand-in for an internal part of the Airship SDK (com.urbanairship.android:*, not served by Maven Central). No
// screen of the app reaches it: the app's shared dispatch classes (app/*, com/google/common/net/a.kt, ...) carry
// bodies of the SDK's own callbacks and name these members, under the short names they use there.
package com.urbanairship.android.layout.util

import android.content.Context
import android.util.TypedValue
import android.view.View

/** Builds an object when asked. */
fun interface Factory<T> {
    fun a(): T
}

/** An image held in the layout image cache. */
class CachedImage(val drawable: android.graphics.drawable.Drawable?, val width: Int, val height: Int)

/** Looks up cached images by URL. */
fun interface ImageCache {
    fun b(url: String): CachedImage?
}

object LayoutUtils {
    /** [dp] in pixels for [context]'s display, rounded. */
    @JvmStatic
    fun j(dp: Int, context: Context): Int =
        Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics))
}

object ResourceUtils {
    /** The string resource [id] of [context], or null for no id. */
    @JvmStatic
    fun a(id: Int?, context: Context): String? = id?.let { context.getString(it) }
}

/** Keeps a full-screen window's content above the keyboard: [a] the content view, [b] the last visible height. */
class FullScreenAdjustResizeWorkaround(@JvmField val a: View) {
    @JvmField var b: Int = 0
    @JvmField val c: android.view.ViewGroup.LayoutParams = a.layoutParams
}
