/*
 * Adapts a two-argument callback (a Composer and a boxed Integer) into a call to one of six
 * composables, picked by kind, so a composable can be re-run later with the arguments it was first
 * given. Each instance stores two object arguments and two ints, and invoke casts them to the
 * chosen composable's parameter types. For kinds 0 to 3, firstInt is the mask that gets its lowest
 * bit set and passed through RecomposeScopeImplKt.updateChangedFlags, and secondInt is passed on
 * as is. For kind 4 and the fallback branch the two ints swap roles. Any kind outside 0 to 4 ends
 * in LaunchedProductCard.
 */
package app.compose.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.navigation.NavController;

import com.pelvarel.mobileapp.core.common.promotions.model.ImageBadgeResponse;
import com.pelvarel.mobileapp.core.common.promotions.model.TextBadgeResponse;
import com.pelvarel.mobileapp.core.designsystem.components.eldara.EldaRaBadgesKtKt;
import com.pelvarel.mobileapp.core.domain.releases.model.LaunchedProducts;
import com.pelvarel.mobileapp.universalapplication.common.AppEventListenerKt;
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.InvalidProductUiKt;
import com.pelvarel.mobileapp.universalapplication.features.plp.ui.GlobalFilterIconComponentKt;
import com.pelvarel.mobileapp.universalapplication.features.releases.ui.LaunchedProductCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeSlotLambda implements Function2 {

    /**
     * For kinds 0 to 3 this is the changed mask that invoke rewrites; for kind 4 and the fallback
     * it is passed straight through as the composable's int argument.
     */
    public final int firstInt;

    public final Object firstArg;

    public final Object secondArg;

    /**
     * For kinds 0 to 3 this is passed unchanged as the composable's final int; for kind 4 and the
     * fallback it becomes the rewritten changed mask.
     */
    public final int secondInt;

    /** Selects which composable this lambda calls. */
    public final int kind;

    /**
     * kind is not checked here, so a value outside 0 to 4 reaches the LaunchedProductCard branch,
     * and arguments of the wrong type fail only later as a ClassCastException inside invoke.
     */
    public ComposeSlotLambda(int firstInt, int secondInt, int kind, Object firstArg, Object secondArg) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Fixes kind at 5, which has no case of its own and so uses the fallback branch after the
     * switch.
     */
    public ComposeSlotLambda(int firstInt, LaunchedProducts launchedProducts, Function3 onCardClicked, int secondInt) {
        this.kind = 5;
        this.firstInt = firstInt;
        this.firstArg = launchedProducts;
        this.secondArg = onCardClicked;
        this.secondInt = secondInt;
    }

    /**
     * Fixes kind at 4, the only case that passes an int (firstInt) into the composable's middle
     * parameters.
     */
    public ComposeSlotLambda(NavController navController, int firstInt, Function0 onClick, int secondInt) {
        this.kind = 4;
        this.firstArg = navController;
        this.firstInt = firstInt;
        this.secondArg = onClick;
        this.secondInt = secondInt;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int swappedOrDefault;

        // Both casts throw ClassCastException if the caller passes anything but a Composer and an
        // Integer.
        Composer composer = (Composer) composerArg;
        Integer changed = (Integer) changedArg;

        switch (this.kind) {
            case 0:
                
                // The Integer's value is never read; getClass only makes a null argument throw
                // NullPointerException before any composable runs.
                changed.getClass();
                
                // Example: firstInt 6 becomes 7 after the OR, and that value goes through
                // updateChangedFlags before reaching ImageBadge.
                int swappedOrDefault2 = RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1);
                
                EldaRaBadgesKtKt.ImageBadge((ImageBadgeResponse) this.firstArg, (Modifier) this.secondArg, composer, swappedOrDefault2, this.secondInt);

                return Unit.INSTANCE;

            case 1:
                changed.getClass();

                int swappedOrDefault3 = RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1);

                EldaRaBadgesKtKt.TextBadge((TextBadgeResponse) this.firstArg, (Modifier) this.secondArg, composer, swappedOrDefault3, this.secondInt);
                
                return Unit.INSTANCE;
            case 2:
                changed.getClass();

                int swappedOrDefault4 = RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1);

                AppEventListenerKt.AppEventListener((Function1) this.firstArg, (Function0) this.secondArg, composer, swappedOrDefault4, this.secondInt);

                return Unit.INSTANCE;
                
            case 3:
                changed.getClass();

                int swappedOrDefault5 = RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1);

                InvalidProductUiKt.InvalidProductUi((ContentScale) this.firstArg, (Function0) this.secondArg, composer, swappedOrDefault5, this.secondInt);

                return Unit.INSTANCE;
           
            case 4:
                changed.getClass();

                // Here the mask comes from secondInt, because firstInt is the composable's own int
                // argument in this kind.
                swappedOrDefault = RecomposeScopeImplKt.updateChangedFlags(1 | this.secondInt);
                
                GlobalFilterIconComponentKt.GlobalFilterIcon((NavController) this.firstArg, this.firstInt, (Function0) this.secondArg, composer, swappedOrDefault);
               
                return Unit.INSTANCE;
        }
        
        // Unboxing plays the same null-check role as getClass in the cases above.
        changed.intValue();
        swappedOrDefault = RecomposeScopeImplKt.updateChangedFlags(this.secondInt | 1);

        // Reached for kind 5 and for any other value not matched above.
        LaunchedProductCardKt.LaunchedProductCard(this.firstInt, (LaunchedProducts) this.firstArg, (Function3) this.secondArg, composer, swappedOrDefault);

        return Unit.INSTANCE;
    }
}
