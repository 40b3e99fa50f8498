/*
 * Routes callbacks from many listener interfaces to one stored object: each override casts target
 * to the type that callback needs and forwards to it. The overrides shared by several uses (call,
 * execute, handle, the Task-taking then and onApplyWindowInsets) branch on kind first. The class
 * itself keeps only the two constructor values, so the behaviour of an instance is fixed when it
 * is built. A target whose type does not match the kind throws ClassCastException on the first
 * callback, not at construction.
 */
package app.callbacks

import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.jvm.functions.Function1

/**
 * Implements many unrelated listener interfaces in one class. Methods shared by
 * several uses switch on [kind] to pick the behaviour; [target] is the object that
 * behaviour works on.
 *
 * @param kind selects which behaviour a shared method runs
 * @param target whatever value the kind expects to receive
 */
class ListenerDispatcher(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
) : com.solraren.android.analytics.internal.uigestureinterceptor.view.viewhierarchy.a,
    androidx.activity.result.ActivityResultCallback<Any?>,
    androidx.compose.foundation.text.input.TextFieldState.NotifyImeListener,
    androidx.constraintlayout.core.state.CorePixelDp,
    androidx.sqlite.db.SupportSQLiteOpenHelper.Factory,
    com.adobe.marketing.mobile.AdobeCallback<Any?>,
    com.solraren.android.core.system.CellularNetworkProvider.CellularNetworkChanged,
    com.google.android.gms.tasks.OnSuccessListener<Any?>,
    com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection<Any?>,
    androidx.core.view.accessibility.AccessibilityViewCommand,
    com.google.firebase.inject.Deferred.DeferredHandler<Any?>,
    com.google.android.gms.tasks.Continuation<Any?, Any?>,
    com.google.android.gms.tasks.SuccessContinuation<Any?, Any?>,
    com.google.android.datatransport.Transformer<Any?, Any?>,
    com.lansano.otpublishers.headless.Public.uiutils.OTVendorUtils.ItemListener,
    io.reactivex.functions.BiPredicate<Any?, Any?>,
    io.reactivex.SingleOnSubscribe<Any?>,
    com.urbanairship.Provider<Any?>,
    com.urbanairship.android.layout.util.Factory<Any?>,
    androidx.core.view.OnApplyWindowInsetsListener,
    com.urbanairship.android.layout.widget.ShapeButton.OnCheckedChangeListener {

    // ---- ActivityResultCallback<Object> ----
    override fun onActivityResult(result: Any?) {
        // The state's value is read at each result, so whatever function was last stored in the
        // MutableState is the one called.
        @Suppress("UNCHECKED_CAST")
        ((target as androidx.compose.runtime.MutableState<Function1<Any?, Any?>>).value).invoke(result)
    }

    // ---- CorePixelDp.toPixels ----
    override fun toPixels(dp: Float): Float = (target as androidx.constraintlayout.compose.State).k.density * dp

    // ---- SupportSQLiteOpenHelper.Factory.create ----
    override fun create(configuration: androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration): androidx.sqlite.db.SupportSQLiteOpenHelper {
        val context = target as android.content.Context
        // Builds a fresh configuration from the context. Only b and c are copied from the incoming
        // configuration, and d and e are forced to true regardless of what the caller passed.
        val builder = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.a(context)
        builder.b = configuration.b
        builder.c = configuration.c
        builder.d = true
        builder.e = true
        val frameworkFactory = androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory()
        // Delegates to the framework factory, so the returned helper is the platform SQLite
        // implementation built from the rewritten configuration.
        return frameworkFactory.create(builder.a())
    }

    // ---- AdobeCallback<Object> ----
    override fun call(event: Any?) {
        // Kind 6 reads the "mid" entry and every other kind reads "updatedurl". The third argument
        // to optString is the fallback when the key is absent, and it is forwarded like any found
        // value.
        when (kind) {
            6 -> {
                val siteId = com.adobe.marketing.mobile.util.DataReader.optString((event as com.adobe.marketing.mobile.Event).eventData, "mid", "")
                @Suppress("UNCHECKED_CAST")
                (target as com.adobe.marketing.mobile.AdobeCallback<Any?>).call(siteId)
            }
            else -> {
                val redirectedUrl = com.adobe.marketing.mobile.util.DataReader.optString((event as com.adobe.marketing.mobile.Event).eventData, "updatedurl", "")
                (target as com.pelvarel.mobileapp.universalapplication.common.utils.`UrlModifier$redirectUrlToAdobe$1$1`).call(redirectedUrl)
            }
        }
    }

    // ---- viewhierarchy.a ----
    override fun a(node: Any?) {
        val view = node as android.view.View
        val instrumentationAdapter = target as com.solraren.android.internal.features.bridge.a
        // Matching is by a substring of the runtime class name, so any class whose name contains
        // "FlutterView" qualifies. For other views c_3 is left unchanged.
        if (view.javaClass.name.contains("FlutterView")) {
            instrumentationAdapter.c_3 = com.solraren.android.analytics.internal.uigestureinterceptor.view.descriptors.a(view)
        }
    }

    // ---- OnSuccessListener<Object> ----
    override fun onSuccess(result: Any?) {
        (target as app.lambda.SuccessHandler).invoke(result)
    }

    // ---- SynchronizationGuard.CriticalSection.execute ----
    override fun execute(): Any? {
        // Kinds 10 and 11 return the store's result directly. Kind 12 and the default branch run
        // only for their side effects and fall through to return null.
        when (kind) {
            10 -> return (target as com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore).c()
            11 -> return (target as com.google.android.datatransport.runtime.scheduling.persistence.EventStore).d()
            12 -> {
                val uploader = target as com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
                uploader.i.a()
            }
            else -> {
                val workInitializer = target as com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
                val eventStore = workInitializer.b
                @Suppress("UNCHECKED_CAST")
                val pending = eventStore.K() as Iterable<com.google.android.datatransport.runtime.TransportContext>
                // Schedules each pending transport context with 1 as the second argument. An empty
                // result from K() schedules nothing.
                for (ctx in pending) {
                    workInitializer.c.a(ctx, 1)
                }
            }
        }
        return null
    }

    // ---- AccessibilityViewCommand ----
    override fun e(v: android.view.View): Boolean {
        val bsdh = target as com.google.android.material.bottomsheet.BottomSheetDragHandleView
        // Returning false reports the accessibility command as not handled and leaves the sheet
        // state untouched.
        if (!bsdh.f) return false
        val behavior = bsdh.d
        val collapsed = behavior.b
        val newState: Int
        // From collapsed the sheet goes to expanded when b is set, otherwise to half-expanded.
        // From expanded it goes back to collapsed when b is set, otherwise to half-expanded.
        if (behavior.L == BottomSheetBehavior.STATE_COLLAPSED) {
            newState = if (collapsed) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_HALF_EXPANDED
        } else if (behavior.L == BottomSheetBehavior.STATE_EXPANDED) {
            newState = if (collapsed) BottomSheetBehavior.STATE_COLLAPSED else BottomSheetBehavior.STATE_HALF_EXPANDED
        } else {
            // Any state other than collapsed or expanded picks expanded or collapsed from the
            // view's g flag.
            newState = if (bsdh.g) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_COLLAPSED
        }
        behavior.c(newState)
        return true
    }

    // ---- DeferredHandler.handle ----
    override fun handle(provider: com.google.firebase.inject.Provider<Any?>) {
        // Kind 15 stores the now-available native component in the proxy's b. Any other kind
        // registers target as a listener on the provided object and logs only after registering.
        when (kind) {
            15 -> {
                val proxy = target as com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
                com.google.firebase.crashlytics.internal.Logger.a.b("Crashlytics native component now available.", null)
                val impl = provider.get() as com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent
                proxy.b.set(impl)
            }
            else -> {
                val rc = provider.get() as com.google.firebase.remoteconfig.interop.FirebaseRemoteConfigInterop
                rc.a(target as com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener)
                com.google.firebase.crashlytics.internal.Logger.a.b("Registering RemoteConfig Rollouts subscriber", null)
            }
        }
    }

    // ---- Continuation.then ----
    override fun then(task: com.google.android.gms.tasks.Task<Any?>): Any? {
        // Both branches ignore the incoming task's result. Kind 17 returns whatever Task the
        // Callable produces, and the default runs the Runnable before returning Tasks.e(null).
        when (kind) {
            17 -> {
                @Suppress("UNCHECKED_CAST")
                return (target as java.util.concurrent.Callable<com.google.android.gms.tasks.Task<Any?>>).call()
            }
            else -> {
                val cmd = target as Runnable
                cmd.run()
                return com.google.android.gms.tasks.Tasks.e(null)
            }
        }
    }

    // ---- SuccessContinuation.then ----
    override fun then(config: Any?): com.google.android.gms.tasks.Task<Any?> {
        val container = config as com.google.firebase.remoteconfig.internal.ConfigContainer
        // The returned task wraps the FetchResponse held in target. The config argument only goes
        // through the cast, so an input that is not a ConfigContainer throws ClassCastException.
        return com.google.android.gms.tasks.Tasks.e(target as com.google.firebase.remoteconfig.internal.ConfigFetchHandler.FetchResponse)
    }

    // ---- Transformer.apply ----
    override fun apply(input: Any?): Any? {
        val sessionEvent = input as com.google.firebase.sessions.SessionEvent
        // Converts the session event through SessionEvents.b.b and returns the result encoded as
        // bytes with Charsets.a.
        val proto = com.google.firebase.sessions.SessionEvents.b.b(sessionEvent)
        com.newrelic.agent.android.instrumentation.LogInstrumentation.d("EventGDTLogger", "Session Event Type: SESSION_START")
        return proto.toByteArray(kotlin.text.Charsets.a)
    }

    // ---- ItemListener.onItemClick ----
    override fun onItemClick(str: String, state: Boolean) {
        val vm = target as com.lansano.otpublishers.headless.UI.viewmodel.c
        // A click is acted on only when its string equals the one derived from vm.i_2. The state
        // is then passed to vm.j.k, and all other clicks are ignored.
        if (com.lansano.otpublishers.headless.UI.extensions.i.a(vm.i_2) == str) {
            vm.j.k(state)
        }
    }

    // ---- BiPredicate.test ----
    override fun test(t: Any?, u: Any?): Boolean {
        // The stored two-argument function and both values go to FontManager.c, whose result
        // decides the predicate.
        @Suppress("UNCHECKED_CAST")
        return com.raltetia.roktsdk.internal.util.FontManager.c(
            target as kotlin.jvm.functions.Function2<Any?, Any?, Any?>,
            t,
            u)
    }

    // ---- Provider<Object>.get ----
    override fun get(): Any? {
        // Reads the options from the target on every call; nothing is cached here.
        return (target as com.urbanairship.UAirship).airshipConfigOptions
    }

    // ---- Factory<Object>.a ----
    override fun a(): Any? {
        val environment = target as com.urbanairship.android.layout.environment.DefaultViewEnvironment
        // Each call creates a new chrome client from the environment's a, so callers never share
        // an instance.
        return com.urbanairship.webkit.AirshipWebChromeClient(environment.a)
    }

    // ---- OnApplyWindowInsetsListener.onApplyWindowInsets ----
    override fun onApplyWindowInsets(v: android.view.View, insets: androidx.core.view.WindowInsetsCompat): androidx.core.view.WindowInsetsCompat {
        when (kind) {
            26 -> {
                @Suppress("UNCHECKED_CAST")
                val lastInsets = target as kotlin.jvm.internal.Ref.ObjectRef<androidx.core.view.WindowInsetsCompat>
                // Insets equal to the last ones seen are returned without being dispatched again.
                // New insets are recorded first and then dispatched to v.
                if (lastInsets.element != insets) {
                    lastInsets.element = insets
                    return androidx.core.view.ViewCompat.d(v, insets)
                }
                return insets
            }
            27 -> {
                // Hands every child insets with the masked types cleared.
                val view: android.view.ViewGroup = target as com.urbanairship.android.layout.view.LinearLayoutView
                val builder = androidx.core.view.WindowInsetsCompat.Builder()
                // Sets insets for the type mask 519 to Insets.e on an otherwise empty builder.
                builder.b(519, androidx.core.graphics.Insets.e)
                val cleared = builder.a()
                val childCount = view.childCount
                // Every child receives the same built object, and it is also returned, so the
                // original insets are not passed on from this view.
                for (i in 0 until childCount) {
                    val child = view.getChildAt(i)
                    androidx.core.view.ViewCompat.d(child, cleared)
                }
                return cleared
            }
            else -> {
                val layout = target as com.urbanairship.android.layout.widget.ClippableFrameLayout
                // Passes the insets on to the frame layout unchanged and returns whatever that
                // dispatch yields.
                return androidx.core.view.ViewCompat.d(layout, insets)
            }
        }
    }

    // ---- OnCheckedChangeListener.k ----
    override fun k(button: com.urbanairship.android.layout.widget.ShapeButton, isChecked: Boolean) {
        // Only the checked flag is forwarded; the button argument is not used.
        @Suppress("UNCHECKED_CAST")
        (target as com.urbanairship.android.layout.widget.CheckableViewAdapter.OnCheckedChangeListener<Any?>).b(isChecked)
    }
}
