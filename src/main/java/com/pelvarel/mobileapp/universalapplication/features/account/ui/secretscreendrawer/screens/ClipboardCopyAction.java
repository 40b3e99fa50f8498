/*
 * Each invoke builds a fresh copy task from the stored clipboard, label and value and hands it,
 * with the stored scope, to BuildersKt.c. It then returns Unit and ignores whatever that call
 * returns.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.screens;

import androidx.compose.ui.platform.Clipboard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Launches a coroutine that copies a session info entry to the clipboard.
 */
public final class ClipboardCopyAction implements Function0 {
    public final CoroutineScope scope;
    public final Clipboard clipboard;
    public final String label;
    public final String value;

    public ClipboardCopyAction(CoroutineScope coroutineScope, Clipboard clipboard, String label, String value) {
        this.scope = coroutineScope;
        this.clipboard = clipboard;
        this.label = label;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String str = this.value;
        Clipboard clipboard = this.clipboard;
        String str2 = this.label;
        // The task is rebuilt on every invoke, so repeated invocations each hand over their own
        // task for the same label and value.
        SessionManagementScreenKt$SessionInfoItem$1$1$2$1$1 copyTask = new SessionManagementScreenKt$SessionInfoItem$1$1$2$1$1(clipboard, str2, str, null);
        CoroutineScope coroutineScope = this.scope;
        BuildersKt.c(coroutineScope, null, null, copyTask, 3);
        return Unit.INSTANCE;
    }
}
