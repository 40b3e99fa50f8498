/*
 * Packages part of a filter checkbox row as a Kotlin two-argument function that Compose calls with
 * a Composer and an int. Variant 0 draws the checkbox itself through FilterCheckbox, and any other
 * value draws its label through FilterCheckboxLabel, both given the stored checked flag and Value.
 */
package com.pelvarel.mobileapp.universalapplication.features.filter.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.pelvarel.mobileapp.core.data.search.model.Value;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ValueCheckboxRowContent implements Function2 {
    public final int variant;
    public final boolean checked;
    public final Value value;

    public ValueCheckboxRowContent(boolean checked, Value value, int changed, int variant) {
        this.variant = variant;
        this.checked = checked;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Value value = this.value;
        // The first argument must be a Composer or this cast throws a ClassCastException, and the
        // second must be a Number or the unboxing cast below fails.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (variant) {
            case 0:
                FilterItemCheckboxRowViewKt.FilterCheckbox(this.checked, value, (Composer) composer, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            default:
                FilterItemCheckboxRowViewKt.FilterCheckboxLabel(this.checked, value, (Composer) composer, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
        }
    }
}
