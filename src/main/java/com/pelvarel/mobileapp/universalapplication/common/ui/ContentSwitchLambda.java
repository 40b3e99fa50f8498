/*
 * One Function2 serves four composable call sites. Each constructor fixes a variant and packs its
 * arguments into three Object slots, two int slots and one boolean, and invoke casts the slots
 * back according to that variant. Variants 0 and 3 replay a tab bar or a product detail row.
 * Variant 1 draws one tab label, coloured, styled and underlined from the shared selected index.
 * Variant 2 passes through to the address verification content and returns its result. The casts
 * are only correct because each variant is set solely by its own constructor.
 */
package com.pelvarel.mobileapp.universalapplication.common.ui;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.pelvarel.mobileapp.core.data.checkout.verifyaddress.VerifyShippingAddressResponse;
import com.pelvarel.mobileapp.core.designsystem.components.TextButtonLinkKt;
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme;
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.ui.AddressVerificationScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel.AddressVerificationViewModel;
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.ShippingAddressState;
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.ProductDetailsKt;

import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda shared by several screens; the variant selects the content and
 * decides how the stored values are interpreted.
 */
public final class ContentSwitchLambda implements Function2 {
    /**
     * Set only by the constructors and never by the caller: 0 for the tab bar, 1 for a tab label,
     * 2 for address verification, and 3 for a product detail row.
     */
    public final int variant;
    public final Object primaryObject;
    public final Object secondaryObject;
    public final int primaryInt;
    public final boolean flag;
    public final Object tertiaryObject;
    public final int secondaryInt;

    /**
     * Variant 3 keeps the caller's changed mask in secondaryInt so that invoke can force the row
     * to recompose from it.
     */
    public ContentSwitchLambda(int number, int changed, String first, String second, String third, boolean flag) {
        this.variant = 3;
        this.primaryObject = first;
        this.secondaryObject = second;
        this.primaryInt = number;
        this.flag = flag;
        this.tertiaryObject = third;
        this.secondaryInt = changed;
    }

    /**
     * Variant 1 keeps the tab's position in secondaryInt and the shared selection state in
     * secondaryObject. invoke compares the two to decide the label's colour, style and underline.
     */
    public ContentSwitchLambda(int badgeCount, String title, int index, MutableIntState selectedIndex, TextStyle style, boolean showUnderline) {
        this.variant = 1;
        this.primaryInt = badgeCount;
        this.primaryObject = title;
        this.secondaryInt = index;
        this.secondaryObject = selectedIndex;
        this.tertiaryObject = style;
        this.flag = showUnderline;
    }

    /**
     * Variant 2 keeps the two trailing ints in primaryInt and secondaryInt and hands them
     * unchanged to addressVerificationContent.
     */
    public ContentSwitchLambda(VerifyShippingAddressResponse response, ShippingAddressState state, boolean flag, AddressVerificationViewModel viewModel, int first,
            int second) {
        this.variant = 2;
        this.primaryObject = response;
        this.secondaryObject = state;
        this.flag = flag;
        this.tertiaryObject = viewModel;
        this.primaryInt = first;
        this.secondaryInt = second;
    }

