/*
 * Holds the arguments of one of three composable calls so Compose can run it later with a
 * Composer, in the way recompose-scope callbacks do. The arguments, changed mask and defaults mask
 * are captured at construction, and invoke passes them back together with the composer. The kind
 * picks the function: 0 CardComponent, 1 DiscountPromoCodeRow, anything else storeDetails.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;

import com.pelvarel.mobileapp.core.database.entity.Store;
import com.pelvarel.mobileapp.core.domain.shop.model.HalfAndFullCardUI;
import com.pelvarel.mobileapp.universalapplication.features.bag.ui.DiscountAndPromoCodeComponentKt;
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.FulfillmentOptionUi;
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.FulfilmentOptionsUiKtKt;
import com.pelvarel.mobileapp.universalapplication.features.pdp.wrapper.BagScreenFlagsWrapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper implements Function2
{
    // Selects which composable is called with the captured arguments.
    public final int kind;
    /**
     * These three are stored as Object and cast in invoke to the types the chosen kind expects, so
     * a kind paired with the wrong argument set throws ClassCastException only when invoke runs.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final boolean firstFlag;
    public final boolean secondFlag;
    /**
     * Changed-bit mask from the original call; invoke ORs in 1 before passing it through
     * updateChangedFlags.
     */
    public final int changed;
    /**
     * Default-argument mask, forwarded unchanged to the composable.
     */
    public final int defaults;
    
    /**
     * Parameter order differs from field order: the two Strings become secondArg and thirdArg,
     * passed to DiscountPromoCodeRow as its third and fifth arguments.
     */
    public ComposableWrapper(final FocusRequester focusRequester, final boolean firstFlag, final String secondArg, final boolean secondFlag, final String thirdArg, final int changed, final int defaults) {
        this.kind = 1;
        this.firstArg = focusRequester;
        this.firstFlag = firstFlag;
        this.secondArg = secondArg;
        this.secondFlag = secondFlag;
        this.thirdArg = thirdArg;
        this.changed = changed;
        this.defaults = defaults;
    }
    
    /**
     * kind comes last here; firstArg to thirdArg must match the types cast in that kind's branch.
     */
    public ComposableWrapper(final Object firstArg, final Object secondArg, final boolean firstFlag, final Object thirdArg, final boolean secondFlag, final int changed, final int defaults, final int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.firstFlag = firstFlag;
        this.thirdArg = thirdArg;
        this.secondFlag = secondFlag;
        this.changed = changed;
        this.defaults = defaults;
    }
    
    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                final Composer composer = (Composer)composerArg;
                ((Number)changedArg).intValue();
                // Only the stored changed mask is forwarded, ORed with 1 so that 6 becomes 7
                // before updateChangedFlags; the incoming Number is unboxed and not passed on.
                CardComponentKt.CardComponent((Context)this.firstArg, (HalfAndFullCardUI)this.secondArg, this.firstFlag, (Function0)this.thirdArg, this.secondFlag, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1), this.defaults);
                return unit;
            }
            case 1: {
                final Composer composer = (Composer)composerArg;
                ((Number)changedArg).intValue();
                DiscountAndPromoCodeComponentKt.DiscountPromoCodeRow((FocusRequester)this.firstArg, this.firstFlag, (String)this.secondArg, this.secondFlag, (String)this.thirdArg, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1), this.defaults);
                return unit;
            }
            // Any kind other than 0 and 1 lands here, so firstArg is cast to FulfillmentOptionUi
            // and a mismatched argument set fails with ClassCastException.
            default: {
                final Composer composer = (Composer)composerArg;
                ((Number)changedArg).intValue();
                FulfilmentOptionsUiKtKt.storeDetails((FulfillmentOptionUi)this.firstArg, (BagScreenFlagsWrapper)this.secondArg, this.firstFlag, (Store)this.thirdArg, this.secondFlag, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1), this.defaults);
                return unit;
            }
        }
    }
}
