/*
 * Wraps two fast-access screen actions as a Kotlin no-argument function that shares one
 * MainViewModel and one CoroutineScope. The kind field is fixed by the constructor used and picks
 * the branch in invoke. Kind 0 hands the scope and a dialog block built from the view model and
 * callbacks to BuildersKt.c. Kind 1 first runs the stored function, then hands the scope and a
 * screen block built from the view model alone to the same call.
 */
package com.pelvarel.mobileapp.universalapplication.features.biometrics.ui;

import com.pelvarel.mobileapp.universalapplication.MainViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class FastAccessScreenLauncher implements Function0 {
    public final MainViewModel $viewModel;
    public final CoroutineScope $this_viewModelScope;
    // Either the FastAccessScreenCallBacks (kind 0) or a Function0 to run first (kind 1)
    public final Object action;
    /**
     * Set to 0 by the callbacks constructor and to 1 by the Function0 constructor, so invoke's
     * default branch serves only kind 1.
     */
    public final int kind;

    public FastAccessScreenLauncher(CoroutineScope coroutineScope, MainViewModel mainViewModel, FastAccessScreenCallBacks fastAccessScreenCallBacks) {
        this.kind = 0;
        this.$this_viewModelScope = coroutineScope;
        this.$viewModel = mainViewModel;
        this.action = fastAccessScreenCallBacks;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The cast holds because the kind 0 constructor is the only place that stores a
                // FastAccessScreenCallBacks in action.
                FastAccessScreenCallBacks fastAccessScreenCallBacks = (FastAccessScreenCallBacks) this.action;
                MainViewModel mainViewModel = this.$viewModel;
                BuildersKt.c(this.$this_viewModelScope, null, null, new FastAccessScreenKt$FastAccessScreenDialog$1$2$1$1(mainViewModel, fastAccessScreenCallBacks, null), 3);
                return Unit.INSTANCE;
            default:
                ((Function0) this.action).invoke();
                // The stored function has already returned by this point, so its effects take
                // place before this block is built and passed on.
                BuildersKt.c(this.$this_viewModelScope, null, null, new FastAccessScreenKt$FastAccessScreen$2$1$1$3$1$1(this.$viewModel, null), 3);
                return Unit.INSTANCE;
        }
    }

    /**
     * Takes its arguments in a different order from the kind 0 constructor: the function comes
     * first, then the scope, then the view model.
     */
    public FastAccessScreenLauncher(Function0 function0, CoroutineScope coroutineScope, MainViewModel mainViewModel) {
        this.kind = 1;
        this.action = function0;
        this.$this_viewModelScope = coroutineScope;
        this.$viewModel = mainViewModel;
    }
}
