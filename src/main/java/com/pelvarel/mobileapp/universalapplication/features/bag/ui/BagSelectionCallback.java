/*
 * Zero-argument callbacks that each work from a stored int and two stored objects, with variant
 * choosing the action. Three variants forward something to a caller-supplied function and return
 * Unit: a quantity sheet, a launched product with its position, or the list item at an index. The
 * remaining variant builds and returns an array of serial descriptors instead. It reads $index as
 * a count, $onEvent as a String and $payload as an EnumDescriptor.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.ui;

import com.pelvarel.mobileapp.core.domain.releases.model.LaunchedProducts;
import com.pelvarel.mobileapp.universalapplication.common.ui.bottomsheet.BottomSheetContent;
import com.pelvarel.mobileapp.universalapplication.features.shop.ui.HorizontalScrollableListParams;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.IntRange;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.internal.EnumDescriptor;

public final class BagSelectionCallback implements Function0 {
    // Selects which action this callback performs.
    public final int variant;
    /**
     * A position in variants 0 to 2, but an array length in the descriptor variant.
     */
    public final int $index;
    public final Object $onEvent;
    public final Object $payload;

    /**
     * Fixes variant 3, the descriptor-building action. The String goes into $onEvent and the
     * EnumDescriptor into $payload.
     */
    public BagSelectionCallback(int i, String name, EnumDescriptor enumDescriptor) {
        this.variant = 3;
        this.$index = i;
        this.$onEvent = name;
        this.$payload = enumDescriptor;
    }

    /**
     * Fixes variant 0. onEvent receives the built sheet content, and onQuantitySelected reaches
     * the sheet only wrapped in a BagCallbackAdapter.
     */
    public BagSelectionCallback(int i, Function1 onEvent, Function1 onQuantitySelected) {
        this.variant = 0;
        this.$onEvent = onEvent;
        this.$index = i;
        this.$payload = onQuantitySelected;
    }

    public BagSelectionCallback(Function function, Object obj, int i, int variant) {
        this.variant = variant;
        this.$onEvent = function;
        this.$payload = obj;
        this.$index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                // The choices are built from the inclusive range 1 to 10 with step 1.
                List quantities = CollectionsKt.F0(new IntRange(1, 10, 1));
                Function1 onQuantitySelected = (Function1) this.$payload;
                BagCallbackAdapter bagCallbackAdapter = new BagCallbackAdapter(0, onQuantitySelected);
                // $index is passed as the sheet's second argument next to the choices. Nothing
                // checks it against that range.
                BottomSheetContent.Quantity quantity = new BottomSheetContent.Quantity(quantities, this.$index, bagCallbackAdapter);
                ((Function1) this.$onEvent).invoke(quantity);
                return Unit.INSTANCE;
            }
            case 1: {
                LaunchedProducts launchedProducts = (LaunchedProducts) this.$payload;
                String productId = launchedProducts.getProductId();
                String name = launchedProducts.getName();
                // Boxed to Integer because the Function3 is invoked with object arguments.
                Integer index = this.$index;
                ((Function3) this.$onEvent).invoke(productId, name, index);
                return Unit.INSTANCE;
            }
            case 2: {
                // The item at $index is read each time the callback runs, not when it is
                // constructed.
                Object item = ((HorizontalScrollableListParams) this.$payload).items.get(this.$index);
                ((Function1) this.$onEvent).invoke(item);
                return Unit.INSTANCE;
            }
            default: {
                // A length of 0 returns an empty array. A negative length makes the allocation
                // throw NegativeArraySizeException.
                int length = this.$index;
                SerialDescriptor[] serialDescriptorArr = new SerialDescriptor[length];
                for (int i = 0; i < length; i++) {
                    // Each name joins the String slot, a dot and the i-th element read from the
                    // descriptor. For example, length 2 gives two OBJECT-kind descriptors with no
                    // children, built from elements 0 and 1.
                    serialDescriptorArr[i] = SerialDescriptorsKt.e((String) this.$onEvent + "." + ((EnumDescriptor) this.$payload).e[i], StructureKind.OBJECT.INSTANCE, new SerialDescriptor[0]);
                }
                return serialDescriptorArr;
            }
        }
    }
}
