/*
 * Holds masking state for views: a weak map from view wrappers to mask states, a set of excluded
 * type matchers seeded with one EditTextMatcher, and a node-to-Boolean type cache.
 */
package com.solraren.android.internal.features.sessionreplay.config

import android.widget.EditText
import com.solraren.android.core.features.preferences.PreferencesStore
import java.util.WeakHashMap

internal class MaskingViewRegistry(
    private val preferences: PreferencesStore,
) {
    // Weak map prevents memory leaks
    private val viewStates = WeakHashMap<ViewWrapper, ViewMaskState>()

    private val excludedTypes =
        mutableSetOf(
            EditTextMatcher(),
        )

    private val typeCache = HashMap<ViewNode, Boolean>()

    /**
     * Type matcher keyed on EditText.
     */
    internal class EditTextMatcher {
        // Any two EditTextMatcher instances are equal, because the class comparison is always
        // true, so a set keeps at most one of them.
        override fun equals(other: Any?): Boolean =
            this === other || (
                other is EditTextMatcher &&
                    EditText::class.java == EditText::class.java
                )

        // A constant hash, consistent with equals, so every instance falls in the same bucket.
        override fun hashCode(): Int = EditText::class.java.hashCode()
    }
}
