/*
 * Keeps a weak reference to the activity currently resumed in the given application, and registers
 * itself for lifecycle callbacks as soon as it is constructed. Resume stores the activity and
 * pause swaps in an empty reference, so the field reads null between a pause and the next resume.
 * The other callbacks do nothing.
 */
package com.solraren.android.analytics.internal.android.activity

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

internal class a(application: Application) :
    Application.ActivityLifecycleCallbacks {

    /**
     * Static slot for a shared instance, exposed as a Java field; nothing here assigns it.
     */
    companion object {
        @JvmField
        var b: a? = null
    }

    // Holds the currently resumed activity, cleared when it is paused
    @JvmField
    var a: WeakReference<Activity?> = WeakReference(null)

    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityPaused(activity: Activity) {
        a = WeakReference(null)
    }

    override fun onActivityStarted(activity: Activity) {
        // not used
    }

    override fun onActivityDestroyed(activity: Activity) {
        // not used
    }

    override fun onActivitySaveInstanceState(
        activity: Activity,
        outState: Bundle
    ) {
        // not used
    }

    override fun onActivityCreated(
        activity: Activity,
        bundle: Bundle?
    ) {
        // not used
    }

    override fun onActivityStopped(activity: Activity) {
        // not used
    }

    override fun onActivityResumed(activity: Activity) {
        a = WeakReference(activity)
    }
}
