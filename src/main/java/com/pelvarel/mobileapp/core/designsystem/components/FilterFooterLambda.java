/*
 * Re-invokes filterFooter with the callbacks, modifier, flags and labels captured at construction,
 * so the Compose runtime can restart that footer with a fresh Composer.
 */
package com.pelvarel.mobileapp.core.designsystem.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FilterFooterLambda implements Function2 {
    /**
     * Changed mask of the original call. invoke ORs 1 into it before updateChangedFlags, so a
     * dirty value of 6 becomes 7.
     */
    public final int $$dirty;
    public final boolean $enabled;
    public final String $firstLabel, $secondLabel;
    /**
     * Declared as Modifier.Companion, so this field can only hold that companion object, never a
     * built Modifier chain.
     */
    public final Modifier.Companion modifier;
    public final boolean $visible;
    public final Function1 $onFirstChanged, $onSecondChanged;

    public FilterFooterLambda(Function1 onFirstChanged, Function1 onSecondChanged, Modifier.Companion modifier, boolean enabled, boolean visible, String firstLabel, String secondLabel, int dirty) {
        this.$onFirstChanged = onFirstChanged;
        this.$onSecondChanged = onSecondChanged;
        this.modifier = modifier;
        this.$enabled = enabled;
        this.$visible = visible;
        this.$firstLabel = firstLabel;
        this.$secondLabel = secondLabel;
        this.$$dirty = dirty;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Casts p2 to Integer and unboxes it; a null or non-Integer second argument throws here.
        return invoke((Composer) p1, ((Integer) p2).intValue());
    }

    public final Object invoke(Composer composer, int i) {
        FilterFooterComponentKt.filterFooter(this.$onFirstChanged, $onSecondChanged, modifier, $enabled, $visible, $firstLabel, $secondLabel, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$dirty | 1));
        return Unit.INSTANCE;
    }
}
