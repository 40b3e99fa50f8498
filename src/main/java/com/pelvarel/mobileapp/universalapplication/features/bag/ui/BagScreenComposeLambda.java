/*
 * Captures everything bagScreen needs and repeats that call whenever Compose invokes it with a
 * Composer, then returns Unit. The references are stored once. Each invoke passes the same view
 * models, navigation controller and wrapper, so anything bagScreen changes on them is seen by
 * every other holder of those instances.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.pelvarel.mobileapp.universalapplication.MainViewModel;
import com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.BagViewModel;
import com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.EstimateDeliveryViewModel;
import com.pelvarel.mobileapp.universalapplication.features.checkout.wrapper.GooglePayManagerWrapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BagScreenComposeLambda implements Function2 {
    public final Function1 onNavigate;
    public final NavController navController;
    public final MainViewModel mainViewModel;
    public final boolean enabled;
    public final GooglePayManagerWrapper googlePayManagerWrapper;
    public final EstimateDeliveryViewModel estimateDeliveryViewModel;
    public final BagViewModel bagViewModel;

    public BagScreenComposeLambda(Function1 function1, NavController navController, MainViewModel mainViewModel, boolean z, GooglePayManagerWrapper googlePayManagerWrapper, EstimateDeliveryViewModel estimateDeliveryViewModel, BagViewModel bagViewModel, int flags) {
        this.onNavigate = function1;
        this.navController = navController;
        this.mainViewModel = mainViewModel;
        this.enabled = z;
        this.googlePayManagerWrapper = googlePayManagerWrapper;
        this.estimateDeliveryViewModel = estimateDeliveryViewModel;
        this.bagViewModel = bagViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Assumes Compose passes a Composer first. Any other argument type throws
        // ClassCastException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only null-checked. The flags sent to bagScreen come from the
        // constant 1, not from the caller's value.
        int changed = RecomposeScopeImplKt.a(1);
        GooglePayManagerWrapper googlePayManagerWrapper = this.googlePayManagerWrapper;
        EstimateDeliveryViewModel estimateDeliveryViewModel = this.estimateDeliveryViewModel;
        BagViewModel bagViewModel = this.bagViewModel;
        // enabled sits between mainViewModel and the GooglePay wrapper, matching bagScreen's
        // parameter order.
        BagScreenKt.bagScreen(this.onNavigate, this.navController, this.mainViewModel, this.enabled, googlePayManagerWrapper, estimateDeliveryViewModel, bagViewModel, composer, changed);
        return Unit.INSTANCE;
    }
}
