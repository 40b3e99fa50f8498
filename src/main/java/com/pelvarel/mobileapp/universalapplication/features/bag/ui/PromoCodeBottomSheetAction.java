/*
 * Zero-argument action that starts work in the order summary's coroutine scope and then shows the
 * promo-code bottom sheet. invoke first passes BuildersKt.c a new block tied to the shared
 * OrderSummaryUiContext, together with that context's coroutineScope. It then builds
 * BottomSheetContent.PromoCode around a BagActionHandler2 and sends it to params.sheetContent.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.ui;

import android.content.Context;

import com.pelvarel.mobileapp.universalapplication.common.ui.bottomsheet.BottomSheetContent;
import com.pelvarel.mobileapp.universalapplication.common.ui.bottomsheet.BottomSheetLambda;
import com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.RemovePromoCodeBagViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;

public final class PromoCodeBottomSheetAction implements Function0 {
    public final OrderSummaryUiContext $orderSummaryUiContext;
    public final OrderSummaryParams $params;
    public final RemovePromoCodeBagViewModel $viewModel;
    public final Context $context;
    /**
     * Never called here. It is only handed to the handler inside the sheet.
     */
    public final Function1 $uiActionExecutor;

    public PromoCodeBottomSheetAction(OrderSummaryUiContext orderSummaryUiContext, OrderSummaryParams orderSummaryParams, RemovePromoCodeBagViewModel removePromoCodeBagViewModel, Context context, Function1 function1) {
        this.$orderSummaryUiContext = orderSummaryUiContext;
        this.$params = orderSummaryParams;
        this.$viewModel = removePromoCodeBagViewModel;
        this.$context = context;
        this.$uiActionExecutor = function1;
    }

    @Override
    public final Object invoke() {
        OrderSummaryUiContext orderSummaryUiContext = this.$orderSummaryUiContext;
        OrderSummaryScreenKt$OrderSummaryContentSection$1$2$2$1$1 launchBlock = new OrderSummaryScreenKt$OrderSummaryContentSection$1$2$2$1$1(orderSummaryUiContext, null);
        // This call comes before the sheet is built, so it is issued even if building or showing
        // the sheet throws afterwards.
        BuildersKt.c(orderSummaryUiContext.coroutineScope, null, null, launchBlock, 3);
        OrderSummaryParams params = this.$params;
        // The handler holds the same view model, Android Context, executor, UI context and params,
        // so actions in the sheet reach them. The 31 and the BottomSheetLambda are passed as
        // given.
        BottomSheetContent.PromoCode promoCode = new BottomSheetContent.PromoCode(31, new BagActionHandler2(0, this.$viewModel, this.$context, this.$uiActionExecutor, orderSummaryUiContext, params), new BottomSheetLambda(4));
        // Showing the sheet is left to the params' sheetContent callback; this action draws
        // nothing itself.
        params.sheetContent.invoke(promoCode);
        return Unit.INSTANCE;
    }
}
