/*
 * Passes a parent's mask state on to its child unless the parent's maskSource is DefaultMask. That
 * way a parent decided only by DefaultMaskRule does not force its children. Other defaults, such
 * as DefaultTextMask, do pass down.
 */
package com.solraren.android.internal.features.sessionreplay.processing.masking.rules

import com.solraren.android.core.communication.sessionreplay.ViewLight

internal class ParentMaskRule(private val parentViewRawPos: ViewLight?) : () -> MaskResult {
    override fun invoke(): MaskResult {
        return when {
            // Example: a parent masked with the source AllImageRemote gives Mask("ParentMask").
            // That source is not DefaultMask, so grandchildren inherit it in turn.
            parentViewRawPos?.isMasked == true -> {
                if (parentViewRawPos.maskSource != "DefaultMask") {
                    MaskResult.Mask("ParentMask")
                } else {
                    MaskResult.NoDecision
                }
            }
            // An unmasked parent unmasks the child unless only the default unmasked it, and a null
            // parent gives NoDecision.
            parentViewRawPos?.isMasked == false -> {
                if (parentViewRawPos.maskSource != "DefaultMask") {
                    MaskResult.UnMask("ParentMask")
                } else {
                    MaskResult.NoDecision
                }
            }
            else -> MaskResult.NoDecision
        }
    }
}
