/*
 * Stores the arguments of one of two composables, a checkbox view or a shipped items list, and
 * calls it again when invoked with a Composer. The two constructors share one set of fields,
 * several of them typed Object, so each variant puts different argument types into the same slots.
 * invoke then casts them back. The constructor used decides the variant, and the casts in invoke
 * depend on that pairing staying intact.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.pelvarel.mobileapp.universalapplication.features.orderdetails.ui.StorePickupOrderDetailsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OptionContent implements Function2 {
    // Selects which composable this lambda re-invokes; the Object fields hold that variant's argument types.
    public final int variant;
    public final String $mainCheckBoxText;
    public final Object $listOfReleases;
    public final Object $storePickupRelease;
    public final boolean $visible;
    public final Object $trackSharedCheckboxClick;
    public final boolean $enable;
    public final Object $trackCheckboxClick;
    public final Object $trackTextChanged;
    public final Function1 $trackSharedOptionChecked;
    public final int $$changed;
    public final int $$changed1;

    /**
     * Variant 0 puts the four Strings into the slots named $mainCheckBoxText, $listOfReleases,
     * $storePickupRelease, $trackCheckboxClick and $trackTextChanged. The Modifier goes into
     * $trackSharedCheckboxClick.
     */
    public OptionContent(String mainCheckBoxText, String listOfReleases, String storePickupRelease, boolean visible, Modifier modifier, boolean enable, String trackCheckboxClick, String trackTextChanged, Function1 trackSharedOptionChecked, int changed, int changed1) {
        this.variant = 0;
        this.$mainCheckBoxText = mainCheckBoxText;
        this.$listOfReleases = listOfReleases;
        this.$storePickupRelease = storePickupRelease;
        this.$visible = visible;
        this.$trackSharedCheckboxClick = modifier;
        this.$enable = enable;
        this.$trackCheckboxClick = trackCheckboxClick;
        this.$trackTextChanged = trackTextChanged;
        this.$trackSharedOptionChecked = trackSharedOptionChecked;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    /**
     * Variant 1 puts the two Lists into $listOfReleases and $storePickupRelease. The second
     * Function1 goes into $trackCheckboxClick, the Function0 into $trackTextChanged and the
     * Function2 into $trackSharedCheckboxClick. Putting a value in a different slot makes the
     * matching cast in invoke throw ClassCastException.
     */
    public OptionContent(List list, List list2, Function1 function1, Function1 function12, String str, Function0 function0, Function2 function2, boolean z, boolean z2, int i, int i2) {
        this.variant = 1;
        this.$listOfReleases = list;
        this.$storePickupRelease = list2;
        this.$trackSharedOptionChecked = function1;
        this.$trackCheckboxClick = function12;
        this.$mainCheckBoxText = str;
        this.$trackTextChanged = function0;
        this.$trackSharedCheckboxClick = function2;
        this.$visible = z;
        this.$enable = z2;
        this.$$changed = i;
        this.$$changed1 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return CheckboxViewKt.checkboxViewContent(this.$mainCheckBoxText, (String) this.$listOfReleases, (String) this.$storePickupRelease, this.$visible, (Modifier) this.$trackSharedCheckboxClick, this.$enable, (String) this.$trackCheckboxClick, (String) this.$trackTextChanged, this.$trackSharedOptionChecked, this.$$changed, this.$$changed1, (Composer) obj, ((Integer) obj2).intValue());
            default:
                // Unlike variant 0, which passes both masks through untouched, this branch sets
                // the lowest bit of $$changed and runs the result through updateChangedFlags
                // before the call; $$changed1 is passed as is. For example, a $$changed of 4
                // becomes 5 before that call. The result of ShippedItemsList is not used, and
                // Unit.INSTANCE is returned instead.
                StorePickupOrderDetailsKt.ShippedItemsList((List) this.$listOfReleases, (List) this.$storePickupRelease, this.$trackSharedOptionChecked, (Function1) this.$trackCheckboxClick, this.$mainCheckBoxText, (Function0) this.$trackTextChanged, (Function2) this.$trackSharedCheckboxClick, this.$visible, this.$enable, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$changed1);
                return Unit.INSTANCE;
        }
    }
}
