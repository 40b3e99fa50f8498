/*
 * Holds a preferences store and a mutable screen-view counter starting at zero.
 */
package com.solraren.android.core.communication

import com.solraren.android.core.features.preferences.PreferencesStore

class ScreenViewTracker(@JvmField val preferenceStore: PreferencesStore) {
    @JvmField
    var screenViewCount = 0
}
