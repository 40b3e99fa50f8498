/*
 * Captures release entries and a size so that ScreenLabelSection can be rendered later through a
 * two-argument composable lambda call, always with flags computed from the constant 1.
 */
package app.navigation3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.pelvarel.mobileapp.core.domain.releases.model.ReleaseEntries;
import com.pelvarel.mobileapp.universalapplication.features.winner.ui.ScreenLabelSectionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenLabelSectionLambda implements Function2 {
    public final ReleaseEntries entries;
    public final float size;

    public ScreenLabelSectionLambda(ReleaseEntries entries, float size, int changed) {
        this.entries = entries;
        this.size = size;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        ScreenLabelSectionKt.ScreenLabelSection(this.entries, this.size, composer, changed, 0);
        return Unit.INSTANCE;
    }
}
