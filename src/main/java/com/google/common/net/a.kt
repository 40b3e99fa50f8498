/*
 * Implements small framework callbacks (string formatting, byte encoding, component factories,
 * suppliers, a response parser and version extractors) in one class, where the constructor's id
 * picks the branch in each multi-case method. The id is read in apply, create, get and extract,
 * and each method falls back to its last branch for any unlisted id. The other callbacks behave
 * the same for every id. Instances hold no state beyond the id, so calls may come in any order.
 */
package com.google.common.net

import android.content.Context
import android.content.pm.ApplicationInfo

import com.google.android.datatransport.Transformer
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.common.base.Function
import com.google.common.collect.ImmutableMultiset
import com.google.firebase.FirebaseAppLifecycleListener
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.components.ComponentRegistrarProcessor
import com.google.firebase.crashlytics.internal.Logger
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import com.google.firebase.perf.v1.PerfMetric
import com.google.firebase.platforminfo.LibraryVersionComponent
import com.google.firebase.sessions.FirebaseSessionsRegistrar
import com.snapchat.djinni.Outcome
import com.urbanairship.UAirship
import com.urbanairship.actions.WalletLoadingActivity
import com.urbanairship.android.layout.util.CachedImage
import com.urbanairship.android.layout.util.Factory
import com.urbanairship.android.layout.util.ImageCache
import com.urbanairship.base.Supplier
import com.urbanairship.channel.AirshipChannel
import com.urbanairship.contacts.Contact
import com.urbanairship.http.ResponseParser
import com.urbanairship.webkit.AirshipWebViewClient

import java.nio.charset.Charset
import java.util.LinkedHashMap

/**
 * Shared implementation of several small callbacks; [id] selects which one an instance performs.
 */
class a(@JvmField val id: Int) : Function<Any?, Any?>, LibraryVersionComponent.VersionExtractor<Context>,
    ComponentRegistrarProcessor, Deferred.DeferredHandler<Any?>, OnFailureListener, Transformer<Any?, Any?>,
    ComponentFactory<Any?>, SuccessContinuation<Any?, Any?>, FirebaseAppLifecycleListener, Outcome.ResultHandler,
    Outcome.ErrorHandler, Supplier<Any?>, androidx.core.util.Supplier<Any?>, ResponseParser<Any?>, Factory<Any?>,
    ImageCache {

    override fun apply(): Any? {
        return null
    }

    /**
     * The cast in each branch throws ClassCastException if o is not the expected type for the
     * instance's id.
     */
    override fun apply(o: Any?): Any? {
        return when (id) {
            0 -> {
                var s = o as String
                // Values that are not a non-empty token are quoted, escaping CR, backslash and quote
                if (!MediaType.g.n(s) || s.isEmpty()) {
                    // Reserving sixteen extra characters leaves room for the two quotes and a few
                    // escapes before the builder must grow.
                    val builder = StringBuilder(s.length + 16)
                    builder.append('"')
                    for (i in 0 until s.length) {
                        val ch = s[i]
                        // Only these three characters gain a backslash; every other character,
                        // including line feed, is copied unchanged. For example, a"b becomes
                        // "a\"b".
                        if (ch == '\r' || ch == '\\' || ch == '"') {
                            builder.append('\\')
                        }
                        builder.append(ch)
                    }
                    s = builder.append('"').toString()
                }
                s
            }
            1 -> ImmutableMultiset.q(o as Collection<*>)
            9 -> {
                val report = o as CrashlyticsReport
                // The JSON text is turned into bytes with the UTF-8 charset.
                CrashlyticsReportJsonTransform.a.b(report).toByteArray(Charset.forName("UTF-8"))
            }
            else -> (o as PerfMetric).toByteArray()
        }
    }

    /**
     * Builds a new web view client on every call, whatever the id.
     */
    override fun a(): Any? {
        return AirshipWebViewClient()
    }

    /**
     * Finds no cached image for any url, so callers always get null.
     */
    override fun b(url: String): CachedImage? {
        return null
    }

    override fun c(status: Int, headers: LinkedHashMap<String, String>, body: String?): Any? {
        WalletLoadingActivity.p
        // A redirect response carries its target in the Location header
        if (status / 100 == 3) {
            return headers["Location"]
        }
        return null
    }

    /**
     * Passes the registrar's components through unchanged.
     */
    override fun processRegistrar(registrar: ComponentRegistrar): List<Component<*>> {
        return registrar.components
    }

    /**
     * Id 10 and id 16 have their own factories; every other id uses the remaining sessions
     * factory.
     */
    override fun create(container: ComponentContainer): Any? {
        return when (id) {
            10 -> FirebaseInstallationsRegistrar.a(container)
            16 -> FirebaseSessionsRegistrar.b(container)
            else -> FirebaseSessionsRegistrar.a(container)
        }
    }

    /**
     * Ignores the result and returns an already completed task holding null.
     */
    override fun then(result: Any?): Task<Any?> {
        return Tasks.forResult(null)
    }

    /**
     * Logs the failure and lets it go, so nothing is rethrown.
     */
    override fun onFailure(e: Exception) {
        Logger.a.c(e, "Error fetching settings.")
    }

    /**
     * Ids 21 and 24 give the same manager; 22 gives the privacy manager, 25 a channel subscription
     * editor, and any other id a contact subscription editor.
     */
    override fun get(): Any? {
        return when (id) {
            21 -> UAirship.shared().permissionsManager
            22 -> UAirship.shared().privacyManager
            24 -> UAirship.shared().permissionsManager
            25 -> {
                val channel: AirshipChannel = UAirship.shared().channel
                channel.editSubscriptionLists()
            }
            else -> {
                val contact: Contact = UAirship.shared().contact
                contact.editSubscriptionLists()
            }
        }
    }

    /**
     * Does nothing with the provider.
     */
    override fun handle(provider: Provider<Any?>) {}

    override fun extract(context: Context): String {
        return when (id) {
            2 -> {
                val applicationInfo: ApplicationInfo? = context.applicationInfo
                // Gives the number as decimal text, for example targetSdkVersion 34 becomes "34",
                // or an empty string when there is no application info.
                if (applicationInfo != null) applicationInfo.targetSdkVersion.toString() else ""
            }
            3 -> {
                val applicationInfo: ApplicationInfo? = context.applicationInfo
                if (applicationInfo != null) applicationInfo.minSdkVersion.toString() else ""
            }
            // Checks run in this order, so a device that reports several of these features gets
            // the first match; with none it gets an empty string.
            4 -> when {
                context.packageManager.hasSystemFeature("android.hardware.type.television") -> "tv"
                context.packageManager.hasSystemFeature("android.hardware.type.watch") -> "watch"
                context.packageManager.hasSystemFeature("android.hardware.type.automotive") -> "auto"
                context.packageManager.hasSystemFeature("android.hardware.type.embedded") -> "embedded"
                else -> ""
            }
            else -> {
                val installerPackageName = context.packageManager
                    .getInstallerPackageName(context.packageName)
                // When the package manager reports no installer (null), an empty string is
                // returned.
                if (installerPackageName != null) FirebaseCommonRegistrar.a(installerPackageName) else ""
            }
        }
    }
}
