/*
 * Defers dismissal of the store-mode permission setup sheet across a pause and resume of the
 * lifecycle. On pause, a visible setup sheet sets a pending-dismiss mark in shared MutableState.
 * On the next resume, the dismiss callback runs only if that mark is set and the sheet is not
 * dismissable, and the mark is then cleared either way.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.ui;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;

public final class SheetLifecycleObserver implements LifecycleEventObserver {
    public final MutableState pendingDismiss;
    public final boolean dismissable;
    public final Function0 onDismiss;
    public final MutableState sheetVisible;
    public final SheetContent sheetContent;

    public SheetLifecycleObserver(MutableState sheetVisible, SheetContent sheetContent, boolean dismissable, Function0 onDismiss, MutableState pendingDismiss) {
        this.sheetVisible = sheetVisible;
        this.sheetContent = sheetContent;
        this.dismissable = dismissable;
        this.onDismiss = onDismiss;
        this.pendingDismiss = pendingDismiss;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Ordinals follow the declaration order of Lifecycle.Event, where 2 is ON_RESUME and 3 is
        // ON_PAUSE; every other event is ignored.
        switch (event.ordinal()) {
            case 2:
                if (((Boolean) this.pendingDismiss.getValue()).booleanValue() && !this.dismissable) {
                    this.onDismiss.invoke();
                }
                // Cleared on every resume, so one pause leads to at most one dismissal.
                this.pendingDismiss.setValue(false);
                return;
            case 3:
                // Only the permission setup sheet is marked; any other content, or a hidden sheet,
                // leaves the mark unchanged.
                if (((Boolean) this.sheetVisible.getValue()).booleanValue() && (this.sheetContent instanceof SheetContent.StoreModePermissionSetupBottomSheet)) {
                    this.pendingDismiss.setValue(true);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
