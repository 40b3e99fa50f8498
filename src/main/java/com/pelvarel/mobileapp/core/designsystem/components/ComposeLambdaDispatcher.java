/*
 * Restarts one of three composable calls with the stored boolean flag and payload, choosing the
 * call by the id fixed at construction. The Compose runtime calls invoke() with the Composer as
 * its first argument. Every branch passes updateChangedFlags(1) as the changed mask, whatever mask
 * was given to the constructor.
 */
package com.pelvarel.mobileapp.core.designsystem.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.compose.internal.NavComposeUtils_androidKt;

import com.pelvarel.mobileapp.universalapplication.features.helpandcontact.ui.HelpAndContactScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.helpandcontact.ui.WebViewCallbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaDispatcher implements Function2 {
    public final int id;
    /**
     * Typed Object because its class depends on id: FLProductItemHorizontalTileTextParams for 0,
     * WebViewCallbacks for 1, and a Function2 for any other id. A mismatch fails with a
     * ClassCastException only when invoke() runs.
     */
    public final Object payload;
    public final boolean flag;

    /**
     * Always sets id to 0, so an instance built here can only render
     * FLProductItemHorizontalTileText.
     */
    public ComposeLambdaDispatcher(FLProductItemHorizontalTileTextParams payload, boolean flag, int changed) {
        this.id = 0;
        this.payload = payload;
        this.flag = flag;
    }

    public ComposeLambdaDispatcher(boolean flag, Object payload, int changed, int id) {
        this.id = id;
        this.flag = flag;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        switch (this.id) {
            case 0:
                FLProductItemHorizontalTileKt.FLProductItemHorizontalTileText((FLProductItemHorizontalTileTextParams) this.payload, this.flag, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                HelpAndContactScreenKt.FaqLinks(this.flag, (WebViewCallbacks) this.payload, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                // Any id other than 0 or 1 lands here, so the general constructor given id 2
                // routes flag and payload to NavComposeUtils_androidKt.a.
                NavComposeUtils_androidKt.a(this.flag, (Function2) this.payload, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
