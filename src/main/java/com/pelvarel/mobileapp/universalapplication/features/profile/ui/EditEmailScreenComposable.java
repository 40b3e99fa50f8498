/*
 * Re-invokes one of four edit-email composables with the captured state and view model when it is
 * called with a Composer as its first argument. The variant picks the target: 0 the content, 1 the
 * fields, 2 the header, and any other value the footer. Each branch builds its flags the same way,
 * and the second argument is never read.
 */
package com.pelvarel.mobileapp.universalapplication.features.profile.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.pelvarel.mobileapp.universalapplication.features.profile.state.EditEmailIdState;
import com.pelvarel.mobileapp.universalapplication.features.profile.viewmodel.EditEmailIdViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EditEmailScreenComposable implements Function2 {
    public final EditEmailIdState state;
    public final EditEmailIdViewModel viewModel;
    public final int changed;
    public final int variant;

    public EditEmailScreenComposable(EditEmailIdState editEmailIdState, EditEmailIdViewModel editEmailIdViewModel, int i, int i2) {
        this.variant = i2;
        this.state = editEmailIdState;
        this.viewModel = editEmailIdViewModel;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                // The lowest bit is set on the captured changed flags before updateChangedFlags
                // runs, so a stored 4, for example, is handed on as 5 before normalizing.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                EditEmailScreenKt.EditEmailContent(this.state, this.viewModel, (Composer) obj, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                EditEmailScreenKt.EditEmailFields(this.state, this.viewModel, (Composer) obj, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                EditEmailScreenKt.EditEmailHeader(this.state, this.viewModel, (Composer) obj, flags);
                return Unit.INSTANCE;
            }
            // Any variant outside 0 to 2, such as 3 or -1, reaches the footer.
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                EditEmailScreenKt.EditEmailFooter(this.state, this.viewModel, (Composer) obj, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