    /**
     * Variant 0 keeps the defaults mask in secondaryInt. CustomTabBar receives it as its final
     * argument.
     */
    public ContentSwitchLambda(Map tabs, boolean flag, Function1 onTabSelected, int selectedTab, TextStyle style, int changed, int defaults) {
        this.variant = 0;
        this.primaryObject = tabs;
        this.flag = flag;
        this.secondaryObject = onTabSelected;
        this.primaryInt = selectedTab;
        this.tertiaryObject = style;
        this.secondaryInt = defaults;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) object;
                // The tab bar is recomposed with flags derived from a fixed constant, not from a
                // stored changed mask.
                int flags = RecomposeScopeImplKt.updateChangedFlags(49);
                CustomTabBarComponentKt.CustomTabBar((Map) this.primaryObject, this.flag, (Function1) this.secondaryObject, this.primaryInt,
                        (TextStyle) this.tertiaryObject, composer, flags, this.secondaryInt);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                // The label is built only when composer.t, called with the lowest changed bit and
                // with whether the low two bits differ from 2, returns true. Otherwise composer.J
                // is called and nothing is drawn.
                if (composer.t(changed & 1, (changed & 3) != 2)) {
                    int badgeCount = this.primaryInt;
                    String label = (String) this.primaryObject;
                    // A zero count leaves the title bare. Any other count is appended with a
                    // trailing space, so the title "Bag" with a count of 3 becomes "Bag (3) ".
                    if (badgeCount != 0) {
                        label = label + " (" + badgeCount + ") ";
                    }
                    MutableIntState selectedIndex = (MutableIntState) this.secondaryObject;
                    int selected = selectedIndex.e();
                    int index = this.secondaryInt;
                    long linkColor;
                    // The selected tab takes the palette's accent colour and every other tab takes
                    // onSurface. Each branch wraps its palette read in its own R/L pair.
                    if (index == selected) {
                        composer.R(-1539370617);
                        linkColor = FLTheme.getColorPalette(composer).accent;
                        composer.L();
                    } else {
                        composer.R(-1539281337);
                        linkColor = FLTheme.getColorPalette(composer).onSurface;
                        composer.L();
                    }
                    Modifier modifier = SizeKt.y(Modifier.Companion.a, null, 3);
                    int isSelected;
                    // The selection is read again here rather than reusing the earlier value, and
                    // the result is turned into 0 or 1 for the style choice below.
                    if (index == selectedIndex.e()) {
                        isSelected = 1;
                    } else {
                        isSelected = 0;
                    }
                    TextStyle style;
                    // A selected tab uses the theme's labelLarge style recoloured to onSurface. An
                    // unselected tab uses the caller's stored style, recoloured the same way.
                    if (isSelected == 1) {
                        composer.R(-326735968);
                        style = TextStyle.a(FLTheme.getTypography(composer).labelLarge, FLTheme.getColorPalette(composer).onSurface, 0L, null, null, 0L, 0, 0L,
                                null, null, 16777214);
                        composer.L();
                    } else {
                        if (isSelected != 0) {
                            composer.R(-326741564);
                            composer.L();
                            throw new NoWhenBranchMatchedException(0);
                        }
                        composer.R(-326727520);
                        long textColor = FLTheme.getColorPalette(composer).onSurface;
                        style = TextStyle.a((TextStyle) this.tertiaryObject, textColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
                        composer.L();
                    }
                    float strokeWidth = FLTheme.getDimens(composer).strokeWidth;
                    // The underline appears only on the selected tab, and only when showUnderline
                    // was true. For example, index 2 with selection 2 and the flag set gives
                    // accent colour, labelLarge and an underline. Index 1 with the same selection
                    // gives onSurface colour, the caller's style and no underline.
                    boolean underlined = index == selectedIndex.e() && this.flag;
                    TextButtonLinkKt.StyledText(label, modifier, style, linkColor, FLTheme.getColorPalette(composer).underline, strokeWidth, underlined, composer, 48);
                } else {
                    composer.J();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                // Unlike the other variants, this one returns whatever addressVerificationContent
                // returns. It also passes the incoming changed value through as is.
                return AddressVerificationScreenKt.addressVerificationContent((VerifyShippingAddressResponse) this.primaryObject,
                        (ShippingAddressState) this.secondaryObject, this.flag, (AddressVerificationViewModel) this.tertiaryObject,
                        this.primaryInt, this.secondaryInt, composer, changed);
            }
            // This branch covers variant 3, whose constructor stored the three strings, the number
            // and the flag. The stored changed mask is ORed with 1 so the row recomposes.
            default: {
                Composer composer = (Composer) object;
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.secondaryInt | 1);
                ProductDetailsKt.ProductDetailRow((String) this.primaryObject, (String) this.secondaryObject, this.primaryInt, this.flag,
                        (String) this.tertiaryObject, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
