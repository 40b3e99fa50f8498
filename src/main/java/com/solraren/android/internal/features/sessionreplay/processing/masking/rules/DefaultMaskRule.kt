/*
 * Last rule for input, image and other views, and it always decides. It masks unless the stored
 * SESSION_REPLAY_DEFAULT_MASKING preference is false; a missing preference counts as true.
 */
package com.solraren.android.internal.features.sessionreplay.processing.masking.rules

import com.solraren.android.core.features.preferences.PreferencesKey
import com.solraren.android.internal.features.sessionreplay.config.RemoteMaskingRulesProvider

internal class DefaultMaskRule(
    private val configuration: RemoteMaskingRulesProvider,
) : () -> MaskResult {
    override fun invoke(): MaskResult {
        val shouldMaskDefault =
            configuration.preferenceStore.getBoolean(
                PreferencesKey.SESSION_REPLAY_DEFAULT_MASKING,
                true,
            )
        // ParentMaskRule ignores parents with this source, so children do not inherit a decision
        // made only by this default.
        return if (shouldMaskDefault) MaskResult.Mask("DefaultMask") else MaskResult.UnMask("DefaultMask")
    }
}
