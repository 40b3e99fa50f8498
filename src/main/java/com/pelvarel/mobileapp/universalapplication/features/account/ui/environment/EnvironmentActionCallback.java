/*
 * Runs one of three no-argument click actions for the environment screen, chosen by the integer
 * fixed at construction. The target's runtime type must match that integer. Values 0 and 1 expect
 * an EnvironmentViewModel, and every other value expects a NavController. A mismatch makes invoke
 * throw ClassCastException. EnvironmentScreenLambda builds instances with 1 for the add button and
 * 2 for the back button.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.ui.environment;

import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Click callbacks of the environment screen, selected by classId.
public final class EnvironmentActionCallback implements Function0 {
    /**
     * Any value other than 0 and 1, including negatives, falls to the back-navigation case.
     */
    public final int classId;
    public final Object target;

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
                // Opens the sheet in create mode.
                ((EnvironmentViewModel) this.target).showAddEditBottomSheet(null);
                return Unit.INSTANCE;
            default:
                NavController navController = (NavController) this.target;
                // Only a NavHostController is routed through NavigationController.popBackStack;
                // any other NavController calls popBackStack directly.
                if (!(navController instanceof NavHostController)) {
                    navController.popBackStack();
                } else {
                    NavigationController.popBackStack((NavHostController) navController);
                }
                return Unit.INSTANCE;
        }
    }
}
