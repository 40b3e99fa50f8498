/*
 * Re-invokes one of two profile composables with the captured state and view model when it is
 * called with a Composer as its first argument. Variant 0 renders ProfileContent and any other
 * value renders ProfileDetails; the second argument is never read.
 */
package com.pelvarel.mobileapp.universalapplication.features.profile.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.pelvarel.mobileapp.universalapplication.features.profile.state.ProfileState;
import com.pelvarel.mobileapp.universalapplication.features.profile.viewmodel.ProfileViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProfileSectionComposable implements Function2 {
    public final ProfileState state;
    public final ProfileViewModel viewModel;
    public final int changed;
    public final int variant;

    public ProfileSectionComposable(ProfileState profileState, ProfileViewModel profileViewModel, int changed, int variant) {
        this.variant = variant;
        this.state = profileState;
        this.viewModel = profileViewModel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                // The lowest bit is set on the captured changed flags before updateChangedFlags
                // runs, so a stored 8 becomes 9 before it is normalized.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ProfileScreenKt.ProfileContent(this.state, this.viewModel, (Composer) composerArg, flags);
                return Unit.INSTANCE;
            }
            // Any nonzero variant, for example 1 or 5, takes this branch.
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ProfileScreenKt.ProfileDetails(this.state, this.viewModel, (Composer) composerArg, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
