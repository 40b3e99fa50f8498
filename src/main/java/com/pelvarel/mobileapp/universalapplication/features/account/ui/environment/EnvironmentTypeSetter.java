/*
 * Writes an EnvironmentType into a MutableState held by reference, so each instance acts as a
 * no-argument selection action. Code that reads the same state sees the new value.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.ui.environment;

import androidx.compose.runtime.MutableState;

import com.pelvarel.mobileapp.core.common.environment.EnvironmentType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Sets the selected environment type: 0 for development, otherwise production.
public final class EnvironmentTypeSetter implements Function0 {
    public final int classId;
    public final MutableState state;

    public EnvironmentTypeSetter(MutableState state, int classId) {
        this.classId = classId;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                this.state.setValue(EnvironmentType.DEVELOPMENT);
                return Unit.INSTANCE;
            // Every classId except 0, negatives included, selects PRODUCTION.
            default:
                this.state.setValue(EnvironmentType.PRODUCTION);
                return Unit.INSTANCE;
        }
    }
}
