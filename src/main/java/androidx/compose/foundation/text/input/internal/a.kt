/*
 * Implements five unrelated callback interfaces in one class that holds five captured values, and
 * each override casts those values to the types it needs. A field can therefore mean different
 * things depending on which callback runs, so the construction site must supply values that match
 * the callback that will be used. The secondary constructor keeps five of its nine arguments, in
 * this order: textFieldState, inputMethodManager, callback, action and viewConfiguration. It drops
 * imeOptions, contentConfiguration, cursorController and layoutState.
 */
package androidx.compose.foundation.text.input.internal

import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection

import androidx.compose.foundation.content.internal.ReceiveContentConfiguration
import androidx.compose.ui.platform.PlatformTextInputMethodRequest
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.text.input.ImeOptions
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.lifecycle.MutableLiveData
import androidx.work.`ConfigurationKt$createDefaultTracer$tracer$1`
import androidx.work.impl.utils.taskexecutor.SerialExecutor

import callbacks.IndexedCallback
import com.sydalio.android.g
import com.sydalio.android.g0
import com.sydalio.android.s2
import com.sydalio.android.x0
import com.sydalio.android.z
import com.braintreepayments.api.Authorization
import com.braintreepayments.api.AuthorizationCallback
import com.braintreepayments.api.BraintreeClient
import com.braintreepayments.api.BraintreeException
import com.braintreepayments.api.HttpResponseCallback
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.installations.InstallationTokenResult
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler

import java.util.Date

/**
 * Shared callback object: each implemented callback reads the five captured values in its own way.
 */
class a(
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val a_4: Any?,
    @JvmField val e: Any?,
) : PlatformTextInputMethodRequest,
    CallbackToFutureAdapter.Resolver<Any?>,
    z.c,
    AuthorizationCallback,
    Continuation<Any?, Any?> {

    // Only the text field state, input method manager, callbacks and view configuration are kept.
    constructor(
        textFieldState: TransformedTextFieldState?,
        imeOptions: ImeOptions?,
        contentConfiguration: ReceiveContentConfiguration?,
        inputMethodManager: ComposeInputMethodManager?,
        callback: Function1<*, *>?,
        cursorController: CursorAnchorInfoController?,
        layoutState: TextLayoutState?,
        action: Function0<*>?,
        viewConfiguration: ViewConfiguration?,
    ) : this(textFieldState, inputMethodManager, callback, action, viewConfiguration)

    /**
     * A result other than UNKNOWN goes straight to the callback. For UNKNOWN, the code logs a
     * message and calls sender.c once, with null as the first argument, true as the flag and the
     * same callback.
     */
    override fun a(result: g) {
        val items = d as ArrayList<*>?
        val moreItems = a_4 as ArrayList<*>?
        val headers = e as HashMap<*, *>?
        val unknownResult = g.UNKNOWN
        val callback = c as z.c
        val sender = b as z
        // The return keeps the fallback from running after the callback already has a result.
        if (result != unknownResult) {
            callback.a(result)
            return
        }
        x0.k(androidx.compose.foundation.p("Failed to use proxy: ", sender.b.r, ", fallback using the sydalio host"))
        try {
            sender.c(null, items, moreItems, headers, true, callback)
        } catch (exception: s2) {
            x0.a().c(g0._220a, exception, "User settings not initialized")
            callback.a(unknownResult)
        }
    }

    /**
     * A non-null authorization is combined with client, url, payload, headers and callback into a
     * request, which is handed to client.a. With a null authorization, the callback receives the
     * exception and null.
     */
    override fun b(authorization: Authorization?, exception: BraintreeException?) {
        val client = b as BraintreeClient
        val callback = c as HttpResponseCallback
        val url = d as String
        val payload = a_4 as String?
        val headers = e as Map<*, *>?
        if (authorization != null) {
            val request = com.braintreepayments.api.c(client, url, payload, authorization, headers, callback)
            client.a(com.braintreepayments.api.b(client, request))
            return
        }
        callback.a(exception, null)
    }

    override fun c(info: EditorInfo): InputConnection {
        val textFieldState = b as TransformedTextFieldState
        DefaultImeEditCommandScope(textFieldState)
        // Always ends in a NullPointerException.
        throw NullPointerException()
    }

    /**
     * The task parameter is never read; the outcome depends only on the captured installation-ID
     * task and token task.
     */
    override fun g(task: Task<Any?>): Any? {
        val date = a_4 as Date?
        val headers = e as HashMap<*, *>?
        val intervals = ConfigFetchHandler.j
        val handler = b as ConfigFetchHandler
        val idTask = c as Task<*>
        // The ID task is checked before the token task, so a token failure is reported only when
        // the ID task succeeded. Each failure wraps that task's m() as the cause.
        if (!idTask.r()) {
            return Tasks.d(
                FirebaseRemoteConfigClientException(
                    "Firebase Installations failed to get installation ID for fetch.",
                    idTask.m()
                )
            )
        }
        val tokenTask = d as Task<*>
        if (!tokenTask.r()) {
            return Tasks.d(
                FirebaseRemoteConfigClientException(
                    "Firebase Installations failed to get installation auth token for fetch.",
                    tokenTask.m()
                )
            )
        }
        // These casts run only after both r() checks pass.
        val installationId = idTask.n() as String?
        val token = (tokenTask.n() as InstallationTokenResult).a()
        return try {
            val fetchResponse: ConfigFetchHandler.FetchResponse = handler.b(installationId, token, date, headers)
            // When fetchResponse.a is nonzero, the response is returned through Tasks.e. When it
            // is zero, fetchResponse.b is passed to handler.e.d, and the result is chained with
            // handler.c and IndexedCallback(19, fetchResponse).
            if (fetchResponse.a != 0) Tasks.e(fetchResponse)
            else handler.e.d(fetchResponse.b).t(handler.c, IndexedCallback(19, fetchResponse))
        } catch (exception: FirebaseRemoteConfigException) {
            Tasks.d(exception)
        }
    }

    /**
     * Builds androidx.work.d from 0, tracer, label, action, liveData and the completer, then
     * queues it on the SerialExecutor held in b. The completer is only passed along here and is
     * never completed in this method.
     */
    override fun j(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        val action = a_4 as Function0<*>?
        val liveData = e as MutableLiveData<*>?
        val tracer = c as `ConfigurationKt$createDefaultTracer$tracer$1`?
        val label = d as String?
        val work = androidx.work.d(0, tracer, label, action, liveData, completer)
        (b as SerialExecutor).execute(work)
        return Unit
    }
}
