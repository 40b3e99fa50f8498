package com.solraren.android.internal.features.sessionreplay.processing.masking.rules;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;

/**
 * Resolves a MaskResult into its final value, evaluating the default lazily only when needed.
 */
public final class MaskResolver {

    /**
     * Resolves the final MaskResult.
     *
     * Logic:
     * - If UnMask or Mask, return it immediately.
     * - If NoDecision, invoke the default provider and return its result.
     */
    public static final MaskResult resolve(MaskResult result, Function0 defaultProvider) {
        if (result instanceof MaskResult.UnMask || result instanceof MaskResult.Mask) {
            return result;
        }
        // Any other MaskResult subtype throws here instead of falling back to the default.
        if (!result.equals(MaskResult.NoDecision.INSTANCE)) {
            throw new NoWhenBranchMatchedException();
        }
        // The default is evaluated only for NoDecision, so its cost is paid only then.
        return (MaskResult) defaultProvider.invoke();
    }
}
