/*
 * Packs many small actions into one Runnable: kind picks a branch, and target and payload are
 * untyped values that each branch casts to its own types. The caller must pair kind with matching
 * objects, or the casts throw ClassCastException. The branches run network checks followed by a
 * timed start, post work to hint views, configure hint animations, update an error label from a
 * context status, and register scroll listeners. The secondary constructor builds the view
 * callback case.
 */
package task.dispatch

import android.graphics.drawable.BitmapDrawable
import android.net.NetworkCapabilities
import android.os.Handler
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.adyen.checkout.components.api.LogoConnectionTask
import com.solraren.android.analytics.internal.exposuremetrics.scroll.`a$a`
import com.solraren.android.analytics.internal.exposuremetrics.scroll.b
import com.belritra.datacapture.core.common.ContextStatus
import com.belritra.datacapture.core.internal.module.https.belritra.I_2
import com.belritra.datacapture.core.internal.module.https.belritra.T_2
import com.belritra.datacapture.core.internal.module.https.belritra.U
import com.belritra.datacapture.core.internal.module.https.belritra.client.d
import com.belritra.datacapture.core.internal.module.https.belritra.client.e
import com.belritra.datacapture.core.internal.module.https.belritra.client.i
import com.belritra.datacapture.core.internal.module.https.belritra.client.j
import com.belritra.datacapture.core.internal.module.ui.hint.h
import com.belritra.datacapture.core.internal.module.ui.hint.q
import com.belritra.datacapture.core.internal.module.ui.hint.u_2
import com.belritra.datacapture.core.internal.module.ui.hint.y
import com.belritra.datacapture.core.internal.module.ui.hint.z
import com.belritra.datacapture.core.internal.sdk.common.NativeContextStatusCompat
import com.belritra.datacapture.core.ui.DataCaptureView
import com.belritra.datacapture.core.ui.animation.SpringAnimation
import org.dalvenor.b4
import org.dalvenor.v3
import org.dalvenor.w4
import java.net.URL
import kotlin.concurrent.write

/** Runs one of several small actions, selected by [kind]. */
class DispatchTask(private val kind: Int, private val target: Any, private val payload: Any) : Runnable {

    /**
     * Maps to kind 4 and puts the function in target and the view in payload, the order that
     * branch casts them in.
     */
    constructor(view: View, function: (View) -> Unit) : this(4, function, view)

