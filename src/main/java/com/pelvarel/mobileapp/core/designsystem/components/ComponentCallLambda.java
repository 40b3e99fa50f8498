/*
 * Holds one int, one string and a variant code. On invoke it casts the first argument to a
 * Composer and makes the composable call that the variant picks, so one Function2 type stands in
 * for many different calls. Variants 1 to 4 load a painter from value and draw it. Variants 8 to
 * 11 return whatever the callee returns. The rest pass text, and often value, to a screen
 * composable and return Unit. All three fields are final, so an instance keeps rendering the same
 * branch for its whole life.
 */
package com.pelvarel.mobileapp.core.designsystem.components;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme;
import com.pelvarel.mobileapp.universalapplication.features.account.ui.AccountDetailsScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.screens.ConfigPanelScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.appsettings.ui.AppSettingUIComponentsKt;
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.CheckoutErrorViewKt;
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.CheckoutFlxCashViewKt;
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.pickuppersonui.PickupPersonAddViewKt;
import com.pelvarel.mobileapp.universalapplication.features.orderdetails.ui.ReturnsAndExchangesSectionKt;
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.ProductDetailsKt;
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.VerticalProductCardComponentKt;
import com.pelvarel.mobileapp.universalapplication.features.profile.ui.EditEmailScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.profile.ui.LoginInfoScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.releases.ui.AddXtraBoostsScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.releases.ui.ReleasesTileViewKt;
import com.pelvarel.mobileapp.universalapplication.features.storemode.ui.StoreModeWelcomeScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComponentCallLambda implements Function2 {
    /**
     * Picks the switch branch in invoke. The values 0 to 19 each have their own case, and any
     * other value, including a negative one, falls to the default WelcomeFeatureItem call.
     */
    public final int variant;
    /**
     * In variants 1 to 4 this is a drawable resource id. In variants 5, 7, 12, 16 and 17 it is
     * ORed with 1 and used as changed-flag bits. Everywhere else it is passed as a plain int
     * argument.
     */
    public final int value;
    /**
     * In variants 1 to 3 only whether this is empty matters, because it picks the tint. Calling
     * length() on a null text there throws NullPointerException.
     */
    public final String text;

    /**
     * The int, the string and the variant are stored as given. The String-first constructors below
     * differ from the int-first ones only in argument order.
     */
    public ComponentCallLambda(int value, String text, int variant) {
        this.variant = variant;
        this.value = value;
        this.text = text;
    }

    /**
     * With four ints, the last argument becomes the variant and the third one is not stored. For
     * example, (5, s, 0, 7) builds an instance with value 5 and variant 7.
     */
    public ComponentCallLambda(int value, String text, int variant, int extra) {
        this.variant = extra;
        this.value = value;
        this.text = text;
    }

    public ComponentCallLambda(String text, int value, int variant) {
        this.variant = variant;
        this.text = text;
        this.value = value;
    }

    /**
     * Follows the same rule as the other four-argument constructor: extra, not variant, ends up in
     * the variant field.
     */
    public ComponentCallLambda(String text, int value, int variant, int extra) {
        this.variant = extra;
        this.text = text;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The variant selects which composable this instance renders.
        switch (this.variant) {
            case 0:
                // Only text and value come from this instance. The changed flags are a fixed
                // constant passed through updateChangedFlags, and obj2 is not read.
                CheckoutFormSectionTitleComponentKt.CheckoutFormSectionTitle(this.text, this.value, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            case 1: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The gate call gets bit 0 of the incoming flags and a test of whether the low two
                // bits differ from 2. Flags 2 give (0, false) and flags 3 give (1, true). When the
                // call returns false, only composer.J() runs and no painter is loaded.
                if (composer.t(intValue & 1, (intValue & 3) != 2)) {
                    // value has to name a drawable resource here, because it is passed straight to
                    // painterResource.
                    Painter painter = PainterResources_androidKt.painterResource(this.value, composer, 0);
                    long tint;
                    // An empty text picks the empty-state tint and any other text picks the
                    // filled-state tint. Each branch wraps its color read in its own R and L pair
                    // with a distinct key, so an edit to one branch has to keep both calls.
                    if (this.text.length() == 0) {
                        composer.R(-1598923569);
                        tint = FLTheme.getColors(composer).emptyStateTint;
                        composer.L();
                    } else {
                        composer.R(-1598827314);
                        tint = FLTheme.getColors(composer).filledStateTint;
                        composer.L();
                    }
                    // The painter goes in first and the chosen tint fourth. The second argument is
                    // null here, whereas variant 4 passes text in that position.
                    IconKt.a(painter, null, null, tint, composer, 48, 4);
                } else {
                    composer.J();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.t(intValue2 & 1, (intValue2 & 3) != 2)) {
                    Painter painter = PainterResources_androidKt.painterResource(this.value, composer2, 0);
                    long tint;
                    // Same logic as variant 1, except the colors come from the extended palette:
                    // placeholderIcon when text is empty and filledIcon otherwise.
                    if (this.text.length() == 0) {
                        composer2.R(-1922482122);
                        tint = FLTheme.getExtendedColors(composer2).placeholderIcon;
                        composer2.L();
                    } else {
                        composer2.R(-1922381527);
                        tint = FLTheme.getExtendedColors(composer2).filledIcon;
                        composer2.L();
                    }
                    IconKt.a(painter, null, null, tint, composer2, 48, 4);
                } else {
                    composer2.J();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer3 = (Composer) obj;
                int intValue3 = (Integer) obj2;
                if (composer3.t(intValue3 & 1, (intValue3 & 3) != 2)) {
                    Painter painter = PainterResources_androidKt.painterResource(this.value, composer3, 0);
                    long tint;
                    // Same logic as variant 2; only the integer keys passed to R are different.
                    if (this.text.length() == 0) {
                        composer3.R(804666769);
                        tint = FLTheme.getExtendedColors(composer3).placeholderIcon;
                        composer3.L();
                    } else {
                        composer3.R(804767364);
                        tint = FLTheme.getExtendedColors(composer3).filledIcon;
                        composer3.L();
                    }
                    IconKt.a(painter, null, null, tint, composer3, 48, 4);
                } else {
                    composer3.J();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer4 = (Composer) obj;
                int intValue4 = (Integer) obj2;
                if (composer4.t(intValue4 & 1, (intValue4 & 3) != 2)) {
                    // Here text goes in as the second argument and no tint is picked: the tint
                    // argument is 0L, and the trailing ints differ from those in variants 1 to 3.
                    IconKt.a(PainterResources_androidKt.painterResource(this.value, composer4, 0), this.text, null, 0L, composer4, 0, 12);
                } else {
                    composer4.J();
                }
                return Unit.INSTANCE;
            }
            case 5:
                // value is not displayed here. It is ORed with 1 and passed through
                // updateChangedFlags, so callers of variants 5, 7, 12, 16 and 17 store flag bits
                // in value rather than data.
                AccountDetailsScreenKt.AccountTabDescription(this.text, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.value | 1));
                return Unit.INSTANCE;
            case 6:
                ConfigPanelScreenKt.TabTitle(this.text, this.value, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 7:
                AppSettingUIComponentsKt.SectionHeaderText(this.text, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.value | 1));
                return Unit.INSTANCE;
            case 8:
                // Variants 8 to 11 pass obj2 on as an Integer and return the callee's result
                // instead of Unit.INSTANCE.
                return CheckoutErrorViewKt.CheckoutErrorView2(this.text, this.value, (Composer) obj, (Integer) obj2);
            case 9:
                return CheckoutFlxCashViewKt.flxCashTextSection(this.text, this.value, (Composer) obj, (Integer) obj2);
            case 10:
                return CheckoutFlxCashViewKt.flxCashInfoSection(this.text, this.value, (Composer) obj, (Integer) obj2);
            case 11:
                return PickupPersonAddViewKt.invokePickUpPersonErrorText(this.text, this.value, (Composer) obj, (Integer) obj2);
            case 12:
                ReturnsAndExchangesSectionKt.UpcBarcodeSection(this.text, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.value | 1));
                return Unit.INSTANCE;
            case 13:
                ProductDetailsKt.OriginalPriceComponent(this.text, this.value, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 14:
                VerticalProductCardComponentKt.ProductColor(this.text, this.value, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 15:
                VerticalProductCardComponentKt.ProductNameAndCategory(this.text, this.value, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 16:
                EditEmailScreenKt.CurrentEmailInfo(this.text, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.value | 1));
                return Unit.INSTANCE;
            case 17:
                LoginInfoScreenKt.TabDescription(this.text, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.value | 1));
                return Unit.INSTANCE;
            case 18:
                AddXtraBoostsScreenKt.PointsText(this.text, this.value, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 19:
                ReleasesTileViewKt.ReleaseHeatLevel(this.text, this.value, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                // Any variant outside 0 to 19 lands here, so an unexpected code renders a welcome
                // feature item instead of failing.
                StoreModeWelcomeScreenKt.WelcomeFeatureItem(this.text, this.value, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
