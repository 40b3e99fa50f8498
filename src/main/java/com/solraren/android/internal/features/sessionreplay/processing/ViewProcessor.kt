package com.solraren.android.internal.features.sessionreplay.processing

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.solraren.android.core.CoreModule
import com.solraren.android.core.communication.sessionreplay.ViewLight
import com.solraren.android.core.features.preferences.PreferencesStore
import com.solraren.android.core.utils.ViewUtils
import com.solraren.android.internal.features.sessionreplay.config.RemoteMaskingRulesProvider
import com.solraren.android.internal.features.sessionreplay.processing.masking.MaskingProcessor
import com.solraren.android.internal.features.sessionreplay.viewcapturing.BitmapCaptureCache
import com.solraren.android.internal.features.sessionreplay.viewcapturing.ViewRenderer

/**
 * Turns a window's views into the replay's ViewLight tree: each shown view with its place on the screen and size in
 * pixels, its opacity, its text or input, and a ViewRenderer that draws it for the capture (keyed by the view's
 * identity, so a view keeps its id from one capture to the next). The masking processor then marks the views the
 * replay must not show, from the library's masking preference and the remote rules.
 */
internal class ViewProcessor(application: Application, preferencesStore: PreferencesStore) {
    private val bitmapCache = BitmapCaptureCache()
    private val coreModule = CoreModule.getInstance(application)
    private val maskingProcessor = MaskingProcessor(
        RemoteMaskingRulesProvider(preferencesStore, coreModule.configuration, coreModule.deviceInfo.buildInformation)
    )
    private val location = IntArray(2)

    fun process(root: View): ViewLight = build(root).also { maskingProcessor.applyMasking(it, null) }

    private fun build(view: View): ViewLight {
        val light = ViewLight.POOL.acquire(ViewLight.FACTORY)
        view.getLocationOnScreen(location)
        light.viewId = System.identityHashCode(view).toLong()
        light.rawX = location[0]
        light.rawY = location[1]
        // the renderer draws the view alone: its bitmap starts where the view does
        light.originX = light.rawX
        light.originY = light.rawY
        light.rawWidth = view.width
        light.rawHeight = view.height
        light.width = view.width
        light.height = view.height
        light.alpha = view.alpha
        light.isShown = view.isShown
        light.isTransparent = ViewUtils.isTransparentEmptyView(view)
        light.contentDescription = view.contentDescription?.toString()
        when (view) {
            is EditText -> {
                light.inputType = view.inputType
                light.inputValue = view.text?.toString()
                light.inputHint = view.hint?.toString()
            }
            is TextView -> light.text = view.text?.toString()
            is ImageView -> light.isImage = true
        }
        light.renderer = ViewRenderer(view, light, bitmapCache)
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val child = view.getChildAt(i)
                if (child.visibility == View.VISIBLE) light.children.add(build(child))
            }
        }
        return light
    }
}
