/*
 * Holds the captured arguments for one of two composables and replays them with a Composer. The
 * StoreMapper constructor sets kind 0, and invoke then calls StoreItemContent. The Modifier
 * constructor sets kind 1, and invoke then calls PhoneNumberRow. Both shapes share untyped slots,
 * so invoke casts them back according to kind.
 */
package com.pelvarel.mobileapp.universalapplication.features.storelocator.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.pelvarel.mobileapp.core.domain.storelocator.model.StoreMapper;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StoreLocatorSheetLambda implements Function2 {
    public final String title;
    public final Object payload;
    public final Object extra;
    public final int kind;

    /**
     * Sets kind to 0 whatever kind is passed; payload holds the StoreMapper, title the selected
     * string and extra the list.
     */
    public StoreLocatorSheetLambda(StoreMapper store, String selected, List onSelectStore, int kind) {
        this.kind = 0;
        this.payload = store;
        this.title = selected;
        this.extra = onSelectStore;
    }

    /**
     * Sets kind to 1 whatever kind is passed; iconRes goes to payload and modifier to extra, which
     * the default branch casts back to String and Modifier.
     */
    public StoreLocatorSheetLambda(int kind, Modifier modifier, String subtitle, String iconRes) {
        this.kind = 1;
        this.title = subtitle;
        this.payload = iconRes;
        this.extra = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The casts below hold only because each constructor fixes kind to match what it put in
        // the slots; any other pairing would throw ClassCastException.
        switch (this.kind) {
            case 0:
                MultiSelectionChooseStoreKt.StoreItemContent((StoreMapper) this.payload,
                        this.title, (List) this.extra, composer, RecomposeScopeImplKt.a(7));
                return Unit.INSTANCE;
            default:
                StoreInfoBottomSheetComponentKt.PhoneNumberRow(this.title, (String) this.payload,
                        (Modifier) this.extra, composer, RecomposeScopeImplKt.a(385));
                return Unit.INSTANCE;
        }
    }
}
