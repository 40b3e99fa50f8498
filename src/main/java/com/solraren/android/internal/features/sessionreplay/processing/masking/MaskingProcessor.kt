/*
 * Decides whether each view in a ViewLight tree is masked and writes the outcome into the view's
 * isMasked and maskSource. The starting result comes from ForceMaskRule and the current
 * maskingMode. The view's contents then pick one of four rule chains: plain text, input fields,
 * images, or anything else. Each rule in a chain is passed to MaskResolver.resolve together with
 * the running result. Children are handled after the parent's fields are written, so
 * ParentMaskRule reads the parent's new values.
 */
package com.solraren.android.internal.features.sessionreplay.processing.masking

import com.solraren.android.core.communication.sessionreplay.ViewLight
import com.solraren.android.internal.features.sessionreplay.config.RemoteMaskingRulesProvider
import com.solraren.android.internal.features.sessionreplay.processing.masking.rules.AllImageRemoteRule
import com.solraren.android.internal.features.sessionreplay.processing.masking.rules.AllTextRemoteRule
import com.solraren.android.internal.features.sessionreplay.processing.masking.rules.DefaultMaskRule
import com.solraren.android.internal.features.sessionreplay.processing.masking.rules.DefaultTextMaskRule
import com.solraren.android.internal.features.sessionreplay.processing.masking.rules.EditableTextRemoteRule
import com.solraren.android.internal.features.sessionreplay.processing.masking.rules.ForceMaskRule
import com.solraren.android.internal.features.sessionreplay.processing.masking.rules.ImageRemoteDisabledRule
import com.solraren.android.internal.features.sessionreplay.processing.masking.rules.InstanceOrTypeRule
import com.solraren.android.internal.features.sessionreplay.processing.masking.rules.MaskResolver
import com.solraren.android.internal.features.sessionreplay.processing.masking.rules.MaskResult
import com.solraren.android.internal.features.sessionreplay.processing.masking.rules.ParentMaskRule
import com.solraren.android.internal.features.sessionreplay.processing.masking.rules.TextPatternRule

internal class MaskingProcessor(private val configuration: RemoteMaskingRulesProvider) {

    /**
     * Read on every applyMasking call. Any value other than NONE makes ForceMaskRule return
     * Mask("Force").
     */
    var maskingMode: MaskingMode = MaskingMode.NONE

    /**
     * parentViewRawPos is null for the root. isMasked is both an input, read by
     * InstanceOrTypeRule, and an output, so running this twice on one tree lets the second pass
     * see the first pass's results.
     */
    fun applyMasking(
        viewLight: ViewLight,
        parentViewRawPos: ViewLight?,
    ) {
        val text = viewLight.text
        // Each of the four chains starts from this result.
        val defaultResult =
            MaskResolver.resolve(
                MaskResult.NoDecision,
                ForceMaskRule(maskingMode),
            )

        // Branch order matters. A view with text and any input field goes to the input chain. The
        // image chain is reached only when text is null and all three input fields are null.
        val finalResult =
            if (
                text != null &&
                viewLight.inputType == null &&
                viewLight.inputValue == null &&
                viewLight.inputHint == null
            ) {
                // Views showing text
                var result = defaultResult

                // Text chain order: remote all-text, remote patterns, the view's own flag, the
                // parent, then the text default.
                result = MaskResolver.resolve(result, AllTextRemoteRule(configuration))
                result = MaskResolver.resolve(result, TextPatternRule(configuration, viewLight))
                result = MaskResolver.resolve(result, InstanceOrTypeRule(viewLight))
                result = MaskResolver.resolve(result, ParentMaskRule(parentViewRawPos))
                // DefaultTextMaskRule never returns NoDecision, so it always supplies a decision
                // as the last rule.
                result = MaskResolver.resolve(result, DefaultTextMaskRule(configuration))

                result
            } else if (
                viewLight.inputType != null ||
                viewLight.inputValue != null ||
                viewLight.inputHint != null
            ) {
                // Input views
                MaskResolver.resolve(
                    MaskResolver.resolve(
                        MaskResolver.resolve(
                            MaskResolver.resolve(
                                MaskResolver.resolve(defaultResult, AllTextRemoteRule(configuration)),
                                EditableTextRemoteRule(configuration),
                            ),
                            InstanceOrTypeRule(viewLight),
                        ),
                        ParentMaskRule(parentViewRawPos),
                    ),
                    DefaultMaskRule(configuration),
                )
            } else if (viewLight.isImage) {
                // Images
                MaskResolver.resolve(
                    MaskResolver.resolve(
                        MaskResolver.resolve(
                            MaskResolver.resolve(
                                MaskResolver.resolve(defaultResult, AllImageRemoteRule(configuration)),
                                InstanceOrTypeRule(viewLight),
                            ),
                            ParentMaskRule(parentViewRawPos),
                        ),
                        ImageRemoteDisabledRule(configuration),
                    ),
                    DefaultMaskRule(configuration),
                )
            } else {
                // Other views
                MaskResolver.resolve(
                    MaskResolver.resolve(
                        MaskResolver.resolve(defaultResult, InstanceOrTypeRule(viewLight)),
                        ParentMaskRule(parentViewRawPos),
                    ),
                    DefaultMaskRule(configuration),
                )
            }

        // A NoDecision result leaves isMasked and maskSource as they were.
        when (finalResult) {
            is MaskResult.Mask -> {
                viewLight.isMasked = true
                // ParentMaskRule compares this source with "DefaultMask" when deciding the
                // children.
                viewLight.maskSource = finalResult.source
            }
            is MaskResult.UnMask -> {
                viewLight.isMasked = false
                viewLight.maskSource = finalResult.source
            }
            else -> {}
        }

        // This recurses depth-first with this view as the parent, so the call depth equals the
        // tree depth.
        viewLight.children.forEach { applyMasking(it, viewLight) }
    }
}