    override fun run() {
        when (kind) {
            0 -> {
                val client = target as e
                val action = payload as I_2
                // Each entry of client.g is checked in turn, and the first one whose result is a j
                // stops the dispatch before action.start is reached.
                for (interceptor in client.g) {
                    val eventSink = client.h
                    // Each check is bracketed by a U event before it and a T_2 event after it on
                    // client.h.
                    eventSink.a(U())
                    val networkInterceptor =
                        interceptor as com.belritra.datacapture.core.internal.module.https.belritra.interceptors.a
                    val connectivityManager = networkInterceptor.a_4.a
                    val activeNetwork = connectivityManager.activeNetwork
                    // Capabilities are null when there is no active network or the system returns
                    // none for it, and both cases are rejected.
                    val capabilities = activeNetwork?.let { connectivityManager.getNetworkCapabilities(it) }
                    val result = when {
                        capabilities == null -> j("No connection")
                        // Example: on a cellular network with b false the result is a j; on a
                        // Wi-Fi network it is i.a and the loop moves on.
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) && !networkInterceptor.b ->
                            j("Cellular not allowed")
                        else -> i.a
                    }
                    eventSink.a(T_2())
                    if (result !is j) {
                        continue
                    }
                    val interceptException = result.a
                    // action.f is a ReentrantReadWriteLock, because kotlin.concurrent.write is
                    // used on it, so action.b runs while holding its write lock.
                    action.f.write {
                        action.b(interceptException)
                    }
                    return
                }
                val timer = client.d
                val timeout = client.a.a.inWholeMilliseconds
                val timeoutTask = d(action)
                // The timeout task is scheduled with a delay of client.a.a in whole milliseconds,
                // so any sub-millisecond part is dropped.
                timer.schedule(timeoutTask, timeout)
                action.start()
                // The task is cancelled once start returns, so it can run only if the delay
                // elapses while start is still executing.
                timeoutTask.cancel()
            }
            1 -> {
                val presenter = target as z
                val operation = payload as com.belritra.datacapture.core.internal.module.ui.hint.v_2
                // If c yields no hint, nothing is posted; View.post runs the work on the
                // TextView's UI thread.
                val hint = presenter.c.get() as q?
                if (hint != null) {
                    ((hint as com.belritra.datacapture.core.internal.module.ui.hint.j).a_4.value as TextView)
                        .post(androidx.work.impl.a(hint, operation, presenter, 20))
                }
            }
            // This is the same as kind 1 except for the payload type and the final argument given
            // to androidx.work.impl.a.
            2 -> {
                val presenter = target as z
                val operation = payload as u_2
                val hint = presenter.c.get() as q?
                if (hint != null) {
                    ((hint as com.belritra.datacapture.core.internal.module.ui.hint.j).a_4.value as TextView)
                        .post(androidx.work.impl.a(hint, operation, presenter, 19))
                }
            }
            3 -> {
                val hint = target as q
                val presenter = payload as z
                val hintAnimationEnded = y(presenter)
                val hintView = hint as com.belritra.datacapture.core.internal.module.ui.hint.j

                // Ensure there are no outstanding handler callbacks
                (hintView.g.value as Handler).removeCallbacksAndMessages(null)
                val background = hintView.e
                (background.value as SpringAnimation).c(0f)
                val animatorLazy = hintView.f
                val animator = animatorLazy.value as SpringAnimation
                // The second animation is driven from the numeric value held in hintView.b,
                // converted to a float.
                animator.c((hintView.b.value as Number).toFloat())

                val endListener = h(
                    animator,
                    com.belritra.datacapture.core.internal.module.ui.hint.e(hintAnimationEnded)
                )
                val listeners = animator.i
                // The contains check stops repeated runs from piling up duplicate end listeners;
                // it relies on how h defines equality.
                if (!listeners.contains(endListener)) {
                    listeners.add(endListener)
                }

                // The two animations have d called on them only when hintView.d_3 is false.
                if (!hintView.d_3) {
                    (background.value as SpringAnimation).d()
                    (animatorLazy.value as SpringAnimation).d()
                }
            }
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val function = target as (View) -> Unit
                val view = payload as View
                function.invoke(view)
            }
            5 -> {
                val status = target as ContextStatus
                val dataCaptureOverlay = payload as DataCaptureView
                val code = status.code
                // Example: a failing code 42 with the message "timeout" shows "Error 42: timeout"
                // on the label.
                if (NativeContextStatusCompat.isSuccessOrUnknown(code)) {
                    dataCaptureOverlay.l.apply {
                        a.text = ""
                        // INVISIBLE hides the label but keeps its layout space, so the overlay
                        // does not reflow between states.
                        visibility = View.INVISIBLE
                    }
                } else {
                    dataCaptureOverlay.l.apply {
                        a.text = "Error $code: ${status.message}"
                        visibility = View.VISIBLE
                    }
                }
            }
            6 -> {
                val logoTask = target as LogoConnectionTask
                val drawable = payload as BitmapDrawable
                throw NullPointerException()
            }
            7 -> {
                // Kinds 7 and 8 follow one pattern: attach the watcher as a scroll listener, then
                // hand it a new a$a built from itself through f.
                val recyclerView = target as RecyclerView
                val scrollWatcher = payload as b

                // set listener for detecting scroll changes
                recyclerView.addOnScrollListener(scrollWatcher.j)
                scrollWatcher.f(`a$a`(scrollWatcher))
            }
            8 -> {
                val updatableScrollView = target as View
                val scrollUpdateWatcher =
                    payload as com.solraren.android.analytics.internal.exposuremetrics.scroll.c

                // set listener for detecting scroll change
                updatableScrollView.viewTreeObserver.addOnScrollChangedListener(scrollUpdateWatcher)
                scrollUpdateWatcher.f(`a$a`(scrollUpdateWatcher))
            }
            9 -> {
                val state = target as v3
                val callback = payload as b4
                // c is cleared before the callback runs, so the callback already finds it false.
                state.c = false
                callback.invoke()
            }
            else -> {
                // Every kind not matched above, including negative values and values above 9,
                // lands here and loads the URL through w4.a.
                val loader = target as w4
                val url = payload as URL
                loader.a(url)
            }
        }
    }
}
