/*
 * Replays a searchTextFieldComponent call from stored arguments when it is used as a Compose
 * function of a Composer and a changed Integer. The constructor copies the three callbacks, the
 * query and display strings, the trailing icon lambda and two flag words. invoke forwards them in
 * the same order, adding the Composer and a recomputed first flag word in front of the untouched
 * second word.
 */
package com.pelvarel.mobileapp.core.designsystem.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SearchTextFieldLambda implements Function2 {
    public final int changedFlags;
    public final boolean enabled;
    public final String label;
    public final int changedFlags1;
    /**
     * The trailing icon is kept as a ComposableLambdaImpl rather than a plain function type and is
     * handed to the component unchanged, so its own composable content travels with this call.
     */
    public final ComposableLambdaImpl trailingIcon;
    public final Function1 onFocusChange;
    public final Modifier modifier;
    public final Function1 onSearch;
    public final String placeholder;
    public final String query;
    public final Function1 onValueChange;

    public SearchTextFieldLambda(Function1 onValueChange, Function1 onSearch, Modifier modifier, String query, boolean enabled, 
                                String placeholder, String label, Function1 onFocusChange, ComposableLambdaImpl trailingIcon, int changedFlags, int changedFlags1) {
        this.onValueChange = onValueChange;
        this.onSearch = onSearch;
        this.modifier = modifier;
        this.query = query;
        this.enabled = enabled;
        this.placeholder = placeholder;
        this.label = label;
        this.onFocusChange = onFocusChange;
        this.trailingIcon = trailingIcon;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        Unit unit = Unit.INSTANCE;
        // Bit 0 of the first flag word is set before updateChangedFlags, so a stored 4 becomes 5
        // and a stored 5 stays 5. changedFlags1 is passed last, exactly as stored.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        SearchTextFieldComponentKt.searchTextFieldComponent(this.onValueChange, this.onSearch, this.modifier, this.query, 
                                this.enabled, this.placeholder, this.label, this.onFocusChange, 
                                this.trailingIcon, composer, changed, this.changedFlags1);
        return unit;
    }
}
