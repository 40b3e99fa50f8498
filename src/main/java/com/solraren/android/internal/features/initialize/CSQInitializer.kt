/*
 * An androidx.startup Initializer with no dependencies. On create, it stores a new
 * ActivityLifecycleTracker in the static b field only when b is null, then calls
 * CsApplicationModule.getInstance.
 */
package com.solraren.android.internal.features.initialize

import android.app.Application
import android.content.Context
import androidx.startup.Initializer
import com.solraren.android.analytics.internal.android.activity.a as ActivityLifecycleTracker

public class CSQInitializer : Initializer<Unit> {
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

    override fun create(context: Context) {
        if (ActivityLifecycleTracker.b == null) {
            // The `as` cast throws if the application context is not an Application.
            ActivityLifecycleTracker.b = ActivityLifecycleTracker(context.applicationContext as Application)
        }
        CsApplicationModule.getInstance(context)
    }
}
