/*
 * Implements a two-argument function that takes a Composer and an Integer. Depending on the branch
 * field, it renders one composable from the stored list. Branch 0 calls PerksList, branch 1 draws
 * the first item's image, branch 2 calls PromotionBadges, and any other value calls
 * StoreModeCardList. Every case returns Unit.INSTANCE.
 */
package app.ui.composables;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

import com.pelvarel.mobileapp.core.common.LocalizationUtilsKt;
import com.pelvarel.mobileapp.universalapplication.common.ui.flxperks.FlxPerksComponentKt;
import com.pelvarel.mobileapp.universalapplication.common.ui.topbar.ActionItemData;
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.ProductDetailsKt;
import com.pelvarel.mobileapp.universalapplication.features.storemode.ui.StoreModeMainScreenExtensionKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recomposes a list-driven composable; branch 1 draws the first action item's icon.
public final class ActionItemsComposable implements Function2 {
    /**
     * Set once at construction. Values other than 0, 1 and 2 fall through to the default case.
     */
    public final int branch;
    public final List items;

    public ActionItemsComposable(int i, int branch, List list) {
        this.branch = branch;
        this.items = list;
    }

    /**
     * Always selects branch 1, so the list passed in must hold at least one item.
     */
    public ActionItemsComposable(List list) {
        this.branch = 1;
        this.items = list;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.branch) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The Integer argument's value is ignored, because the cast and getClass only
                // check its type. The flags passed on come from the constant 7 instead.
                int flags = RecomposeScopeImplKt.updateChangedFlags(7);
                FlxPerksComponentKt.PerksList(this.items, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // Both arguments come from the incoming bits. An input of 3 gives 1 and true, 2
                // gives 0 and false, and 0 gives 0 and true.
                if (composer.t(intValue & 1, (intValue & 3) != 2)) {
                    List list = this.items;
                    // Only index 0 is read, so an empty list makes get(0) throw
                    // IndexOutOfBoundsException. Later entries are never drawn in this branch.
                    Painter painter = PainterResources_androidKt.painterResource(((ActionItemData) list.get(0)).actionIconId, composer, 0);
                    // The description text is looked up from the first item's
                    // actionIconContentDescriptionId with an empty format-argument array.
                    String composeLocalizedString = LocalizationUtilsKt.getComposeLocalizedString(((ActionItemData) list.get(0)).actionIconContentDescriptionId, new Object[0], composer);
                    Modifier.Companion companion = Modifier.Companion.a;
                    Modifier modifier = PaddingKt.f(companion, 5);
                    ((ActionItemData) list.get(0)).getClass();
                    ImageKt.Image(painter, composeLocalizedString, modifier, null, null, 0.0f, null, composer, 384, 56);
                } else {
                    // Reached when composer.t returns false. No Image call is made in that case.
                    composer.J();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Branch 2 and the default case derive their flags from the constant 1, whereas
                // branch 0 uses 7.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                ProductDetailsKt.PromotionBadges(this.items, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                StoreModeMainScreenExtensionKt.StoreModeCardList(this.items, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
