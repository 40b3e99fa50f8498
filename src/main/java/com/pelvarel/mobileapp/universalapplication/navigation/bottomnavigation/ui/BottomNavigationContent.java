/*
 * Two-argument function object used as composable content for a bottom navigation item. When it is
 * invoked with a Composer and a changed value, it calls either BottomNavigationItemLabel or
 * BottomNavigationItemIcon and forwards the context, flag, destinations and route captured at
 * construction. One class serves both slots, and each instance renders only the branch its variant
 * selects.
 */
package com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.ui;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.NavDestinations;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BottomNavigationContent implements Function2 {
    // Selects which composable is recomposed: 0 for the label, otherwise the icon
    public final int variant;
    /**
     * The context, flag, destinations and route fields are set once in the constructor and passed
     * unchanged to whichever composable runs.
     */
    public final Context context;
    public final boolean flag;
    public final NavDestinations destinations;
    public final String route;

    /**
     * For example, a variant of 0 builds a label renderer, while 1 or any other non-zero value
     * builds an icon renderer.
     */
    public BottomNavigationContent(Context context, boolean flag, NavDestinations navDestinations, String str, int changed, int variant) {
        this.variant = variant;
        this.context = context;
        this.flag = flag;
        this.destinations = navDestinations;
        this.route = str;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    // The cast on the second argument throws ClassCastException if anything other
                    // than an Integer is passed.
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // The label branch passes the same four captured values, in the same order, as
                    // the icon branch below.
                    BottomNavigationComponentKt.BottomNavigationItemLabel(this.context, this.flag, this.destinations, this.route, composer, RecomposeScopeImplKt.a(1));
                    return Unit.a;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // The default branch covers every variant except 0, so an unexpected value
                    // still draws the icon.
                    BottomNavigationComponentKt.BottomNavigationItemIcon(this.context, this.flag, this.destinations, this.route, composer, RecomposeScopeImplKt.a(1));
                    return Unit.a;
                }
        }
    }
}
