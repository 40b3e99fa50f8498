/*
 * Turns the onCheckChange handler of a FulfilmentSelectionComponentParams into a no-argument
 * function that calls the handler if there is one and always returns Unit.
 */
package com.pelvarel.mobileapp.core.designsystem.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FulfilmentSelectionActionCallback implements Function0 {
    public final FulfilmentSelectionComponentParams params;
    public final int kind;

    public FulfilmentSelectionActionCallback(FulfilmentSelectionComponentParams params, int kind) {
        this.kind = kind;
        this.params = params;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The handler is fetched from params on each invoke and is not cached here. When
                // params holds no handler, the call does nothing but still returns Unit.
                Function0 onCheckChange = this.params.getOnCheckChange();
                if (onCheckChange != null) {
                    onCheckChange.invoke();
                }
                return Unit.INSTANCE;
            default:
                Function0 checkChangeHandler = this.params.getOnCheckChange();
                if (checkChangeHandler != null) {
                    checkChangeHandler.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
