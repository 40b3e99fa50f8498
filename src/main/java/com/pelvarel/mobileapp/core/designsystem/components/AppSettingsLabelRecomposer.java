/*
 * Shows one string in one of 30 ways, picked by the integer kind fixed at construction.
 * invoke(composer, changedBits) switches on kind. Kinds 0 to 5 and the default read the changed
 * bits, then either pass theme colors, text styles and dimensions from FLTheme to a text or icon
 * helper, or call composer.J(). Kinds 6 to 28 hand the string to one named feature composable with
 * updateChangedFlags(1). Both fields are final, so one instance gives the same branch and text
 * every time it is invoked.
 */
package com.pelvarel.mobileapp.core.designsystem.components;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.text.TextStyle;

import com.pelvarel.mobileapp.core.designsystem.extensions.AccessibilityExtensionsKt;
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons;
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme;
import com.pelvarel.mobileapp.universalapplication.features.appsettings.ui.AppSettingUIComponentsKt;
import com.pelvarel.mobileapp.universalapplication.features.appsettings.ui.AppSettingsScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.confirmyouraccount.ui.ConfirmYourAccountScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.enrollment.ui.ErrorComponentKt;
import com.pelvarel.mobileapp.universalapplication.features.helpandcontact.ui.HelpAndContactScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.login.ui.SignInScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.orderdetails.ui.ReadyForPickUpSectionKt;
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.ImageGalleryComponentKt;
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.ProductBarcodeUiKt;
import com.pelvarel.mobileapp.universalapplication.features.plp.ui.ProductListErrorComponentKt;
import com.pelvarel.mobileapp.universalapplication.features.plp.ui.ProductListNoProductComponentKt;
import com.pelvarel.mobileapp.universalapplication.features.profile.ui.InfoTileComponentKt;
import com.pelvarel.mobileapp.universalapplication.features.releases.ui.ConfirmedReleaseUiKt;
import com.pelvarel.mobileapp.universalapplication.features.releases.ui.ErrorTextKt;
import com.pelvarel.mobileapp.universalapplication.features.releases.ui.ReleasesEntryScreenExtKt;
import com.pelvarel.mobileapp.universalapplication.features.releases.ui.ReleasesTileHeaderViewKt;
import com.pelvarel.mobileapp.universalapplication.features.releasespdp.ui.ProductWinnerScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.search.ui.UnAvailableProductComponentKt;
import com.pelvarel.mobileapp.universalapplication.features.shop.ui.AnnouncementCardKt;
import com.pelvarel.mobileapp.universalapplication.features.storelocator.ui.MyStoreSectionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Composable lambda taking a single string; {@link #kind} selects what is rendered. */
public final class AppSettingsLabelRecomposer implements Function2 {
    /**
     * Picks the branch in invoke. Values 0 to 28 have their own case, and every other value,
     * negatives included, takes the default branch.
     */
    public final int kind;
    /**
     * Passed unchanged to whichever helper kind picks. Only kind 5 replaces a null string with an
     * empty one; every other branch forwards null as it is.
     */
    public final String text;

    /**
     * Nothing here checks the range of kind, so an unknown value quietly falls to the default
     * branch when invoke runs.
     */
    public AppSettingsLabelRecomposer(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    // The middle int is accepted but not stored.
    public AppSettingsLabelRecomposer(String text, int flags, int kind) {
        // Given the same text and kind, the object is indistinguishable from one built with the
        // two-argument constructor.
        this.kind = kind;
        this.text = text;
    }

    /**
     * p1 must be a Composer and p2 an Integer holding changed bits, and every branch returns
     * Unit.INSTANCE. Kinds 6 to 28 cast p2 only to check its type and ignore its value. The other
     * branches use its low two bits to choose between drawing and calling composer.J().
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int intValue;
        switch (this.kind) {
            case 0: {
                intValue = ((Integer) p2).intValue();
                // composer.t gets the low bit of the changed int and whether its low two bits
                // differ from 2. For example, 2 gives (0, false) and 3 gives (1, true). When t
                // returns false, composer.J() runs instead of the draw call.
                if (composer.t(intValue & 1, (intValue & 3) != 2)) {
                    long color = FLTheme.getColors(composer).textPrimary;
                    TextStyle style = FLTheme.getTextStyles(composer).bodySmall;
                    // contentDescription is called with 6, Modifier.Companion.a, an empty string
                    // and null. Kinds 1 and 3 build the identical modifier.
                    Modifier modifier = AccessibilityExtensionsKt.contentDescription(6, Modifier.Companion.a, "", null);
                    // Kinds 0 and 3 make exactly the same TextKt.b call with the same arguments,
                    // so editing one branch does not change the other.
                    TextKt.b(this.text, modifier, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65528);
                } else {
                    composer.J();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                intValue = ((Integer) p2).intValue();
                if (composer.t(intValue & 1, (intValue & 3) != 2)) {
                    // Differs from kind 0 in using textSecondary and in several integer arguments
                    // to TextKt.b, including the trailing three.
                    long color = FLTheme.getColors(composer).textSecondary;
                    TextStyle style = FLTheme.getTextStyles(composer).bodySmall;
                    Modifier modifier = AccessibilityExtensionsKt.contentDescription(6, Modifier.Companion.a, "", null);
                    TextKt.b(this.text, modifier, color, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, style, composer, 0, 3120, 55288);
                } else {
                    composer.J();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                intValue = ((Integer) p2).intValue();
                if (composer.t(intValue & 1, (intValue & 3) != 2)) {
                    long color = FLTheme.getColors(composer).textPrimary;
                    TextStyle style = FLTheme.getTextStyles(composer).bodySmall;
                    // In place of the contentDescription modifier, kind 2 passes PaddingKt.j with
                    // the theme's spacingSmall as the second float and zeros for the others.
                    Modifier modifier = PaddingKt.j(Modifier.Companion.a, 0.0f, FLTheme.getDimens(composer).spacingSmall, 0.0f, 0.0f, 13);
                    TextKt.b(this.text, modifier, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65528);
                } else {
                    composer.J();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                intValue = ((Integer) p2).intValue();
                if (composer.t(intValue & 1, (intValue & 3) != 2)) {
                    long color = FLTheme.getColors(composer).textPrimary;
                    TextStyle style = FLTheme.getTextStyles(composer).bodySmall;
                    Modifier modifier = AccessibilityExtensionsKt.contentDescription(6, Modifier.Companion.a, "", null);
                    TextKt.b(this.text, modifier, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65528);
                } else {
                    composer.J();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                intValue = ((Integer) p2).intValue();
                if (composer.t(intValue & 1, (intValue & 3) != 2)) {
                    // Kind 4 passes the string as IconKt.b's second argument, not as shown text,
                    // with iconPrimary as the tint and SizeKt.q applied with the theme's iconSize.
                    ImageVector icon = PelvaRelIcons.indicatorIcon;
                    long tint = FLTheme.getColors(composer).iconPrimary;
                    Modifier modifier = SizeKt.q(Modifier.Companion.a, FLTheme.getDimens(composer).iconSize);
                    IconKt.b(icon, this.text, modifier, tint, composer, 6, 0);
                } else {
                    composer.J();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                intValue = ((Integer) p2).intValue();
                if (composer.t(intValue & 1, (intValue & 3) != 2)) {
                    String text = this.text;
                    // This is the only branch that guards against null: a null string becomes ""
                    // before it is passed on.
                    String label = text == null ? "" : text;
                    // The color comes from getPalette(composer).colors instead of
                    // getColors(composer), and the style is bodyMedium instead of bodySmall.
                    long color = FLTheme.getPalette(composer).colors.textPrimary;
                    TextStyle style = FLTheme.getTextStyles(composer).bodyMedium;
                    // The test tag store_locator_search_bar_text is attached so UI tests can find
                    // this node. This branch passes 48 as the first trailing int where the other
                    // text branches pass 0.
                    TextKt.b(label, TestTagKt.testTag(SizeKt.z(Modifier.Companion.a, 3), "store_locator_search_bar_text"), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65528);
                } else {
                    composer.J();
                }
                return Unit.INSTANCE;
            }
            case 6:
                ((Integer) p2).getClass();
                AppSettingUIComponentsKt.AppSettingTitle(this.text, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 7:
                ((Integer) p2).getClass();
                AppSettingsScreenKt.AppSettingsLabel(this.text, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 8:
                ((Integer) p2).getClass();
                ConfirmYourAccountScreenKt.ConfirmYourAccountDescription(this.text, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 9:
                ((Integer) p2).getClass();
                ErrorComponentKt.ErrorComponent(this.text, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 10:
                ((Integer) p2).getClass();
                HelpAndContactScreenKt.HelpAndContactSectionTitle(this.text, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 11:
                ((Integer) p2).getClass();
                SignInScreenKt.SignInMessage(this.text, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 12:
                ((Integer) p2).getClass();
                ReadyForPickUpSectionKt.ReadyForPickUpSection(this.text, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 13:
                ((Integer) p2).getClass();
                ImageGalleryComponentKt.ImageGalleryLabel(this.text, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 14:
                ((Integer) p2).getClass();
                ProductBarcodeUiKt.ProductBarcodeText(this.text, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 15:
                ((Integer) p2).getClass();
                ProductListErrorComponentKt.ProductListErrorComponent(this.text, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 16:
                ((Integer) p2).getClass();
                ProductListNoProductComponentKt.ProductListNoProductComponent(this.text, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 17:
                ((Integer) p2).getClass();
                // Kinds 17 and 18 both go to InfoTileComponentKt, one to the title and one to the
                // description.
                InfoTileComponentKt.InfoTileTitle(this.text, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 18:
                ((Integer) p2).getClass();
                InfoTileComponentKt.InfoTileDescription(this.text, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 19:
                ((Integer) p2).getClass();
                // Kinds 19 and 20 share ConfirmedReleaseUiKt, and kinds 26 and 27 share
                // AnnouncementCardKt, each pair split into title and body or message.
                ConfirmedReleaseUiKt.ConfirmedReleaseTitle(this.text, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 20:
                ((Integer) p2).getClass();
                ConfirmedReleaseUiKt.ConfirmedReleaseMessage(this.text, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 21:
                ((Integer) p2).getClass();
                ErrorTextKt.ErrorText(this.text, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 22:
                ((Integer) p2).getClass();
                ReleasesEntryScreenExtKt.ReleasesEntryHeader(this.text, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 23:
                ((Integer) p2).getClass();
                ReleasesTileHeaderViewKt.ReleasesTileHeaderView(this.text, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 24:
                ((Integer) p2).getClass();
                ProductWinnerScreenKt.ProductWinnerTitle(this.text, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 25:
                ((Integer) p2).getClass();
                UnAvailableProductComponentKt.UnAvailableProductComponent(this.text, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 26:
                ((Integer) p2).getClass();
                AnnouncementCardKt.AnnouncementCardTitle(this.text, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 27:
                ((Integer) p2).getClass();
                AnnouncementCardKt.AnnouncementCardBody(this.text, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 28:
                ((Integer) p2).getClass();
                MyStoreSectionKt.MyStoreSectionTitle(this.text, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Reached by any kind outside 0 to 28. Unlike the other text branches, it passes null
            // as the modifier, uses textTertiary, and takes its style from
            // MaterialTheme.b(composer).k rather than FLTheme.
            default: {
                intValue = ((Integer) p2).intValue();
                if (composer.t(intValue & 1, (intValue & 3) != 2)) {
                    TextStyle style = MaterialTheme.b(composer).k;
                    long color = FLTheme.getColors(composer).textTertiary;
                    TextKt.b(this.text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
                } else {
                    composer.J();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
