/*
 * Wraps the onClick handler of an FLEmptyScreenScreenPlaceHolderActionParams as a no-argument
 * function that calls the handler when it is non-null and always returns Unit.
 */
package com.pelvarel.mobileapp.core.designsystem.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlaceHolderActionCallback implements Function0 {
    public final FLEmptyScreenScreenPlaceHolderActionParams params;
    public final int kind;

    public PlaceHolderActionCallback(FLEmptyScreenScreenPlaceHolderActionParams params, int kind) {
        this.kind = kind;
        this.params = params;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The handler is fetched on every invoke rather than stored at construction, and
                // when params has none the click does nothing.
                Function0 onClick = this.params.getOnClick();
                if (onClick != null) {
                    onClick.invoke();
                }
                return Unit.INSTANCE;
            default:
                Function0 clickHandler = this.params.getOnClick();
                if (clickHandler != null) {
                    clickHandler.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
