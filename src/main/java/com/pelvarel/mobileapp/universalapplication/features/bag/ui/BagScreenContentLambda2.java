/*
 * Holds a bag state, navigation and view-model references and a dismiss action, and on each invoke
 * renders BagScreenContent with them on the given Composer, returning Unit. Its argument order
 * differs from BagScreenComposeLambda: bagViewModel follows enabled here and the wrapper comes
 * after it, so the two classes are not interchangeable.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.pelvarel.mobileapp.universalapplication.MainViewModel;
import com.pelvarel.mobileapp.universalapplication.features.bag.state.UpdatedBagState;
import com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.BagViewModel;
import com.pelvarel.mobileapp.universalapplication.features.checkout.wrapper.GooglePayManagerWrapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BagScreenContentLambda2 implements Function2 {
    /**
     * The reference is fixed at construction, and every invoke passes this same object to
     * BagScreenContent.
     */
    public final UpdatedBagState bagState;
    public final Function1 onNavigate;
    public final NavController navController;
    public final MainViewModel mainViewModel;
    public final boolean enabled;
    public final BagViewModel bagViewModel;
    public final GooglePayManagerWrapper googlePayManagerWrapper;
    /**
     * Forwarded to BagScreenContent unchanged, as the last captured argument before the Composer.
     */
    public final Function0 onDismiss;

    public BagScreenContentLambda2(UpdatedBagState updatedBagState, Function1 function1, NavController navController, MainViewModel mainViewModel, boolean z, BagViewModel bagViewModel, GooglePayManagerWrapper googlePayManagerWrapper, Function0 function0, int flags) {
        this.bagState = updatedBagState;
        this.onNavigate = function1;
        this.navController = navController;
        this.mainViewModel = mainViewModel;
        this.enabled = z;
        this.bagViewModel = bagViewModel;
        this.googlePayManagerWrapper = googlePayManagerWrapper;
        this.onDismiss = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only a null check is done on the caller's Integer. The flags passed on come from the
        // constant 1, so the caller's value never reaches BagScreenContent.
        int changed = RecomposeScopeImplKt.a(1);
        UpdatedBagState updatedBagState = this.bagState;
        GooglePayManagerWrapper googlePayManagerWrapper = this.googlePayManagerWrapper;
        Function0 function0 = this.onDismiss;
        BagScreenExtensionKt.BagScreenContent(updatedBagState, this.onNavigate, this.navController, this.mainViewModel, this.enabled, this.bagViewModel, googlePayManagerWrapper, function0, composer, changed);
        return Unit.INSTANCE;
    }
}
