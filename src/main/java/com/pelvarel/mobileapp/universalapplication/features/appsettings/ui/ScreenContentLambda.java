/*
 * Restartable composable body that re-runs one of two screen sections with the arguments captured
 * when it was built. The first constructor captures the country confirmation arguments and sets
 * variant 0; the second captures store mode product details and sets variant 1. The loosely typed
 * fields are shared slots whose meaning depends on the variant. Invoke casts each slot back to the
 * type its constructor stored and calls the matching composable with the Composer it receives.
 */
package com.pelvarel.mobileapp.universalapplication.features.appsettings.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.pelvarel.mobileapp.core.domain.plp.model.ProductListUi;
import com.pelvarel.mobileapp.core.domain.plp.model.VariantOptionsUi;
import com.pelvarel.mobileapp.core.domain.storemode.model.StoreModeProductData;
import com.pelvarel.mobileapp.universalapplication.common.bvsdk.ReviewStatisticsModel;
import com.pelvarel.mobileapp.universalapplication.features.appsettings.state.CountrySelectionState;
import com.pelvarel.mobileapp.universalapplication.features.appsettings.viewModel.CountrySelectionViewModel;
import com.pelvarel.mobileapp.universalapplication.features.storemode.model.SizeAvailabilityEnum;
import com.pelvarel.mobileapp.universalapplication.features.storemode.ui.StoreModePdpScreenKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScreenContentLambda implements Function2 {
    // 0: country selection content, otherwise store mode product details content
    public final int variant;
    /**
     * Changed-flags word from the original call, forwarded on every rerun after its lowest bit is
     * set.
     */
    public final int changedBits;
    /**
     * Slot reuse example: details holds the second String for country confirmation but a
     * ReviewStatisticsModel for product details.
     */
    public final Object data;
    public final Object details;
    public final boolean flag;
    public final Object holder;
    public final Function kind;
    public final Object state;
    public final String text;
    public final Object variantOptions;

    /**
     * Slot assignment must match the casts in invoke's case 0: the Function0 goes into holder, the
     * Function1 into kind and the view model into variantOptions.
     */
    public ScreenContentLambda(CountrySelectionState countrySelectionState, Country country, boolean z, String str, String str2, Function0 function0, Function1 function1, CountrySelectionViewModel countrySelectionViewModel, int i) {
        this.variant = 0;
        this.state = countrySelectionState;
        this.data = country;
        this.flag = z;
        this.text = str;
        this.details = str2;
        this.holder = function0;
        this.kind = function1;
        this.variantOptions = countrySelectionViewModel;
        this.changedBits = i;
    }

    /**
     * Slot assignment must match the casts in the default branch: ProductListUi goes into holder
     * and the Function3 into kind.
     */
    public ScreenContentLambda(SizeAvailabilityEnum sizeAvailabilityEnum, boolean z, StoreModeProductData storeModeProductData, ReviewStatisticsModel reviewStatisticsModel, ProductListUi productListUi, Function3 function3, String str, VariantOptionsUi variantOptionsUi, int i) {
        this.variant = 1;
        this.state = sizeAvailabilityEnum;
        this.flag = z;
        this.data = storeModeProductData;
        this.details = reviewStatisticsModel;
        this.holder = productListUi;
        this.kind = function3;
        this.text = str;
        this.variantOptions = variantOptionsUi;
        this.changedBits = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // The first argument is the Composer that the section runs in.
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // ORing with 1 sets the lowest flag bit before updateChangedFlags; with
                // changedBits 6 (binary 110) it receives 7 (binary 111).
                CountrySelectionScreenKt.countryConfirmation((CountrySelectionState) this.state, (Country) this.data, this.flag, this.text, (String) this.details, (Function0) this.holder, (Function1) this.kind, (CountrySelectionViewModel) this.variantOptions, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            // Any variant other than 0 lands here, which covers the value 1 set by the second
            // constructor.
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                StoreModePdpScreenKt.ProductDetailsContent((SizeAvailabilityEnum) this.state, this.flag, (StoreModeProductData) this.data, (ReviewStatisticsModel) this.details, (ProductListUi) this.holder, (Function3) this.kind, this.text, (VariantOptionsUi) this.variantOptions, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
        }
    }
}
