/*
 * Turns one ProductDetailsViewModel action into a no-argument callback, chosen by the stored code.
 * Codes 1 and 2 return an Integer read from view-model state, and every other code changes state
 * and returns Unit, so a caller must know its code to use the result.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.ui;

import com.pelvarel.mobileapp.universalapplication.features.bag.state.BagState;
import com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel.ProductDetailsViewModel;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProductDetailsRetryAction implements Function0 {
    // Selects which view-model action this callback performs.
    public final int action;
    public final ProductDetailsViewModel viewModel;

    public ProductDetailsRetryAction(ProductDetailsViewModel viewModel, int action) {
        this.action = action;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.action) {
            case 0:
                this.viewModel.bagState.setValue(new BagState.ErrorApiResponse());
                return unit;
            case 1:
                // Codes 1 and 2 do the same lookup of the "product_details" entry in the index
                // map. When that key is absent the result is 0 rather than null.
                Integer num = (Integer) ((Map) this.viewModel.indexMapState.getValue()).get("product_details");
                return num == null ? 0 : num;
            case 2:
                Integer num2 = (Integer) ((Map) this.viewModel.indexMapState.getValue()).get("product_details");
                return num2 == null ? 0 : num2;
            case 3:
                this.viewModel.setonNavAddToBagSelected(false);
                this.viewModel.setUpdatedSizeComponent(null, null);
                return unit;
            case 4:
                this.viewModel.setonNavAddToBagSelected(false);
                return unit;
            // Any code other than 0 to 3 acts like code 4 and only clears the add-to-bag
            // navigation flag.
            default:
                this.viewModel.setonNavAddToBagSelected(false);
                return unit;
        }
    }
}
