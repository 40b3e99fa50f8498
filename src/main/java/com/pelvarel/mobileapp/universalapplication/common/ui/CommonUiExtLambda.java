/*
 * Restart lambda for the app-state observer composables. It stores the Manager, the content lambda
 * and the caller's changed mask, and on invoke it calls the matching observer again with the given
 * Composer. Variant 0 picks the lifecycle-aware observer.
 */
package com.pelvarel.mobileapp.universalapplication.common.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.pelvarel.mobileapp.core.statemanager.managers.Manager;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda for the app state observers; the variant picks which one is recomposed. */
public final class CommonUiExtLambda implements Function2 {
    public final int variant;
    public final Manager manager;
    public final ComposableLambdaImpl content;
    public final int changed;

    public CommonUiExtLambda(Manager manager, ComposableLambdaImpl content, int changed, int variant) {
        this.variant = variant;
        this.manager = manager;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int variant = this.variant;
        Composer composer = (Composer) object;
        switch (variant) {
            case 0: {
                // ORing 1 into the stored mask sets the force bit, so the observer recomposes even
                // though the Manager and content are the same instances. For example, a stored
                // mask of 6 becomes 7 before updateChangedFlags runs.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CommonUiExtKt.observeAppStateWithLifecycle(this.manager, this.content, composer, flags);
                return Unit.INSTANCE;
            }
            // Every variant other than 0 lands here and calls observeAppState with the same
            // arguments and the same forced mask.
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CommonUiExtKt.observeAppState(this.manager, this.content, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
