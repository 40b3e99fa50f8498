/*
 * Deferred no-argument callback that picks one of three actions by an integer kind fixed at
 * construction, and always returns Unit. Kind 0 logs a debug line naming a language, kind 1 asks a
 * RemoteConfigViewModel to refresh, and every other kind sets a MutableState back to null.
 */
package com.pelvarel.mobileapp.universalapplication;

import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.MutableState;

import com.pelvarel.mobileapp.core.common.logging.FlxLog;
import com.pelvarel.mobileapp.universalapplication.common.remoteconfig.viewmodel.RemoteConfigViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredActionCallback implements Function0 {
    public final int kind;
    public final Object target;

    public DeferredActionCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        // The target must match the kind: a String for 0, a RemoteConfigViewModel for 1, and a
        // MutableState for any other value, or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                FlxLog.debug("PelvaRelApplication", "Sydalio strings updated for language: " + (String) target, null);
                return unit;
            case 1:
                {
                    DynamicProvidableCompositionLocal local = MyAppKt.localCompositionProvider;
                    ((RemoteConfigViewModel) target).refresh();
                    return unit;
                }
            default:
                {
                    DynamicProvidableCompositionLocal local = MyAppKt.localCompositionProvider;
                    ((MutableState) target).setValue(null);
                    return unit;
                }
        }
    }
}
