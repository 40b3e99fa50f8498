package com.solraren.android.analytics.internal.features.donottrack

import android.view.View
import androidx.core.util.Predicate

/**
 * The views that gestures must not be tracked on (the web view bridge's TouchTargetFilter takes it as its view filter):
 * the system navigation bar background always is one.
 */
internal object DoNotTrackChecker : Predicate<View> {
    override fun test(view: View): Boolean = view.id == android.R.id.navigationBarBackground
}
