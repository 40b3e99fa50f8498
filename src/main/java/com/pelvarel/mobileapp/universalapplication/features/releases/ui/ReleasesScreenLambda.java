/*
 * Captures a product list, a ReleasesViewModel, a NavController and a one-argument callback so
 * that either LaunchedProductsUi or MyReleasesScreen can be re-run with them on a Composer. The
 * target is fixed by which constructor is used, not by an argument. The two constructors differ
 * only in parameter order and set classId to 0 or 1.
 */
package com.pelvarel.mobileapp.universalapplication.features.releases.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel.ReleasesViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReleasesScreenLambda implements Function2 {
    public final int classId;
    public final int changed;
    public final ReleasesViewModel viewModel;
    public final NavController navController;
    public final Function1 callback;
    public final List products;

    /**
     * Sets classId 0, the LaunchedProductsUi branch; the list comes first in the argument order.
     */
    public ReleasesScreenLambda(List list, ReleasesViewModel releasesViewModel, NavController navController, Function1 function1, int i) {
        this.classId = 0;
        this.products = list;
        this.viewModel = releasesViewModel;
        this.navController = navController;
        this.callback = function1;
        this.changed = i;
    }

    /**
     * Sets classId 1, the MyReleasesScreen branch; navController comes first, which is how a
     * caller selects this overload.
     */
    public ReleasesScreenLambda(NavController navController, List list, ReleasesViewModel releasesViewModel, Function1 function1, int i) {
        this.classId = 1;
        this.navController = navController;
        this.products = list;
        this.viewModel = releasesViewModel;
        this.callback = function1;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Both targets take the flags and the Composer first, then navController,
                // viewModel, products and callback, whatever order the constructor used.
                LaunchedProductsScreenKt.LaunchedProductsUi(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.navController, this.viewModel, this.products, this.callback);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                MyReleasesScreenKt.MyReleasesScreen(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer2, this.navController, this.viewModel, this.products, this.callback);
                return Unit.INSTANCE;
        }
    }
}
