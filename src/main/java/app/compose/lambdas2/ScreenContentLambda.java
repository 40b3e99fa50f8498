package app.compose.lambdas2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.AddAddressArgument;
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.CartAddress;
import com.pelvarel.mobileapp.core.designsystem.common.BannerConfig;
import com.pelvarel.mobileapp.core.designsystem.common.ColorsProvider;
import com.pelvarel.mobileapp.core.designsystem.common.TypographyProvider;
import com.pelvarel.mobileapp.core.designsystem.theme.ThemeKt;
import com.pelvarel.mobileapp.universalapplication.common.AppUrls;
import com.pelvarel.mobileapp.universalapplication.features.account.viewmodel.AccountViewModel;
import com.pelvarel.mobileapp.universalapplication.features.bag.ui.OrderSummaryScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.ui.TopBarComponentAddressKt;
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.CheckoutNavigationCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restarts one of three composables with the arguments it captured. The generic slots hold
 * different types per constructor, so variant decides how invoke casts them.
 */
public final class ScreenContentLambda implements Function2 {
    public final int variant;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Object fourthArg;
    public final int changed;
    public final int defaults;

    /**
     * Variant 0: the slots hold colors, typography, banner config and content, in that order.
     */
    public ScreenContentLambda(ColorsProvider colorsProvider, TypographyProvider typographyProvider, BannerConfig bannerConfig, boolean firstFlag, boolean secondFlag, Function2 content, int changed, int defaults) {
        this.variant = 0;
        this.firstArg = colorsProvider;
        this.secondArg = typographyProvider;
        this.thirdArg = bannerConfig;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.fourthArg = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Variant 1: the slots hold text, cart address, navigation callback and app URLs, in that
     * order.
     */
    public ScreenContentLambda(String text, boolean firstFlag, CartAddress cartAddress, CheckoutNavigationCallback navigationCallback, AppUrls appUrls, boolean secondFlag, int changed, int defaults) {
        this.variant = 1;
        this.firstArg = text;
        this.firstFlag = firstFlag;
        this.secondArg = cartAddress;
        this.thirdArg = navigationCallback;
        this.fourthArg = appUrls;
        this.secondFlag = secondFlag;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Variant 2: the slots hold the add-address argument, text, back callback and view model, in
     * that order.
     */
    public ScreenContentLambda(boolean firstFlag, AddAddressArgument addAddressArgument, String text, Function0 onBack, boolean secondFlag, AccountViewModel accountViewModel, int changed, int defaults) {
        this.variant = 2;
        this.firstFlag = firstFlag;
        this.firstArg = addAddressArgument;
        this.secondArg = text;
        this.thirdArg = onBack;
        this.secondFlag = secondFlag;
        this.fourthArg = accountViewModel;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.variant) {
            case 1: {
                Composer composer = (Composer)first;
                ((Number)second).intValue();
                // OR-ing 1 sets bit 0 before the flags are converted. For example, changed 6
                // becomes 7.
                int flags = RecomposeScopeImplKt.updateChangedFlags((int)(this.changed | 1));
                OrderSummaryScreenKt.OrderSummaryScreen((String)this.firstArg, this.firstFlag, (CartAddress)this.secondArg, (CheckoutNavigationCallback)this.thirdArg, (AppUrls)this.fourthArg, this.secondFlag, composer, flags, this.defaults);
                return Unit.INSTANCE;
            }
            default: {
                // Variant 2 restarts TopBarComponentAddress as the others restart theirs.
                ((Number)second).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags((int)(this.changed | 1));
                TopBarComponentAddressKt.TopBarComponentAddress(this.firstFlag, (AddAddressArgument)this.firstArg, (String)this.secondArg, (Function0)this.thirdArg, this.secondFlag, (AccountViewModel)this.fourthArg, (Composer)first, flags, this.defaults);
                return Unit.INSTANCE;
            }
            // Case 0 has no body and falls out of the switch to the theme call below.
            case 0: 
        }
        // These casts rely on the slot order set by the variant 0 constructor.
        Composer composer = (Composer)first;
        ((Number)second).intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags((int)(this.changed | 1));
        BannerConfig bannerConfig = (BannerConfig)this.thirdArg;
        Function2 content = (Function2)this.fourthArg;
        int defaultsMask = this.defaults;
        ThemeKt.AppTheme((ColorsProvider)this.firstArg, (TypographyProvider)this.secondArg, bannerConfig, this.firstFlag, this.secondFlag, content, composer, flags, defaultsMask);
        return Unit.INSTANCE;
    }
}
