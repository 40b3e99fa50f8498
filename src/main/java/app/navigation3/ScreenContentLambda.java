/*
 * Adapts a single Function0 callback into a two-argument composable lambda that renders one of
 * sixteen branches, picked by an index fixed at construction. Indices 0 to 12, 14 and the default
 * delegate directly to a feature composable with the callback and freshly computed flags. Index 13
 * instead draws a store-locator exit button inline. Each invoke() runs exactly one branch, and the
 * captured callback is the only state the branches share.
 */
package app.navigation3;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.pelvarel.mobileapp.core.common.LocalizationUtilsKt;
import com.pelvarel.mobileapp.core.designsystem.R;
import com.pelvarel.mobileapp.core.designsystem.extensions.AccessibilityExtensionsKt;
import com.pelvarel.mobileapp.universalapplication.features.appsettings.ui.AppSettingsScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.login.WelcomeScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.login.ui.SignInScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.orderconfirmed.ui.OrderConfirmedSectionKt;
import com.pelvarel.mobileapp.universalapplication.features.orderdetails.ui.ShippingOrderDetailsCellKt;
import com.pelvarel.mobileapp.universalapplication.features.payment.ui.PaymentScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.ProductDetailsScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.releases.ui.NotificationScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.releases.ui.ReleaseBottomSheetContentKt;
import com.pelvarel.mobileapp.universalapplication.features.releases.ui.SubmitEntrySuccessKt;
import com.pelvarel.mobileapp.universalapplication.features.storelocator.ui.ComposableSingletons$StoreLocatorTopBarKt;
import com.pelvarel.mobileapp.universalapplication.features.storemode.ui.ScanAndTryAnimationKt;
import com.pelvarel.mobileapp.universalapplication.features.storemode.ui.StoreModePlpScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.winner.ui.TopBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    /**
     * Selects the branch in invoke(); 15 and every value outside 0 to 14 reach the default,
     * StoreModePlpScreenContent.
     */
    public final int index;
    /**
     * Passed unchanged as the first argument of every branch's call, so its role depends on the
     * branch; in 13 it goes to the icon button call alongside the exit icon content.
     */
    public final Function0 content;

    /**
     * Lets the caller choose any branch; index is not range-checked here, so a bad value only
     * shows up as the default screen at invoke time.
     */
    public ScreenContentLambda(int changed, int index, Function0 function0) {
        this.index = index;
        this.content = function0;
    }

    /**
     * Shortcut for the store-locator exit button: index is pinned to 13, so invoke() takes the
     * inline branch that reads the composer's changed value.
     */
    public ScreenContentLambda(Function0 content) {
        this.index = 13;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        // Dispatch happens on each call, so one instance always renders the same piece; showing a
        // different piece means building another instance.
        switch (this.index) {
            case 0: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                // The constant 1 replaces the caller's flags, giving the callee the same changed
                // bits on every call.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                TopBarKt.TopBar(this.content, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                // Indices 1, 3, 11 and 12 pass 7 instead of 1 to updateChangedFlags, so their
                // callees receive different fixed bits from the other delegating branches; keep
                // each constant with its callee when editing.
                int changed = RecomposeScopeImplKt.updateChangedFlags(7);
                AppSettingsScreenKt.AppSettingsScreenHeader(this.content, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                AppSettingsScreenKt.AppSettingsScreenSection(this.content, composer, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(7);
                WelcomeScreenKt.WelcomeScreenContent(this.content, composer, changed);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                SignInScreenKt.SignInScreenContent(this.content, composer, changed);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                OrderConfirmedSectionKt.OrderConfirmedSection(this.content, composer, changed);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ShippingOrderDetailsCellKt.ShippingOrderDetailsCell(this.content, composer, changed);
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                PaymentScreenKt.PaymentScreenContent(this.content, composer, changed);
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ProductDetailsScreenKt.ProductDetailsScreenContent(this.content, composer, changed);
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                NotificationScreenKt.NotificationScreenContent(this.content, composer, changed);
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                NotificationScreenKt.NotificationScreenHeader(this.content, composer, changed);
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(7);
                ReleaseBottomSheetContentKt.ReleaseBottomSheetContent(this.content, composer, changed);
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(7);
                SubmitEntrySuccessKt.SubmitEntrySuccess(this.content, composer, changed);
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) composerObject;
                // Unlike the other branches, this one reads the caller's changed value, because it
                // decides below whether to draw or skip.
                int intValue = ((Integer) changedObject).intValue();
                // Draw the exit button only when recomposition is required; otherwise skip the group
                if (composer.t(intValue & 1, (intValue & 3) != 2)) {
                    // The exit label is resolved through localizedStringResource on each draw and
                    // paired with the exit_search_bar tag in one accessibility modifier, which is
                    // then handed to the button call.
                    Modifier modifier = AccessibilityExtensionsKt.accessibilityModifier(4, Modifier.Companion.a, LocalizationUtilsKt.localizedStringResource(R.string.accessibility_exit_store_locator, new Object[0], composer), "exit_search_bar");
                    ComposableLambdaImpl composableLambdaImpl = ComposableSingletons$StoreLocatorTopBarKt.exitIconContent;
                    IconButtonKt.a(this.content, modifier, false, null, composableLambdaImpl, composer, 196608, 28);
                } else {
                    composer.J();
                }
                // Both the drawn and the skipped paths return Unit.INSTANCE, as Function2 requires
                // an object result.
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ScanAndTryAnimationKt.ScanAndTryAnimation(this.content, composer, changed);
                return Unit.INSTANCE;
            }
            // Reached by index 15 and by any other unlisted value, such as 16 or -1.
            default: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                StoreModePlpScreenKt.StoreModePlpScreenContent(this.content, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
