/*
 * Turns a boolean dismiss request from the bottom sheet into a coroutine launched in the captured
 * scope. Each call passes both mutable states, the sheet state and the request value to a new
 * coroutine block and returns right away.
 */
package com.pelvarel.mobileapp.universalapplication.common.ui.bottomsheet;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class ModalBottomSheetDismissHandler implements Function1 {
    public final CoroutineScope $scope;
    public final MutableState $visible$delegate;
    public final ModalBottomSheetState $sheetState;
    public final MutableState $mutableState;

    /**
     * The first MutableState argument becomes $mutableState and the last becomes the visibility
     * delegate, so swapping them at a call site changes which state the block receives.
     */
    public ModalBottomSheetDismissHandler(CoroutineScope coroutineScope, MutableState mutableState, ModalBottomSheetState modalBottomSheetState, MutableState mutableState2) {
        this.$scope = coroutineScope;
        this.$mutableState = mutableState;
        this.$sheetState = modalBottomSheetState;
        this.$visible$delegate = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a non-null Boolean; null or another type fails while unboxing,
        // before anything is launched.
        BuildersKt.c(this.$scope, null, null, new ModalBottomSheetWrapperKt$ModalBottomSheetWrapper$dismiss$1$1$1(this.$mutableState, ((Boolean) obj).booleanValue(), this.$sheetState, this.$visible$delegate, null), 3);
        return Unit.a;
    }
}
