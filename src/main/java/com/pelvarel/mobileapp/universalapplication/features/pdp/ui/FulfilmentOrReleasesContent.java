/*
 * One class serves two composables, chosen by which constructor ran: the first sets variant 0 and
 * renders FulfillmentOptionsUi, and the second sets variant 1 and renders EmptyReleasesUi. The two
 * variants share the fields, so each Object field holds a different type per variant, and invoke
 * casts it back to the type its constructor stored. Pairing a field written by one constructor
 * with the other variant's call would throw a ClassCastException. The changed mask is forwarded
 * with its lowest bit set, and defaults is passed through unchanged.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.navigation.NavController;

import com.pelvarel.mobileapp.core.data.bag.model.FulfillmentOption;
import com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel.ProductDetailsViewModel;
import com.pelvarel.mobileapp.universalapplication.features.pdp.wrapper.StoreInfoWrapper;
import com.pelvarel.mobileapp.universalapplication.features.releases.ui.EmptyReleasesUiKt;
import com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel.ReleasesViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FulfilmentOrReleasesContent implements Function2 {
    public final /* synthetic */ int variant;
    public final /* synthetic */ Function1 onEvent;
    /**
     * Holds a ProductInfo in variant 0 and a NavController in variant 1.
     */
    public final /* synthetic */ Object productInfoOrNavController;
    /**
     * Holds a FulfillmentOption in variant 0 and a ReleasesViewModel in variant 1.
     */
    public final /* synthetic */ Object fulfillmentOptionOrReleasesViewModel;
    /**
     * Holds a StoreInfoWrapper in variant 0 and the first String argument in variant 1.
     */
    public final /* synthetic */ Object storeInfoOrText;
    public final /* synthetic */ boolean leadingFlag;
    /**
     * Holds the selection callback in variant 0 and a Painter in variant 1.
     */
    public final /* synthetic */ Object onSelectOrImage;
    /**
     * Holds a ProductDetailsViewModel in variant 0 and the second String argument in variant 1.
     */
    public final /* synthetic */ Object viewModelOrText;
    public final /* synthetic */ boolean trailingFlag;
    public final /* synthetic */ int changed;
    public final /* synthetic */ int defaults;

    /**
     * Variant 0 constructor. Its arguments line up with the order in which invoke passes them to
     * FulfillmentOptionsUi, so a new parameter there needs a matching field assignment here.
     */
    public /* synthetic */ FulfilmentOrReleasesContent(Function1 function1, ProductInfo productInfo, FulfillmentOption fulfillmentOption, StoreInfoWrapper storeInfoWrapper, boolean z, Function1 function12, ProductDetailsViewModel productDetailsViewModel, boolean z2, int i, int i2) {
        this.variant = 0;
        this.onEvent = function1;
        this.productInfoOrNavController = productInfo;
        this.fulfillmentOptionOrReleasesViewModel = fulfillmentOption;
        this.storeInfoOrText = storeInfoWrapper;
        this.leadingFlag = z;
        this.onSelectOrImage = function12;
        this.viewModelOrText = productDetailsViewModel;
        this.trailingFlag = z2;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Variant 1 constructor. leadingFlag receives the first boolean EmptyReleasesUi takes, and
     * onEvent receives the Function1 it takes last.
     */
    public /* synthetic */ FulfilmentOrReleasesContent(boolean z, Painter painter, NavController navController, ReleasesViewModel releasesViewModel, String str, String str2, boolean z2, Function1 function1, int i, int i2) {
        this.variant = 1;
        this.leadingFlag = z;
        this.onSelectOrImage = painter;
        this.productInfoOrNavController = navController;
        this.fulfillmentOptionOrReleasesViewModel = releasesViewModel;
        this.storeInfoOrText = str;
        this.viewModelOrText = str2;
        this.trailingFlag = z2;
        this.onEvent = function1;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                FulfilmentOptionsUiKt.FulfillmentOptionsUi(this.onEvent, (ProductInfo) this.productInfoOrNavController, (FulfillmentOption) this.fulfillmentOptionOrReleasesViewModel, (StoreInfoWrapper) this.storeInfoOrText, this.leadingFlag, (Function1) this.onSelectOrImage, (ProductDetailsViewModel) this.viewModelOrText, this.trailingFlag, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                EmptyReleasesUiKt.EmptyReleasesUi(this.leadingFlag, (Painter) this.onSelectOrImage, (NavController) this.productInfoOrNavController, (ReleasesViewModel) this.fulfillmentOptionOrReleasesViewModel, (String) this.storeInfoOrText, (String) this.viewModelOrText, this.trailingFlag, this.onEvent, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }
}
