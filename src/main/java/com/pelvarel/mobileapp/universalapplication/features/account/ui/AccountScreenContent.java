/*
 * Holds a title string and a branch selector. When Compose calls invoke with a Composer and an
 * Integer flags value, it redraws one of two title composables for that string. Both branches pass
 * updateChangedFlags(1) as the changed mask, not the caller's flags.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Compose restart lambda for a title text. Kind 0 renders AccountTabTitle and any other value
 * renders SectionTitle.
 */
public final class AccountScreenContent implements Function2 {

    // Selects which composable invoke() renders.
    public final int kind;
    public final String title;

    public AccountScreenContent(String title, int ignored, int kind) {
        super();
        this.kind=kind;
        this.title = title;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        switch (this.kind) {
            case 0:
                // Both casts must succeed. A non-Composer first argument, or a null or non-Integer
                // second argument, throws before anything is drawn.
                Composer composer = (Composer)composerObject;
                ((Integer)flagsObject).intValue();
                AccountDetailsScreenKt.AccountTabTitle(this.title, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer)composerObject;
                ((Integer)flagsObject).intValue();
                AccountTabScreenKt.SectionTitle(this.title, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
