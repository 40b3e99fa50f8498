/*
 * Replays spellingSuggestionView for one spelling suggestion and its selection callback each time
 * Compose invokes it with a Composer.
 */
package com.pelvarel.mobileapp.universalapplication.features.plp.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.pelvarel.mobileapp.core.data.search.model.SpellingSuggestion;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SpellingSuggestionComposable implements Function2 {
    public final SpellingSuggestion $suggestion;
    public final Function1 $onSuggestionSelected;

    /**
     * Only the suggestion and the callback are kept. invoke derives its flags from the constant 1,
     * not from changed.
     */
    public SpellingSuggestionComposable(SpellingSuggestion suggestion, Function1 onSuggestionSelected, int changed) {
        this.$suggestion = suggestion;
        this.$onSuggestionSelected = onSuggestionSelected;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        Unit unit = Unit.INSTANCE;
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        ProductListScreenKt.spellingSuggestionView(this.$suggestion, this.$onSuggestionSelected, composer, flags);
        return unit;
    }
}
