/*
 * Adapts six row composables to the two-argument restart callback Compose expects. Each instance
 * captures a label string, a checked flag, the caller's changed mask and a variant that picks the
 * target. Variants 0, 3, 4 and any other value re-invoke a row composable from the
 * change-password, enrollment or shopping-preferences screens with a force-flagged mask and return
 * Unit. Variants 1 and 2 instead hand the captured values, the composer and the incoming Integer
 * to checkout address helpers and return whatever those helpers produce.
 */
package com.pelvarel.mobileapp.universalapplication.features.changepassword.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.BillingAddressViewKt;
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.ShippingAddressViewKt;
import com.pelvarel.mobileapp.universalapplication.features.enrollment.ui.PasswordStrengthComponentKt;
import com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.ui.ShopPrefComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChangePasswordComponentLambda implements Function2 {
    public final int variant;
    public final String text;
    public final boolean checked;
    public final int changedFlags;

    /**
     * The first int is stored as the changed mask and the last as the variant, so callers must
     * keep that argument order or the wrong row is drawn.
     */
    public ChangePasswordComponentLambda(int i, String str, boolean z, int i2) {
        this.variant = i2;
        this.text = str;
        this.checked = z;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (variant) {
            case 0:
                num.intValue();
                // ORing in 1 sets the lowest bit of the mask, which Compose reads as a forced
                // recomposition of the row; the Integer argument is unboxed here but its value is
                // not forwarded.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ChangePasswordScreenKt.PasswordRequirementRow(this.text, this.checked, composer, updatedFlags);
                return Unit.INSTANCE;
            case 1:
                return BillingAddressViewKt.billingAddressFieldContent(this.text, this.checked, this.changedFlags, composer, num.intValue());
            case 2:
                return ShippingAddressViewKt.shippingAddressFieldContent(this.text, this.checked, this.changedFlags, composer, num.intValue());
            case 3:
                num.intValue();
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                PasswordStrengthComponentKt.PasswordRuleRow(this.text, this.checked, composer, updatedFlags2);
                return Unit.INSTANCE;
            case 4:
                num.intValue();
                int updatedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ShopPrefComponentsKt.ShopPrefOptionRow(this.text, this.checked, composer, updatedFlags3);
                return Unit.INSTANCE;
            default:
                num.intValue();
                int updatedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ShopPrefComponentsKt.ShopPrefSelectionRow(this.text, this.checked, composer, updatedFlags4);
                return Unit.INSTANCE;
        }
    }
}
