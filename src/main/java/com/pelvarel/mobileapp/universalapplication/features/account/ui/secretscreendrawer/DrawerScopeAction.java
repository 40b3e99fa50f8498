/*
 * Holds a DrawerState and a CoroutineScope together so they can be handed around as a single
 * no-argument Kotlin callback. Both fields are final and set once in the constructor.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class DrawerScopeAction implements Function0 {
    public final DrawerState drawerState;
    public final CoroutineScope scope;

    public DrawerScopeAction(DrawerState drawerState, CoroutineScope scope) {
        this.drawerState = drawerState;
        this.scope = scope;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        throw null;
    }
}
