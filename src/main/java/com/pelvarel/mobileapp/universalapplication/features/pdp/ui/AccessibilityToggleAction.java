/*
 * Flips a Compose boolean state and then asks the given View to announce a message to
 * accessibility services. It picks the enabled message when the new value is true and the disabled
 * one otherwise. Both branches of invoke run the same steps, so variant does not change what
 * happens. The state must already hold a Boolean, because its value is cast and unboxed.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.ui;

import android.view.View;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AccessibilityToggleAction implements Function0 {
    public final /* synthetic */ int variant;
    public final /* synthetic */ MutableState toggleState;
    public final /* synthetic */ String enabledMessage;
    public final /* synthetic */ String disabledMessage;
    public final /* synthetic */ View view;

    public /* synthetic */ AccessibilityToggleAction(View view, String enabledMessage, String disabledMessage, MutableState toggleState, int variant) {
        this.variant = variant;
        this.view = view;
        this.enabledMessage = enabledMessage;
        this.disabledMessage = disabledMessage;
        this.toggleState = toggleState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                MutableState mutableState = this.toggleState;
                // The value is read again after setValue, so the announcement matches the toggled
                // value: starting from false, the state becomes true and enabledMessage is spoken.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                this.view.announceForAccessibility((Boolean) mutableState.getValue() ? this.enabledMessage : this.disabledMessage);
                return Unit.INSTANCE;
            default:
                MutableState mutableState2 = this.toggleState;
                mutableState2.setValue(Boolean.valueOf(!((Boolean) mutableState2.getValue()).booleanValue()));
                this.view.announceForAccessibility((Boolean) mutableState2.getValue() ? this.enabledMessage : this.disabledMessage);
                return Unit.INSTANCE;
        }
    }
}
