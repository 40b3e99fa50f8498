/*
 * Forwards a list and a selection callback to one of four composables chosen by kind. The
 * selectedIndex field serves either as a list position or as changed bits, depending on that
 * choice. The first constructor always gives kind 0, while the second takes the kind explicitly.
 */
package com.pelvarel.mobileapp.core.designsystem.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.pelvarel.mobileapp.universalapplication.features.bag.ui.BagWithItemScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.releases.ui.HorizontalFilterChipsKt;
import com.pelvarel.mobileapp.universalapplication.features.storemode.ui.StoreModeFiltersKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposition lambda for list-and-callback composables; {@link #kind} selects the composable. */
public final class HorizontalFilterChipsRenderer implements Function2 {
    public final int kind;
    public final List items;
    public final Function1 onSelect;
    /**
     * For kind 0 this is the selected position handed to ListItem. Kinds 1 to 3 instead OR it with
     * 1 and pass it through updateChangedFlags, so there it carries changed bits.
     */
    public final int selectedIndex;

    // The trailing int is accepted but not stored.
    public HorizontalFilterChipsRenderer(List items, int selectedIndex, Function1 onSelect, int flags) {
        // Fixed at 0, so instances from this constructor always call ListItem.
        this.kind = 0;
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
    }

    public HorizontalFilterChipsRenderer(List items, Function1 onSelect, int selectedIndex, int kind) {
        this.kind = kind;
        this.items = items;
        this.onSelect = onSelect;
        this.selectedIndex = selectedIndex;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        switch (this.kind) {
            case 0:
                List listItems = this.items;
                Function1 onSelect = this.onSelect;
                int index = this.selectedIndex;
                ComponentsKt.ListItem(listItems, index, onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                List options = this.items;
                Function1 onSelectSortingOption = this.onSelect;
                int flags = this.selectedIndex;
                // For example, selectedIndex 6 becomes 6 | 1 = 7 before updateChangedFlags sees
                // it.
                int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                BagWithItemScreenKt.ExpressCheckoutPaymentComponent(options, onSelectSortingOption, composer, changed);
                return Unit.INSTANCE;
            case 2:
                HorizontalFilterChipsKt.HorizontalFilterChips(this.items, this.onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(this.selectedIndex | 1));
                return Unit.INSTANCE;
            default:
                // Any kind other than 0, 1 or 2 reaches StoreModeFilters.
                StoreModeFiltersKt.StoreModeFilters(this.items, this.onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(this.selectedIndex | 1));
                return Unit.INSTANCE;
        }
    }
}
