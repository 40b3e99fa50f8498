/*
 * Captures the arguments of one PdpRatingbar call and repeats that call when invoked with a
 * Composer, returning Unit.INSTANCE. Both switch cases make the identical call, so the branch
 * value does not change the outcome.
 */
package app.ui.ratingbar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.pelvarel.mobileapp.universalapplication.common.ui.ratingbar.PdpRatingbarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recomposes the PDP rating bar with the captured arguments.
public final class PdpRatingBarComposable implements Function2 {
    public final int changed;
    /**
     * Stored by the constructor, but it only chooses between two identical cases.
     */
    public final int branch;
    /**
     * The boxed rating and reviewCount are forwarded exactly as stored, with no null check in this
     * class.
     */
    public final Double rating;
    public final Long reviewCount;
    public final Modifier modifier;
    public final long fontSize;
    public final float starSize;
    public final TextStyle textStyle;
    public final int textAlign;

    /**
     * Parameter order differs from field order. textAlign comes before fontSize, starSize and
     * textStyle, matching the PdpRatingbar call.
     */
    public PdpRatingBarComposable(Double rating, Long reviewCount, Modifier modifier, int textAlign, long fontSize, float starSize, TextStyle textStyle, int changed, int branch) {
        this.branch = branch;
        this.rating = rating;
        this.reviewCount = reviewCount;
        this.modifier = modifier;
        this.textAlign = textAlign;
        this.fontSize = fontSize;
        this.starSize = starSize;
        this.textStyle = textStyle;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.branch) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The changed value has bit 1 set before conversion, so 2 becomes 3. The final
                // argument is the literal 0, because no defaults value is stored.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PdpRatingbarKt.PdpRatingbar(this.rating, this.reviewCount, this.modifier, this.textAlign, this.fontSize, this.starSize, this.textStyle, composer, flags, 0);
                return Unit.INSTANCE;
            }
            // Every branch other than 0 lands here and makes the same call. Editing only one of
            // the two cases would make the branches diverge.
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PdpRatingbarKt.PdpRatingbar(this.rating, this.reviewCount, this.modifier, this.textAlign, this.fontSize, this.starSize, this.textStyle, composer, flags, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
