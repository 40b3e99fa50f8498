/*
 * Defers one of five composables until a Composer is supplied. variant picks the target, and four
 * untyped slots plus one int hold its arguments. The three constructors fill the same fields. The
 * first sets variant 0, while the others take variant from the caller and differ in which
 * parameter lands in thirdArgument and which in fourthArgument. On invoke each branch casts the
 * slots to the types its target needs, so a slot holding the wrong type fails with
 * ClassCastException only then.
 */
package com.pelvarel.mobileapp.universalapplication.features.shop.ui;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.pelvarel.mobileapp.core.domain.shop.model.SubCategorySection;
import com.pelvarel.mobileapp.universalapplication.features.shop.model.ShopSubCategoriesCallBacks;
import com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState;
import com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.state.ShoppingPrefsState;
import com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.ui.ShoppingPreferencesScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModePdpState;
import com.pelvarel.mobileapp.universalapplication.features.storemode.ui.StoreModePdpScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.storemode.ui.StoreModeUIComponentsKt;
import com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.DeepLinkRouter;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ShopScreenComposable implements Function2 {
    // Selects which composable this lambda renders.
    public final int variant;
    /**
     * By variant: SubCategorySection for 0 and 1, ShoppingPrefsState for 2, StoreModePdpState for
     * 3, and a String for any other value.
     */
    public final Object firstArgument;
    /**
     * By variant: ShopLandingContentState for 0, Context for 1, a String for 2, a Function2 for 3,
     * and a String for any other value.
     */
    public final Object secondArgument;
    /**
     * By variant: ShopSubCategoriesCallBacks for 0 and 1, a String for 2, a Function1 for 3, and a
     * List for any other value.
     */
    public final Object thirdArgument;
    // Passed on as an argument for variant 0, used as the changed flags otherwise.
    public final int intArgument;
    /**
     * By variant: a Function1 for 0, a DeepLinkRouter for 1, a Function0 for 2, and a Function1
     * for 3 and above.
     */
    public final Object fourthArgument;

    public ShopScreenComposable(SubCategorySection subCategorySection, ShopLandingContentState shopLandingContentState, ShopSubCategoriesCallBacks shopSubCategoriesCallBacks, int index, Function1 onClick, int flags) {
        this.variant = 0;
        this.firstArgument = subCategorySection;
        this.secondArgument = shopLandingContentState;
        this.thirdArgument = shopSubCategoriesCallBacks;
        this.intArgument = index;
        this.fourthArgument = onClick;
    }

    /**
     * The parameter order puts fourth before third, so callers must pass the fourthArgument value
     * in the third position.
     */
    public ShopScreenComposable(Object first, Object second, Object fourth, Object third, int intArgument, int variant) {
        this.variant = variant;
        this.firstArgument = first;
        this.secondArgument = second;
        this.fourthArgument = fourth;
        this.thirdArgument = third;
        this.intArgument = intArgument;
    }

    /**
     * Fills the same fields in their natural order. Java picks among the three constructors by the
     * static types of the caller's arguments, and this one applies only when the second is a
     * String and the fourth is a Function.
     */
    public ShopScreenComposable(Object first, String second, Object third, Function fourth, int intArgument, int variant) {
        this.variant = variant;
        this.firstArgument = first;
        this.secondArgument = second;
        this.thirdArgument = third;
        this.fourthArgument = fourth;
        this.intArgument = intArgument;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Variant 0 always passes updateChangedFlags(1), whatever value intArgument holds.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                Function1 function1 = (Function1) this.fourthArgument;
                ShopSubCategoriesScreenKt.SubCategorySections((SubCategorySection) this.firstArgument, (ShopLandingContentState) this.secondArgument, (ShopSubCategoriesCallBacks) this.thirdArgument, this.intArgument, function1, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // For example, an intArgument of 6 becomes 6 | 1 = 7 before updateChangedFlags.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.intArgument | 1);
                // The DeepLinkRouter held in fourthArgument goes before the callbacks held in
                // thirdArgument.
                ShopSubCategoriesScreenKt.subCategoryIconGrid((SubCategorySection) this.firstArgument, (Context) this.secondArgument, (DeepLinkRouter) this.fourthArgument, (ShopSubCategoriesCallBacks) this.thirdArgument, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.intArgument | 1);
                ShoppingPreferencesScreenKt.ShoeSizePreference((ShoppingPrefsState) this.firstArgument, (String) this.secondArgument, (String) this.thirdArgument, (Function0) this.fourthArgument, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.intArgument | 1);
                // Here too fourthArgument is passed before thirdArgument.
                StoreModePdpScreenKt.FormSection((StoreModePdpState) this.firstArgument, (Function2) this.secondArgument, (Function1) this.fourthArgument, (Function1) this.thirdArgument, composer, flags);
                return Unit.INSTANCE;
            }
            // Any variant other than 0 to 3 renders NewArrivalsSection.
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.intArgument | 1);
                StoreModeUIComponentsKt.NewArrivalsSection((String) this.firstArgument, (String) this.secondArgument, (List) this.thirdArgument, (Function1) this.fourthArgument, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
