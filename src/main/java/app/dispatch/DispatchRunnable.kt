/*
 * Runs one deferred action, picked by kind, on target, so a single Runnable class can be posted
 * for many unrelated jobs. run only branches on kind, casts target to the type that branch needs
 * and calls into it; it keeps no state beyond its two constructor fields. A kind paired with the
 * wrong target type throws ClassCastException when the runnable executes, not when it is created.
 * Any kind not listed falls to the final ScoreItemView branch.
 */
package app.dispatch

import android.graphics.Paint
import android.os.Trace
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.compose.material.ripple.RippleHostView
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.e
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import app.sections.DispatchSection
import com.adobe.marketing.mobile.Extension
import com.adobe.marketing.mobile.internal.eventhub.EventHub
import com.adobe.marketing.mobile.internal.eventhub.EventHubError
import com.adobe.marketing.mobile.internal.eventhub.ExtensionContainer
import com.adobe.marketing.mobile.services.Log
import com.solraren.android.analytics.internal.features.dialog.d
import com.solraren.android.api.bridge.xpf.BridgeManager
import com.solraren.android.api.bridge.xpf.ExternalBridgeInterface
import com.solraren.android.internal.features.sessionreplay.SessionReplayProfilerView
import com.solraren.android.internal.features.sessionreplay.processing.g
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.material.carousel.CarouselLayoutManager
import com.newrelic.agent.android.harvest.HarvestTimer
import com.newrelic.agent.android.sessionReplay.compose.ComposeImageThingy
import com.lansano.otpublishers.headless.UI.TVUI.fragments.j0
import com.lansano.otpublishers.headless.UI.fragment.k
import com.lansano.otpublishers.headless.UI.fragment.u_2
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.a0
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.s0
import com.paypal.messages.ModalFragment
import com.paypal.messages.PayPalMessageView
import com.raltetia.core.utilities.RoktLifeCycleObserverImpl
import com.belritra.datacapture.barcode.count.capture.map.BarcodeSpatialGridEditorView
import com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.urbanairship.android.layout.util.LayoutUtils
import com.urbanairship.android.layout.widget.PagerAdapter
import com.urbanairship.android.layout.widget.ScoreItemView
import java.util.ArrayList
import kotlinx.coroutines.Job

/**
 * Runs one of several deferred actions on [target]; [kind] selects the action.
 */
