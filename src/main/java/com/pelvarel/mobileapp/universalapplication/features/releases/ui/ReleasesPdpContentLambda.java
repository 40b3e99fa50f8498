/*
 * Binds a ReleasesPDPScreenContentParams to one of seven composables and runs that composable on
 * the Composer given to invoke. Every branch receives the same params object. classId alone
 * decides whether ExpiredEntryContent, Content, ReleasesPDPScreenContent, ReleasesTileComponent,
 * startEntry, ReleasesTileSubComponent or SubmissionLocked is drawn.
 */
package com.pelvarel.mobileapp.universalapplication.features.releases.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.pelvarel.mobileapp.universalapplication.features.releasespdp.ui.ReleasesPDPScreenContentParams;
import com.pelvarel.mobileapp.universalapplication.features.releasespdp.ui.ReleasesPDPScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.releasespdp.ui.SubmissionLockedKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReleasesPdpContentLambda implements Function2 {
    public final int classId;
    public final ReleasesPDPScreenContentParams params;

    /**
     * The third argument becomes classId: 0 to 5 each pick a named branch, and any other value
     * falls to SubmissionLocked.
     */
    public ReleasesPdpContentLambda(ReleasesPDPScreenContentParams releasesPDPScreenContentParams, int i, int i2) {
        this.classId = i2;
        this.params = releasesPDPScreenContentParams;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The Integer is unboxed only as a null and type check. Every branch builds its flags from
        // the constant 1, so no changed bits from a caller are forwarded.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.classId) {
            case 0:
                ExpireEntryUiKt.ExpiredEntryContent(this.params, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                LostEntryUiKt.Content(this.params, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                ReleasesPDPScreenKt.ReleasesPDPScreenContent(this.params, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3:
                ReleasesPDPScreenKt.ReleasesTileComponent(this.params, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 4:
                ReleasesPDPScreenKt.startEntry(this.params, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 5:
                ReleasesPDPScreenKt.ReleasesTileSubComponent(this.params, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                SubmissionLockedKt.SubmissionLocked(this.params, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
