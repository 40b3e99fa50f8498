/*
 * Holds the arguments of one store-pickup tracker step and, when invoked with a Composer, composes
 * that step's function from ProgressTrackerKt again with the stored state and modifier. The
 * constructor fixes both the step index and the change mask, so each instance always composes the
 * same step.
 */
package app.orderdetails.tracker;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.pelvarel.mobileapp.universalapplication.features.orderdetails.ui.progresstracker.ProgressTrackerKt;
import com.pelvarel.mobileapp.universalapplication.features.orderdetails.ui.progresstracker.ProgressTrackerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart callback taking the Composer and a change mask; it composes one store-pickup tracker
 * step picked by step.
 */
public final class ProgressTrackerContent implements Function2 {
    public final int changed;
    public final ProgressTrackerState.StorePickupTrackerState state;
    // selects which tracker step is composed
    public final int step;
    public final Modifier modifier;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int step = this.step;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (step) {
            case 0:
                // OR with 1 sets the lowest bit of the stored mask before updateChangedFlags
                // adjusts it, so a stored mask of 6 is passed on as 7; every branch does the same.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ProgressTrackerKt.StorePickupReadyStep(this.state, this.modifier, composer, changed);
                return Unit.INSTANCE;
            case 1:
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ProgressTrackerKt.StorePickupFirstStep(this.state, this.modifier, composer, changed2);
                return Unit.INSTANCE;
            case 2:
                int changed3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ProgressTrackerKt.StorePickupPickedUpStep(this.state, this.modifier, composer, changed3);
                return Unit.INSTANCE;
            // Any step other than 0, 1 or 2, negatives included, composes the shipped step.
            default:
                int changed4 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ProgressTrackerKt.StorePickupShippedStep(this.state, this.modifier, composer, changed4);
                // Unit.INSTANCE is returned because Function2 must yield an Object.
                return Unit.INSTANCE;
        }
    }

    /**
     * Argument order matters: changed is the change mask, step the step index.
     */
    public ProgressTrackerContent(ProgressTrackerState.StorePickupTrackerState state, Modifier modifier, int changed, int step) {
        this.step = step;
        this.state = state;
        this.modifier = modifier;
        this.changed = changed;
    }
}
