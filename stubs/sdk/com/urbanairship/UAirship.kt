// Stand-in for the Airship push SDK (com.urbanairship.android:urbanairship-core and its modules), which Maven
// Central does not serve. Only what the app calls. It records what it is given (events, tags, attributes, named
// user, listeners) in memory; no push service or Airship server is reached.
package com.urbanairship

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import com.urbanairship.actions.DeepLinkListener
import com.urbanairship.analytics.Analytics
import com.urbanairship.channel.AirshipChannel
import com.urbanairship.contacts.Contact
import com.urbanairship.permission.PermissionsManager
import com.urbanairship.push.PushManager
import java.util.Properties

class UAirship private constructor(
    val application: Application,
    val airshipConfigOptions: AirshipConfigOptions,
) {
    val analytics = Analytics()
    val channel = AirshipChannel()
    val contact = Contact()
    val pushManager = PushManager(application, channel)
    val permissionsManager = PermissionsManager(application)
    val privacyManager = PrivacyManager()

    /** Asked first about each deep link; true means it was handled. */
    var deepLinkListener: DeepLinkListener? = null

    /** Hands [deepLink] to the app's [deepLinkListener]; true when it handled the link. */
    fun deepLink(deepLink: String): Boolean = deepLinkListener?.onDeepLink(deepLink) == true

    companion object {
        @Volatile
        private var instance: UAirship? = null

        @JvmStatic
        val isFlying: Boolean get() = instance != null

        @JvmStatic
        fun shared(): UAirship = instance ?: throw IllegalStateException("Take off must be called before shared()")

        @JvmStatic
        fun getApplicationContext(): Context = shared().application

        /**
         * Starts Airship once: the options (or the defaults of airshipconfig.properties), then [readyCallback], then
         * the channel is created.
         */
        @JvmStatic
        @JvmOverloads
        @Synchronized
        fun takeOff(application: Application, options: AirshipConfigOptions? = null, readyCallback: ((UAirship) -> Unit)? = null) {
            if (instance != null) return
            val airship = UAirship(
                application,
                options ?: AirshipConfigOptions.Builder().applyDefaultProperties(application).build(),
            )
            instance = airship
            readyCallback?.invoke(airship)
            airship.channel.create()
        }
    }
}

class PrivacyManager {
    /** Features the user allows; all of them unless changed. */
    var enabledFeatures: Set<String> = setOf("push", "analytics", "contacts", "in_app_automation", "message_center", "tags_and_attributes")
}

class AirshipConfigOptions private constructor(
    val appKey: String?,
    val appSecret: String?,
    val inProduction: Boolean,
    val urlAllowList: List<String>,
    val requireInitialRemoteConfigEnabled: Boolean,
    val properties: Map<String, String>,
) {
    class Builder {
        private val properties = linkedMapOf<String, String>()
        var urlAllowList: List<String> = emptyList()
        var requireInitialRemoteConfigEnabled: Boolean = false

        /** Reads airshipconfig.properties from the app's assets, when there is one. */
        fun applyDefaultProperties(context: Context): Builder = apply {
            try {
                context.assets.open("airshipconfig.properties").use { stream ->
                    Properties().apply { load(stream) }.forEach { (k, v) -> properties[k.toString()] = v.toString() }
                }
            } catch (_: java.io.IOException) {
            }
            properties["urlAllowList"]?.let { list -> urlAllowList = list.split(',').map { it.trim() } }
            properties["requireInitialRemoteConfigEnabled"]?.let { requireInitialRemoteConfigEnabled = it.toBoolean() }
        }

        fun build(): AirshipConfigOptions {
            val production = properties["inProduction"]?.toBoolean() ?: false
            val prefix = if (production) "production" else "development"
            return AirshipConfigOptions(
                properties["AppKey"] ?: properties["appKey"],
                properties["AppSecret"] ?: properties["appSecret"],
                production,
                urlAllowList,
                requireInitialRemoteConfigEnabled,
                properties.toMap(),
            )
        }
    }
}

/** Sets Airship up at take-off: the class named by the manifest meta-data "com.urbanairship.autopilot". */
abstract class Autopilot {
    open fun onAirshipReady(airship: UAirship) {}

    open fun createAirshipConfigOptions(context: Context): AirshipConfigOptions? = null

    companion object {
        const val AUTOPILOT_MANIFEST_KEY = "com.urbanairship.autopilot"

        @JvmStatic
        fun automaticTakeOff(application: Application) {
            if (UAirship.isFlying) return
            val className = try {
                application.packageManager
                    .getApplicationInfo(application.packageName, PackageManager.GET_META_DATA)
                    .metaData?.getString(AUTOPILOT_MANIFEST_KEY)
            } catch (_: PackageManager.NameNotFoundException) {
                null
            }
            val pilot = className?.let { Class.forName(it).getDeclaredConstructor().newInstance() as Autopilot }
            UAirship.takeOff(application, pilot?.createAirshipConfigOptions(application)) { pilot?.onAirshipReady(it) }
        }
    }
}

/** Airship's logger: lines go to android.util.Log under the tag "UALib". */
object UALog {
    @JvmStatic
    fun d(message: String, vararg args: Any?) {
        android.util.Log.d("UALib", if (args.isEmpty()) message else String.format(message, *args))
    }

    @JvmStatic
    fun e(message: String, vararg args: Any?) {
        android.util.Log.e("UALib", if (args.isEmpty()) message else String.format(message, *args))
    }
}

/** Supplies an object when asked. */
fun interface Provider<T> {
    fun get(): T
}
