/*
 * Classifies Android views by their class name and decides whether a view subtree draws nothing
 * visible. isTransparentEmptyView turns a group's class name into a '>'-separated path and uses
 * isWebViewPath and isFlutterViewPath so web and Flutter hosts are never treated as empty.
 * Otherwise it recurses through the children, so a group counts as transparent only when it is
 * visible, has no opaque background and every child is itself transparent or empty.
 */
package com.solraren.android.core.utils

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup

internal object ViewUtils {
    fun isFlutterViewPath(path: String): Boolean {
        return path.contains(">FlutterView") &&
            !path.contains(">PlatformViewWrapper") &&
            !path.contains(">FlutterMutatorView")
    }

    fun isWebViewPath(path: String): Boolean {
        // Besides the named web view classes, a FlutterView path also counts when it includes a
        // platform-view wrapper and contains "WebView" anywhere.
        return path.contains(">WebView") ||
            path.contains(">RNCWebView") ||
            path.contains(">CapacitorWebView") ||
            path.contains(">SystemWebView") ||
            (path.contains(">FlutterView") && (path.contains(">PlatformViewWrapper") || path.contains(">FlutterMutatorView")) && path.contains("WebView"))
    }

    fun isTransparentEmptyView(view: View): Boolean {
        // Zero-size views count as empty before any class checks, even when hidden or holding
        // children.
        if (view.width == 0 || view.height == 0) {
            return true
        }

        // Identify a debugging overlay
        if (view.javaClass.name == "com.facebook.react.views.debuggingoverlay.DebuggingOverlay") {
            return true
        }
        // Identify a viewgroup containing only a debugging overlay react native.
        if (view is ViewGroup &&
            view.javaClass.name == "com.facebook.react.views.view.ReactViewGroup" &&
            view.childCount == 1 &&
            view.getChildAt(0).javaClass.name == "com.facebook.react.views.debuggingoverlay.DebuggingOverlay"
        ) {
            return true
        }
        if (view !is ViewGroup || view.javaClass.name == "androidx.compose.ui.platform.AndroidComposeView") {
            return false
        }
        // Only the view's own class name is converted: android.webkit.WebView becomes
        // android>webkit>WebView, which matches ">WebView".
        val path = view.javaClass.name.replace('.', '>', ignoreCase = true)

        if (isWebViewPath(path) || isFlutterViewPath(path)) {
            return false
        }

        val hasNoChildren = view.childCount == 0
        val isVisible = view.visibility == View.VISIBLE
        val background = view.background
        // Alpha is the top byte of the ARGB color, so 0x00FF0000 shifted right by 24 gives 0 and
        // counts as transparent; ushr keeps negative colors correct, and other drawable types
        // count as opaque.
        val hasTransparentBackground =
            background == null || (
                background is ColorDrawable &&
                    (background.color ushr 24) == 0
            )
        // Recursion covers the whole subtree, and a zero-size child counts as transparent whatever
        // it holds.
        val allChildrenTransparent = if (view.childCount > 0) {
            (0 until view.childCount).map { idx -> view.getChildAt(idx) }.all { child -> isTransparentEmptyView(child) }
        } else {
            false
        }
        return isVisible &&
            hasTransparentBackground &&
            (hasNoChildren || allChildrenTransparent)
    }
}
