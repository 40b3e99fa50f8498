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
    public final Function0 $onDismiss;
    public final Function1 $onSelect;
    public final Country $selectedCountry;
    public final List<Country> $countries;

    /**
     * The trailing int is not stored.
     */
    public LocalizationContentLambda(List<Country> list, Country country, Function0 function0, Function1 function1, int i) {
        this.$countries = list;
        this.$selectedCountry = country;
        this.$onDismiss = function0;
        this.$onSelect = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Calls CountryBottomSheet again with the captured list, selection and callbacks. A fixed
        // flag value replaces the incoming changed mask.
        LocalizationScreenKt.CountryBottomSheet(this.$countries, this.$selectedCountry, this.$onDismiss, this.$onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(385));
        return Unit.INSTANCE;
    }
}
