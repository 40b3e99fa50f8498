/*
 * Turns a view-model call into a no-argument callback. Variant 0 casts the held model to
 * SessionManagementViewModel and hands a SessionManagementViewModel$removeSessionData$1 task to
 * BuildersKt.c. Every other variant casts it to RemoteConfigViewModel and calls
 * updateFirebaseConfig directly.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.screens;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.pelvarel.mobileapp.universalapplication.common.remoteconfig.viewmodel.RemoteConfigViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

public final class ViewModelActionLambda implements Function0 {
    /**
     * Must match the model's type. Variant 0 needs a SessionManagementViewModel and any other
     * value a RemoteConfigViewModel; a mismatch throws ClassCastException when invoked.
     */
    public final int variant;
    public final ViewModel viewModel;

    public ViewModelActionLambda(ViewModel viewModel, int i) {
        this.variant = i;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.variant;
        ViewModel viewModel = this.viewModel;
        switch (i) {
            case 0:
                SessionManagementViewModel sessionManagementViewModel = (SessionManagementViewModel) viewModel;
                // Passes the model's viewModelScope and its ioDispatcher to BuildersKt.c together
                // with the task. invoke returns Unit without using that call's result.
                BuildersKt.c(ViewModelKt.getViewModelScope(sessionManagementViewModel), sessionManagementViewModel.ioDispatcher, null, new SessionManagementViewModel$removeSessionData$1(sessionManagementViewModel, null), 2);
                return unit;
            default:
                ((RemoteConfigViewModel) viewModel).updateFirebaseConfig();
                return unit;
        }
    }
}
