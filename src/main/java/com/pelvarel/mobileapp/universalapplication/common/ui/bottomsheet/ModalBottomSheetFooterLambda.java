/*
 * Renders the modal bottom sheet footer for captured content, passing along the select, dismiss
 * and action callbacks each time Compose invokes it.
 */
package com.pelvarel.mobileapp.universalapplication.common.ui.bottomsheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ModalBottomSheetFooterLambda implements Function2 {
    public final BottomSheetContent $content;
    public final Function1 $onAction;
    public final Function1 $onDismiss;
    public final Function1 $onSelect;

    public ModalBottomSheetFooterLambda(BottomSheetContent bottomSheetContent, Function1 function1, Function1 function12, Function1 function13, int i) {
        this.$content = bottomSheetContent;
        this.$onSelect = function1;
        this.$onDismiss = function12;
        this.$onAction = function13;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // Incoming change flags are ignored; a fixed value, 27655, always goes through
        // RecomposeScopeImplKt.a, so every call reports the same flags whatever the caller passes.
        ModalBottomSheetFooterKt.ModalBottomSheetFooter(this.$content, this.$onSelect, this.$onDismiss, this.$onAction, (Composer) obj, RecomposeScopeImplKt.a(27655));
        return Unit.a;
    }
}
