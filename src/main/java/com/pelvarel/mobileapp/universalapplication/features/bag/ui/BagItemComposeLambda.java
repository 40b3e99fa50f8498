/*
 * A multi-purpose Function2 that holds one target object, a boolean and an int, and chooses among
 * seven composable bodies by variant. Variant 0 draws a save-for-later item's availability inline.
 * Its flag chooses between an optional discount-exclusion notice and an out-of-stock caption
 * tagged with intArg. The other variants delegate to composables in checkout, enrollment, product
 * details, releases, store locator and store mode. target is cast in each branch, so variant and
 * target type must agree at construction.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.ui;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.pelvarel.mobileapp.core.common.LocalizationUtilsKt;
import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse;
import com.pelvarel.mobileapp.core.data.bag.model.saveforlater.SavedItems;
import com.pelvarel.mobileapp.core.designsystem.extensions.AccessibilityExtensionsKt;
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme;
import com.pelvarel.mobileapp.core.domain.pdp.model.ProductDetails;
import com.pelvarel.mobileapp.core.domain.releases.model.LaunchedProducts;
import com.pelvarel.mobileapp.core.domain.storelocator.model.StoreMapper;
import com.pelvarel.mobileapp.universalapplication.AppResources;
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.PaymentSectionKt;
import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.EnrollmentDataState;
import com.pelvarel.mobileapp.universalapplication.features.enrollment.ui.EnrollmentPasswordKt;
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.ExcludedFromDiscountViewKt;
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.ProductDetailsKt;
import com.pelvarel.mobileapp.universalapplication.features.releases.ui.ReleasesImageKt;
import com.pelvarel.mobileapp.universalapplication.features.storelocator.ui.StoreMarkerKt;
import com.pelvarel.mobileapp.universalapplication.features.storemode.ui.StoreModeBarcodeScanScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BagItemComposeLambda implements Function2 {
    public final int variant;
    public final Object target;
    public final int intArg;
    public final boolean flag;

    /**
     * All three constructors assign the same fields in different parameter orders. Only variant
     * decides how target is later cast.
     */
    public BagItemComposeLambda(int intArg, int ignored, int variant, Object target, boolean flag) {
        this.variant = variant;
        this.target = target;
        this.intArg = intArg;
        this.flag = flag;
    }

    public BagItemComposeLambda(Object target, boolean flag, int intArg, int variant) {
        this.variant = variant;
        this.target = target;
        this.flag = flag;
        this.intArg = intArg;
    }

    public BagItemComposeLambda(boolean flag, Object target, int intArg, int variant) {
        this.variant = variant;
        this.flag = flag;
        this.target = target;
        this.intArg = intArg;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // The first argument is bit 0 of changed; the second is whether bits 0 and 1
                // differ from 2. For example, changed 2 gives (0, false) and changed 3 gives (1,
                // true). When t returns false, the body is skipped and only J is called.
                if (composer.t(changed & 1, (changed & 3) != 2)) {
                    // flag true shows at most the discount-exclusion view, and only when the
                    // SavedItems is excluded from discount. flag false shows the localized
                    // out_of_stock caption.
                    if (this.flag) {
                        composer.R(-764412992);
                        if (((SavedItems) this.target).getExcludedFromDiscount()) {
                            composer.R(-764368972);
                            float f = FLTheme.getDimens(composer).contentPadding;
                            // All three padding arguments come from the same contentPadding
                            // dimension. f is read first and passed as the fourth argument.
                            ExcludedFromDiscountViewKt.ExcludedFromDiscountView(null, FLTheme.getDimens(composer).contentPadding, FLTheme.getDimens(composer).contentPadding, f, composer, 0, 1);
                        } else {
                            composer.R(-783566156);
                        }
                        // On this path two R calls were made (one at the flag check, one at the
                        // discount check), and both inner branches reach these two L calls, so the
                        // counts stay paired.
                        composer.L();
                        composer.L();
                    } else {
                        composer.R(-764130334);
                        String composeLocalizedString = LocalizationUtilsKt.getComposeLocalizedString(AppResources.string.out_of_stock, new Object[0], composer);
                        long j = FLTheme.getColorSchemes(composer).textColors.alert;
                        TextStyle textStyle = FLTheme.getTypography(composer).caption;
                        // The test tag appends intArg to a fixed prefix; for example, intArg 3
                        // gives "sfl_product_availability 3", so each row gets a distinct tag.
                        TextKt.b(composeLocalizedString, AccessibilityExtensionsKt.withTestTag(PaddingKt.f(Modifier.Companion.a, FLTheme.getDimens(composer).contentPadding), "sfl_product_availability " + this.intArg), j, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65528);
                        composer.L();
                    }
                } else {
                    composer.J();
                }
                return Unit.INSTANCE;
            case 1:
                // Returns the helper's own result rather than Unit and forwards the caller's
                // Integer unchanged.
                return PaymentSectionKt.checkoutPaymentInfoLambda((UpdateBagResponse) this.target, this.flag, this.intArg, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                EnrollmentPasswordKt.EnrollmentPasswordField((EnrollmentDataState) this.target, this.flag, composer3, RecomposeScopeImplKt.a(this.intArg | 1));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                ProductDetailsKt.ProductDetailsSection((ProductDetails) this.target, this.flag, composer4, RecomposeScopeImplKt.a(this.intArg | 1));
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Here intArg is an ordinary argument to the composable, and the flags value comes
                // from the constant 1, not from intArg. Variant 5 does the same.
                int changed5 = RecomposeScopeImplKt.a(1);
                ReleasesImageKt.ReleasesImage((LaunchedProducts) this.target, this.intArg, this.flag, composer5, changed5);
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed6 = RecomposeScopeImplKt.a(1);
                StoreMarkerKt.StoreMarker((StoreMapper) this.target, this.intArg, this.flag, composer6, changed6);
                return Unit.INSTANCE;
            // Any variant other than 0 to 5 lands here. The flag is the first argument to
            // ShowOverlayToast and the StoreModeViewModel the second.
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                StoreModeBarcodeScanScreenKt.ShowOverlayToast(this.flag, (StoreModeViewModel) this.target, composer2, RecomposeScopeImplKt.a(this.intArg | 1));
                return Unit.INSTANCE;
        }
    }
}
