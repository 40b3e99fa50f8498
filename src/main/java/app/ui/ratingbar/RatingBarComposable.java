/*
 * Captures the arguments of one RatingBar call, including the star count, and repeats it when
 * invoked with a Composer, returning Unit.INSTANCE. Its two switch cases are identical, so the
 * output does not depend on branch.
 */
package app.ui.ratingbar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.pelvarel.mobileapp.universalapplication.common.ui.ratingbar.RatingBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recomposes the rating bar with the captured arguments.
public final class RatingBarComposable implements Function2 {
    public final int changed;
    public final int branch;
    /**
     * Passed first to RatingBar, ahead of rating and reviewCount.
     */
    public final int starCount;
    public final Double rating;
    public final Long reviewCount;
    public final Modifier modifier;
    public final int textAlign;
    public final long fontSize;
    public final float starSize;

    /**
     * Stores all nine arguments. changed and branch come last and are not forwarded as they are.
     */
    public RatingBarComposable(int starCount, Double rating, Long reviewCount, Modifier modifier, int textAlign, long fontSize, float starSize, int changed, int branch) {
        this.branch = branch;
        this.starCount = starCount;
        this.rating = rating;
        this.reviewCount = reviewCount;
        this.modifier = modifier;
        this.textAlign = textAlign;
        this.fontSize = fontSize;
        this.starSize = starSize;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.branch) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The changed value is ORed with 1 before updateChangedFlags, so 0 becomes 1 and 8
                // becomes 9. The trailing 0 is a fixed literal, not a stored value.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                RatingBarKt.RatingBar(this.starCount, this.rating, this.reviewCount, this.modifier, this.textAlign, this.fontSize, this.starSize, composer, flags, 0);
                return Unit.INSTANCE;
            }
            // Reached for every branch other than 0, and repeats case 0 exactly. Changing one case
            // without the other would make the branch value matter.
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                RatingBarKt.RatingBar(this.starCount, this.rating, this.reviewCount, this.modifier, this.textAlign, this.fontSize, this.starSize, composer, flags, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
