/*
 * Last rule for text views; it always returns Mask or UnMask with the source DefaultTextMask.
 */
package com.solraren.android.internal.features.sessionreplay.processing.masking.rules

import com.solraren.android.core.features.preferences.PreferencesKey
import com.solraren.android.internal.features.sessionreplay.config.RemoteMaskingRulesProvider

internal class DefaultTextMaskRule(
    private val configuration: RemoteMaskingRulesProvider,
) : () -> MaskResult {
    override fun invoke(): MaskResult {
        // Remote rules take priority when they exist. maskAllText false together with a maskOnly
        // block gives unmask, so only listed patterns mask. Any other combination, such as
        // maskAllText true or null, or maskOnly null, gives mask. The preference (default true) is
        // used only when the cache or its rules are missing.
        val shouldMaskDefault: Boolean =
            configuration.getTextMaskingCache()?.textMaskingRules?.let { rules ->
                rules.maskAllText == false && rules.maskOnly != null
            }?.let { !it }
                ?: configuration.preferenceStore.getBoolean(
                    PreferencesKey.SESSION_REPLAY_DEFAULT_MASKING,
                    true,
                )
        return if (shouldMaskDefault) MaskResult.Mask("DefaultTextMask") else MaskResult.UnMask("DefaultTextMask")
    }
}
