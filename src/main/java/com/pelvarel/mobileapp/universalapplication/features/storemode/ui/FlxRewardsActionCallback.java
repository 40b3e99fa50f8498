/*
 * Adapts one FlxRewardsComponentData to a no-argument callback, choosing from classId which of its
 * navigation lambdas to run; every branch returns Unit.INSTANCE.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FlxRewardsActionCallback implements Function0 {
    public final int classId;
    public final FlxRewardsComponentData data;

    public FlxRewardsActionCallback(FlxRewardsComponentData flxRewardsComponentData, int i) {
        this.classId = i;
        this.data = flxRewardsComponentData;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                this.data.navigateSetShoeSizes.invoke();
                return Unit.INSTANCE;
            case 1:
                this.data.navigateToFlxRewardsWallet.invoke();
                return Unit.INSTANCE;
            // Any classId other than 0 or 1 lands here. The enrollment flag is set before
            // navigating, so it already reads true when navigateToNextEnrollmentScreen runs, and
            // nothing in this class sets it back.
            default:
                FlxRewardsComponentData flxRewardsComponentData = this.data;
                flxRewardsComponentData.isEnrollFromStoreMode = true;
                flxRewardsComponentData.navigateToNextEnrollmentScreen.invoke();
                return Unit.INSTANCE;
        }
    }
}
