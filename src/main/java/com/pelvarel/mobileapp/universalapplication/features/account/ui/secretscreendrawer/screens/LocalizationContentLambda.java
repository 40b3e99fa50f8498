/*
 * Wraps a call to CountryBottomSheet as a Compose content function that takes a Composer and a
 * changed mask. It forwards the country list, the current selection and the dismiss and select
 * callbacks stored at construction.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.pelvarel.mobileapp.universalapplication.features.appsettings.ui.Country;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LocalizationContentLambda implements Function2 {
    public final Function0 onDismiss;
    public final Function1 onSelect;
    public final Country selectedCountry;
    public final List<Country> countries;

    public LocalizationContentLambda(List<Country> countries, Country selectedCountry, Function0 onDismiss, Function1 onSelect, int i) {
        this.countries = countries;
        this.selectedCountry = selectedCountry;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The first argument must be a Composer and the second a Number, or these casts throw
        // ClassCastException.
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The mask forwarded is always updateChangedFlags(385), whatever value the caller passed
        // in.
        LocalizationScreenKt.CountryBottomSheet(this.countries, this.selectedCountry, this.onDismiss, this.onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(385));
        return Unit.INSTANCE;
    }
}
