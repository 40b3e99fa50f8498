/*
 * Re-invokes one of two profile composables with the captured state, view model and text when it
 * is called with a Composer as its first argument. Variant 0 renders ProfileHeader and any other
 * value renders ProfileSection; the second argument is never read.
 */
package com.pelvarel.mobileapp.universalapplication.features.profile.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.pelvarel.mobileapp.universalapplication.features.profile.state.ProfileState;
import com.pelvarel.mobileapp.universalapplication.features.profile.viewmodel.ProfileViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProfileScreenComposable implements Function2 {
    public final ProfileState state;
    public final ProfileViewModel viewModel;
    public final String text;
    public final int changed;
    public final int variant;

    public ProfileScreenComposable(ProfileState profileState, ProfileViewModel profileViewModel, String text, int changed, int variant) {
        this.variant = variant;
        this.state = profileState;
        this.viewModel = profileViewModel;
        this.text = text;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                // The lowest bit is set on the captured changed flags before updateChangedFlags
                // runs, so a stored 2 becomes 3, and the result goes to the composable as its
                // flags.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ProfileScreenKt.ProfileHeader(this.state, this.viewModel, this.text, (Composer) composerArg, flags);
                return Unit.INSTANCE;
            }
            // Any nonzero variant, for example 1 or 7, takes this branch.
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ProfileScreenKt.ProfileSection(this.state, this.viewModel, this.text, (Composer) composerArg, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
