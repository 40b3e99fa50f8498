/*
 * Captures every argument of one FlxPerksContent call. When invoked with a Composer, it repeats
 * that call unchanged except for the changed bits, and returns Unit.INSTANCE. The Integer argument
 * is type-checked but its value is not used.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.pelvarel.mobileapp.universalapplication.common.ui.flxperks.FlxPerksComponentKt;
import com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recomposes the FLX perks content with the captured arguments.
public final class ShopLandingContentComposable implements Function2 {
    /**
     * Holds the caller's changed bits. Invoke ORs in 1 before calling updateChangedFlags, so 4
     * becomes 5 and 5 stays 5.
     */
    public final int changed;
    /**
     * Forwarded untouched as the last argument, unlike changed.
     */
    public final int defaults;
    public final Modifier modifier;
    public final Function0 onPrimaryAction;
    public final Function0 onSecondaryAction;
    public final Function0 onTertiaryAction;
    public final boolean showBadge;
    public final boolean showIcon;
    public final boolean showPrice;
    public final boolean showSubtitle;
    public final ShopLandingContentState state;

    /**
     * The parameter order matches the FlxPerksContent call in invoke, not the field declaration
     * order. Keep the two in step when adding or moving parameters.
     */
    public ShopLandingContentComposable(ShopLandingContentState state, Modifier modifier, Function0 onPrimaryAction, Function0 onSecondaryAction, Function0 onTertiaryAction, boolean showBadge, boolean showPrice, boolean showSubtitle, boolean showIcon, int changed, int defaults) {
        this.state = state;
        this.modifier = modifier;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.onTertiaryAction = onTertiaryAction;
        this.showBadge = showBadge;
        this.showPrice = showPrice;
        this.showSubtitle = showSubtitle;
        this.showIcon = showIcon;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The four booleans are passed in the constructor's order: badge, price, subtitle, icon.
        // Swapping two of them still compiles, since they share a type.
        FlxPerksComponentKt.FlxPerksContent(this.state, this.modifier, this.onPrimaryAction, this.onSecondaryAction, this.onTertiaryAction, this.showBadge, this.showPrice, this.showSubtitle, this.showIcon, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
