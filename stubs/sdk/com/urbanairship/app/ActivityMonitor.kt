// Stand-in for the Airship push SDK (com.urbanairship.android:urbanairship-core and its modules), which Maven
// Central does not serve. Only what the app calls. It records what it is given (events, tags, attributes, named
// user, listeners) in memory; no push service or Airship server is reached.
package com.urbanairship.app

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.concurrent.CopyOnWriteArrayList

interface ApplicationListener {
    fun onForeground(time: Long)

    fun onBackground(time: Long)
}

/** Tells whether the app has a started activity, and tells listeners when that changes. */
class ActivityMonitor(application: Application) {
    private val listeners = CopyOnWriteArrayList<ApplicationListener>()
    private var started = 0

    val isAppForegrounded: Boolean get() = started > 0

    init {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityStarted(activity: Activity) {
                if (started++ == 0) listeners.forEach { it.onForeground(System.currentTimeMillis()) }
            }

            override fun onActivityStopped(activity: Activity) {
                if (started > 0 && --started == 0) listeners.forEach { it.onBackground(System.currentTimeMillis()) }
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    fun addApplicationListener(listener: ApplicationListener) {
        listeners.add(listener)
    }

    fun removeApplicationListener(listener: ApplicationListener) {
        listeners.remove(listener)
    }
}
