/*
 * Predicate over an EditTextMatcher that ignores its argument and always answers false, since a
 * Class never equals null.
 */
package com.solraren.android.internal.features.sessionreplay.config

import android.widget.EditText

internal class EditTextFalseSelector : (MaskingViewRegistry.EditTextMatcher) -> Boolean {
    override fun invoke(metadata: MaskingViewRegistry.EditTextMatcher) =
        EditText::class.java.equals(null)
}
