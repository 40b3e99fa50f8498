/*
 * Pairs two untyped captured values with a changed mask. According to classId, invoke casts them
 * to the argument types of one of ten composables and runs it on the given Composer. Because first
 * and second are plain Objects, the cast happens only at invoke time. A value of the wrong type
 * for the chosen classId passes the constructor and fails later with ClassCastException. Cases 0
 * to 8 are named, and any other classId runs DeliveryProgressTracker.
 */
package com.pelvarel.mobileapp.universalapplication.features.releases.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;

import com.pelvarel.mobileapp.core.data.payment.model.CardDataDetails;
import com.pelvarel.mobileapp.core.database.entity.Store;
import com.pelvarel.mobileapp.core.domain.releases.model.LaunchedProducts;
import com.pelvarel.mobileapp.core.domain.storemode.model.TryOnRequestProductDetail;
import com.pelvarel.mobileapp.universalapplication.common.DeliveryModes;
import com.pelvarel.mobileapp.universalapplication.features.myorders.viewmodel.MyOrdersViewModel;
import com.pelvarel.mobileapp.universalapplication.features.orderdetails.ui.progresstracker.ProgressTrackerKt;
import com.pelvarel.mobileapp.universalapplication.features.orderdetails.ui.progresstracker.ProgressTrackerState;
import com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel.ReleasesViewModel;
import com.pelvarel.mobileapp.universalapplication.features.releasespdp.ui.EditEntriesUiKt;
import com.pelvarel.mobileapp.universalapplication.features.releasespdp.ui.ReleasesPaymentUiKt;
import com.pelvarel.mobileapp.universalapplication.features.storelocator.ui.StoreInfoBottomSheetComponentKt;
import com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModePdpState;
import com.pelvarel.mobileapp.universalapplication.features.storemode.ui.StoreModeFiltersKt;
import com.pelvarel.mobileapp.universalapplication.features.storemode.ui.StoreModeOrderHistoryKt;
import com.pelvarel.mobileapp.universalapplication.features.storemode.ui.StoreModePdpScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.storemode.ui.StoreModeUIComponentsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReleasesUiLambda implements Function2 {
    public final int classId;
    public final int changed;
    /**
     * What this holds depends on classId: for example a ReleasesViewModel for 0, a
     * LaunchedProducts for 1, a String for 2 or a Modifier for 8.
     */
    public final Object first;
    /**
     * Paired with first. For classId 2 it is an Integer, for 5 a Function0 and for 7 a Function2;
     * none of these functions is invoked here.
     */
    public final Object second;

    /**
     * Arguments map to first, second, changed and classId, in that order.
     */
    public ReleasesUiLambda(Object obj, Object obj2, int i, int i2) {
        this.classId = i2;
        this.first = obj;
        this.second = obj2;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Some branches unbox this Integer and others call getClass on it. Both only check it, and
        // its value is never forwarded.
        Integer num = (Integer) obj2;
        switch (this.classId) {
            case 0:
                num.intValue();
                // A Java cast lets null through, so a null first or second reaches the composable
                // as null.
                ReleasesEntryScreenKt.ReleasesEntryScreenContent((ReleasesViewModel) this.first, (ReleasesEntryScreenContentParams) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                num.getClass();
                // Every branch except 2 follows the same flag pattern: bit 0 of changed is set, so
                // 4 becomes 5.
                ReleasesTileViewKt.ReleasesTileView((LaunchedProducts) this.first, (Modifier) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                num.getClass();
                // the changed value is passed through as the trailing argument here
                EditEntriesUiKt.EditEntriesItem((String) this.first, (Integer) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(1), this.changed);
                return Unit.INSTANCE;
            case 3:
                num.intValue();
                ReleasesPaymentUiKt.ReleasesPaymentCard((CardDataDetails) this.first, (NavController) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 4:
                num.intValue();
                StoreInfoBottomSheetComponentKt.StoreInfoBottomSheetComponent((Store) this.first, (DeliveryModes) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 5:
                num.intValue();
                StoreModeFiltersKt.StoreModeFilters((List) this.first, (Function0) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 6:
                num.getClass();
                // second is cast to the raw Function1 type, so its parameter type is not checked
                // here.
                StoreModeOrderHistoryKt.StoreModeOrderHistory((MyOrdersViewModel) this.first, (Function1) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 7:
                num.intValue();
                StoreModePdpScreenKt.StoreModePdpScreen((StoreModePdpState) this.first, (Function2) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 8:
                num.getClass();
                StoreModeUIComponentsKt.TryOnRequestProductItem((Modifier) this.first, (TryOnRequestProductDetail) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                num.getClass();
                // Reached for every classId above 8 or below 0.
                ProgressTrackerKt.DeliveryProgressTracker((ProgressTrackerState.DeliveryTrackerState) this.first, (Modifier) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes classId to 2, the EditEntriesItem branch, and keeps its fourth argument in changed,
     * which is the value case 2 hands on.
     */
    public ReleasesUiLambda(String str, Integer num, int i, int i2) {
        this.classId = 2;
        this.first = str;
        this.second = num;
        this.changed = i2;
    }
}
