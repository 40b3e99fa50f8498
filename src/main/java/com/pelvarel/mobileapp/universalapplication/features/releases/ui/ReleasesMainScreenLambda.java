/*
 * Captures every argument of a ReleasesMainScreenKt.ReleasesScreen call, including the changed and
 * defaults bit masks, so the screen can be re-run on a new Composer with the same inputs. Every
 * classId value leads to the same ReleasesScreen call; the two branches differ only in the name of
 * the local Composer variable.
 */
package com.pelvarel.mobileapp.universalapplication.features.releases.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.pelvarel.mobileapp.universalapplication.MainViewModel;
import com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel.ReleasesViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ReleasesMainScreenLambda implements Function2 {
    public final int classId;
    public final int changed;
    /**
     * Passed through untouched as the last argument. changed, by contrast, gets bit 0 set and goes
     * through updateChangedFlags first.
     */
    public final int defaults;
    public final ReleasesScreenAction screenAction;
    public final ReleasesViewModel releasesViewModel;
    public final MainViewModel mainViewModel;
    public final NavController navController;
    /**
     * A no-argument function handed to ReleasesScreen as its second argument; it is not invoked
     * here.
     */
    public final Function0 callback;
    /**
     * routeArgument and extraArgument are forwarded as they are, null included, since no check is
     * made here.
     */
    public final String routeArgument;
    public final String extraArgument;

    /**
     * Arguments follow the order of ReleasesScreen's own parameters, with classId added last.
     */
    public ReleasesMainScreenLambda(NavController navController, Function0 callback, MainViewModel mainViewModel, ReleasesViewModel releasesViewModel, ReleasesScreenAction screenAction, String routeArgument, String extraArgument, int changed, int defaults, int classId) {
        this.classId = classId;
        this.navController = navController;
        this.callback = callback;
        this.mainViewModel = mainViewModel;
        this.releasesViewModel = releasesViewModel;
        this.screenAction = screenAction;
        this.routeArgument = routeArgument;
        this.extraArgument = extraArgument;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Example: a changed value of 16 becomes 17 before updateChangedFlags.
                ReleasesMainScreenKt.ReleasesScreen(this.navController, this.callback, this.mainViewModel, this.releasesViewModel, this.screenAction, this.routeArgument, this.extraArgument, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ReleasesMainScreenKt.ReleasesScreen(this.navController, this.callback, this.mainViewModel, this.releasesViewModel, this.screenAction, this.routeArgument, this.extraArgument, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }
}
