package com.pelvarel.mobileapp.universalapplication.features.plp.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.pelvarel.mobileapp.core.data.search.model.SpellingSuggestion;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for spellingSuggestionView. The constructor int is not kept, so replay always
 * passes just the force bit.
 */
public final class SpellingSuggestionComposable implements Function2 {
    public final SpellingSuggestion $suggestion;
    public final Function1 $onSuggestionSelected;

    public SpellingSuggestionComposable(SpellingSuggestion spellingSuggestion, Function1 function1, int i) {
        this.$suggestion = spellingSuggestion;
        this.$onSuggestionSelected = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        Unit unit = Unit.INSTANCE;
        int i2 = RecomposeScopeImplKt.updateChangedFlags(1);
        ProductListScreenKt.spellingSuggestionView(this.$suggestion, this.$onSuggestionSelected, composer, i2);
        return unit;
    }
}
