package com.pelvarel.mobileapp.universalapplication.features.account.ui.environment;

import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

// Click callbacks of the environment screen, selected by classId.
public final class EnvironmentActionCallback implements Function0 {
    public final int classId;
    public final Object target;

    /**
     * target must be an EnvironmentViewModel for classId 0 and 1, and a NavController for any
     * other value.
     */
    public EnvironmentActionCallback(int classId, Object target) {
        this.classId = classId;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                ((EnvironmentViewModel) this.target).dismissAddEditSheet();
                return Unit.INSTANCE;
            case 1:
                // Each attempt builds the copy from the value just read, so a change made between
                // getValue and compareAndSet is not overwritten.
                MutableStateFlow mutableStateFlow = ((EnvironmentViewModel) this.target).mutableUiState;
                Object value;
                // Retry the state update until compare-and-set succeeds.
                while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(), EnvironmentUiState.copy$default((EnvironmentUiState) value, null, null, true, true, null, 39))) {
                }
                return Unit.INSTANCE;
            default:
                NavController navController = (NavController) this.target;
                // Only a NavHostController is routed through NavigationController.popBackStack;
                // any other NavController calls l directly.
                if (!(navController instanceof NavHostController)) {
                    navController.l();
                } else {
                    NavigationController.popBackStack((NavHostController) navController);
                }
                return Unit.INSTANCE;
        }
    }
}