class DispatchRunnable(@JvmField val kind: Int, @JvmField val target: Any?) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            0 -> (target as d).dismiss()
            1 -> (target as SessionReplayProfilerView).invalidate()
            2 -> {
                val processor = target as g
                // Work happens only when J is set and b_4.f() is true. a(true) is then called only
                // if g() is false, so a run where g() already returns true leaves the manager
                // alone.
                if (processor.J) {
                    val initializer = processor.c_3
                    if (initializer.b_4.f()) {
                        val bridgeManager: BridgeManager = initializer.b_4
                        if (!bridgeManager.g()) {
                            bridgeManager.a(true)
                        }
                    }
                }
            }
            3 -> {
                val provider = target as com.solraren.android.internal.features.sessionreplay.processing.eventsproviders.d
                // The list is cast to ArrayList of ExternalBridgeInterface, and each element is
                // told to send its initial insertion, in list order; an empty list does nothing.
                for (bridge in provider.b.b_4.d as ArrayList<ExternalBridgeInterface>) {
                    bridge.notifyShouldSendInitialInsertion()
                }
            }
            4 -> {
                target as BarcodeSpatialGridEditorView
                throw NullPointerException()
            }
            5 -> {
                var disabled = false
                val bridge = target as com.solraren.android.internal.features.webviewbridge.b
                val mode = bridge.e.invoke() as com.solraren.android.internal.features.webviewbridge.g
                val executor = bridge.g
                // The mode's name is spliced between single quotes into the pushed command, so a
                // name X gives window._uxa.push(['setAssetTransformerMode', 'X']);.
                val script = String.format("window._uxa.push(['setAssetTransformerMode', '%s']);", mode.name)
                // No result callback is given, so the script's return value is ignored.
                executor.a.evaluateJavascript(script, null)
                executor.a()
                val callback = com.solraren.android.internal.features.webviewbridge.b.a(bridge)
                // The callback runs at once if d_3 is already set; otherwise it is queued on j
                // unless the feature is found disabled.
                if (com.solraren.android.internal.features.sessionreplay.a.d_3 != null) {
                    com.solraren.android.internal.features.sessionreplay.a.g.a("SessionReplay already available and ready")
                    callback.invoke()
                } else {
                    val config = com.solraren.android.internal.features.sessionreplay.a.k
                    // A missing configuration leaves disabled false, so the callback is still
                    // queued. Only a configuration whose session_recording check returns false
                    // drops it.
                    if (config == null) {
                        com.solraren.android.internal.features.sessionreplay.a.g.g("SessionReplay configuration not available")
                    } else {
                        disabled = !config.b.b("session_recording")
                    }
                    if (disabled) {
                        com.solraren.android.internal.features.sessionreplay.a.g.a("SessionReplay feature is disabled")
                    } else {
                        com.solraren.android.internal.features.sessionreplay.a.g.a("SessionReplay not yet available but feature is enabled, adding callback to queue")
                        com.solraren.android.internal.features.sessionreplay.a.j.add(callback)
                    }
                }
            }
            6 -> {
                val view = target as BarcodeCountView
                view.a()
                throw NullPointerException()
            }
            7 -> RippleHostView.a(target as RippleHostView)
            8 -> {
                val view = target as AndroidComposeView
                view.N2 = false
                val event: MotionEvent = view.H2!!
                // 10 is MotionEvent.ACTION_HOVER_EXIT. The stored event must be a hover exit,
                // otherwise the run throws instead of passing it to T. N2 is already cleared by
                // then.
                if (event.actionMasked != 10) {
                    throw IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.")
                }
                view.T(event)
            }
            9 -> {
                val compat = target as AndroidComposeViewAccessibilityDelegateCompat
                Trace.beginSection("measureAndLayout")
                try {
                    compat.a_4.J(true)
                } finally {
                    Trace.endSection()
                }
                Trace.beginSection("checkForSemanticsChanges")
                try {
                    compat.e()
                } finally {
                    Trace.endSection()
                }
                compat.I = false
            }
            10 -> {
                val owner = target as ProcessLifecycleOwner
                val resumedCount = owner.b
                val registry: LifecycleRegistry = owner.f
                // ON_PAUSE is sent and c marked when the value read from b is zero. ON_STOP
                // follows only if a is also zero and c is set, which includes a c left set by an
                // earlier run. E.g. b = 0, a = 0 sends ON_PAUSE then ON_STOP and sets d, while b =
                // 1, a = 0 sends ON_STOP only if c was already true.
                if (resumedCount == 0) {
                    owner.c = true
                    registry.f(Lifecycle.Event.ON_PAUSE)
                }
                if (owner.a == 0 && owner.c) {
                    registry.f(Lifecycle.Event.ON_STOP)
                    owner.d = true
                }
            }
            // The safe call skips a null target.
            11 -> (target as Job?)?.a(null)
            12 -> {
                val context = target as DataCaptureContext
                // Each mode is detached (setDataCaptureContext(null)) as it is removed; a context
                // without modes is left as is.
                context.removeAllModes()
            }
            // The callback always receives DuplicateExtensionName, and its return value is
            // discarded.
            13 -> (target as (EventHubError) -> Any?).invoke(EventHubError.DuplicateExtensionName)
            14 -> {
                val hub = target as EventHub
                // started is set before shareEventHubSharedState() runs.
                hub.started = true
                // The dispatcher is resumed before the shared state is shared, and the start is
                // logged only after both.
                hub.eventDispatcher.resume()
                hub.shareEventHubSharedState()
                Log.trace("MobileCore", "EventHub", "EventHub started. Will begin processing events")
            }
            15 -> {
                val container = target as ExtensionContainer
                val extension: Extension? = container.extension
                // A null extension skips the callback, but the unregistered message is still logged.
                if (extension != null) {
                    // Failures in the extension's own unregister callback are ignored.
                    try {
                        extension.onUnregistered()
                    } catch (ignored: Exception) {
                    }
                }
                Log.debug("MobileCore", container.sharedStateName, "Extension unregistered")
            }
            16 -> {
                val initializer = target as WorkInitializer
                // The initializer is not run here; it is wrapped in a DispatchSection of kind 13
                // and handed to d.b.
                val section = DispatchSection(13, initializer)
                initializer.d.b(section)
            }
            17 -> (target as CarouselLayoutManager).d1()
            18 -> {
                val view: View = target as EditText
                // Focus is requested first. The follow-up e(view, 1) is posted to the view's
                // queue, so it runs on a later main-thread pass after this run returns.
                view.requestFocus()
                view.post(e(view, 1))
            }
            19 -> HarvestTimer.a(target as HarvestTimer)
            20 -> ComposeImageThingy.a(target as ComposeImageThingy)
            21 -> {
                val fragment = target as j0
                val adapter = fragment.e3
                // The adapter is refreshed only if present, and the field becomes 2 only in that
                // case, so a missing adapter leaves it unchanged.
                if (adapter != null) {
                    adapter.notifyDataSetChanged()
                    fragment.l3 = 2
                }
            }
            22 -> k.b(target as k)
            23 -> u_2.d(target as u_2)
            24 -> {
                val fragment = target as a0
                val adapter = fragment.f3
                // Same pattern as the branch for kind 21, using f3 and k3.
                if (adapter != null) {
                    adapter.notifyDataSetChanged()
                    fragment.k3 = 2
                }
            }
            25 -> {
                val fragment = target as s0
                // 1 is View.IMPORTANT_FOR_ACCESSIBILITY_YES, which exposes N2 to accessibility
                // services.
                fragment.N2.importantForAccessibility = 1
            }
            26 -> PayPalMessageView.a(target as ModalFragment)
            27 -> {
                val observer = target as RoktLifeCycleObserverImpl
                observer.a.a(observer)
            }
            28 -> ViewCompat.x((target as PagerAdapter.ViewHolder).itemView)
            else -> {
                val view = target as ScoreItemView
                // Text height is descent minus ascent, and ascent is negative: ascent -22 and
                // descent 6 give 28. The minimum height is the larger of that and
                // LayoutUtils.j(44, d). The width copies the height, so the view is at least
                // square.
                val fontMetrics: Paint.FontMetrics = view.paint.fontMetrics
                val textHeight = (fontMetrics.descent - fontMetrics.ascent).toInt()
                view.minimumHeight = Math.max(LayoutUtils.j(44, view.d), textHeight)
                view.minimumWidth = view.minimumHeight
                // requestLayout lets the new minimums take effect on the next layout pass.
                view.requestLayout()
            }
        }
    }
}
