/*
 * Receives a String value and a Boolean flag and writes the value into the ProductDetailsViewModel
 * through one of two extension functions. A true flag sends the value to
 * onUpdateGiftCardErrorValuesDefaults, and a false flag sends it to onUpdateGiftCardValues. The
 * variant decides which argument position carries the string, and every other position gets null.
 * The trailing int is a fixed constant in each branch and is forwarded as written.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.ui;

import com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel.ProductDetailViewModelExtensionKt;
import com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel.ProductDetailsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProductDetailsSelectionAction implements Function2 {
    public final /* synthetic */ int variant;
    public final /* synthetic */ ProductDetailsViewModel viewModel;

    public /* synthetic */ ProductDetailsSelectionAction(ProductDetailsViewModel productDetailsViewModel, int i) {
        this.variant = i;
        this.viewModel = productDetailsViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                String it = (String) obj;
                boolean z = ((Boolean) obj2).booleanValue();
                ProductDetailsViewModel productDetailsViewModel = this.viewModel;
                // In variant 0 a true flag puts the string fourth among the five value arguments
                // of the error function, and a false flag puts it third in onUpdateGiftCardValues.
                if (z) {
                    ProductDetailViewModelExtensionKt.onUpdateGiftCardErrorValuesDefaults(productDetailsViewModel, null, null, null, it, null, 23);
                } else {
                    ProductDetailViewModelExtensionKt.onUpdateGiftCardValues(productDetailsViewModel, null, null, it, null, null, 27);
                }
                return Unit.INSTANCE;
            
            case 1:
                String it2 = (String) obj;
                boolean z2 = ((Boolean) obj2).booleanValue();
                ProductDetailsViewModel productDetailsViewModel2 = this.viewModel;
                // Variant 1 moves both positions one earlier: third for the error function and
                // second for the value function.
                if (z2) {
                    ProductDetailViewModelExtensionKt.onUpdateGiftCardErrorValuesDefaults(productDetailsViewModel2, null, null, it2, null, null, 27);
                } else {
                    ProductDetailViewModelExtensionKt.onUpdateGiftCardValues(productDetailsViewModel2, null, it2, null, null, null, 29);
                }
                return Unit.INSTANCE;
            
            default:
                String it3 = (String) obj;
                boolean z3 = ((Boolean) obj2).booleanValue();
                ProductDetailsViewModel productDetailsViewModel3 = this.viewModel;
                // Any other variant puts the string fifth for the error function and fourth for
                // the value function.
                if (z3) {
                    ProductDetailViewModelExtensionKt.onUpdateGiftCardErrorValuesDefaults(productDetailsViewModel3, null, null, null, null, it3, 15);
                } else {
                    ProductDetailViewModelExtensionKt.onUpdateGiftCardValues(productDetailsViewModel3, null, null, null, it3, null, 23);
                }
                return Unit.INSTANCE;
        }
    }
}
