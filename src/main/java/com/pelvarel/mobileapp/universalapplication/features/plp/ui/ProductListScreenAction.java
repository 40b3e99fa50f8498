/*
 * Callback that forwards a click to the product list view model, reached through param.mainParam,
 * and chooses which call to make by mode.
 */
package com.pelvarel.mobileapp.universalapplication.features.plp.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProductListScreenAction implements Function0 {
    // selects which action invoke() triggers
    public final int mode;
    public final ProductListScreenParam param;

    public ProductListScreenAction(ProductListScreenParam productListScreenParam, int i) {
        this.mode = i;
        this.param = productListScreenParam;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        ProductListScreenParam productListScreenParam = this.param;
        // Mode 0, and any value other than 1 or 2, calls invokeAction on the callback action. Mode
        // 1 calls the view model's own invokeCallback, and mode 2 calls invokeCallback on the
        // callback action. For example, a mode of 5 acts like 0.
        switch (i) {
            case 0:
                productListScreenParam.mainParam.productListViewModel.actionHandler.callbackAction.invokeAction();
                break;
            case 1:
                productListScreenParam.mainParam.productListViewModel.invokeCallback();
                break;
            case 2:
                productListScreenParam.mainParam.productListViewModel.actionHandler.callbackAction.invokeCallback();
                break;
            default:
                productListScreenParam.mainParam.productListViewModel.actionHandler.callbackAction.invokeAction();
                break;
        }
        return Unit.INSTANCE;
    }
}
