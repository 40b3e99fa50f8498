/*
 * Implements one three-argument function object whose integer kind picks one of nineteen Compose
 * content bodies: short text labels, a device-information column, a two-button navigation column,
 * progress indicators, a divider spacer and a store banner. A caller builds it with a kind and
 * passes it where a lambda with a scope receiver and further arguments is expected. invoke casts
 * the first argument to the scope or state that body needs, draws, and returns Unit. Only kind 7
 * reads the second and third arguments, forwarding them to another object's spacer content. Any
 * kind outside 0 to 18 draws the same progress indicator as kind 12.
 */
package com.pelvarel.mobileapp.core.designsystem.components

import android.os.Build
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text as MaterialText
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.navigation.NavHostController
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.common.AppUiConfig
import com.pelvarel.mobileapp.core.designsystem.common.LocalAppUiConfig
import com.pelvarel.mobileapp.core.designsystem.extensions.hideFromAccessibility
import com.pelvarel.mobileapp.core.designsystem.extensions.setSemanticRole
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R as AppResources
import com.pelvarel.mobileapp.universalapplication.common.ui.LocalApplicationState
import com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.utils.LabelValueRow
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.`ComposableSingletons$CheckOutSubItemViewKt`
import com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.ui.RatingSnapshot
import com.pelvarel.mobileapp.universalapplication.features.plp.state.ProductSearchState

/**
 * Shared composable content bodies; [kind] selects which one [invoke] renders.
 */
class PermissionSheetRecomposer(
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Every branch starts by casting p1, so a wrong argument type throws ClassCastException before
     * anything is drawn. Kind 7 returns its delegate's result; every other branch returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // kind is a val, so one instance renders the same body on every call.
        when (kind) {
            0 -> {
                // Kind 0 only checks that p1 is a String and emits no UI.
                val text =
                    p1 as String
                return Unit
            }

            1 -> {
                // Kind 1 only checks that p1 is an AnimatedVisibilityScope and emits no UI.
                val scope =
                    p1 as AnimatedVisibilityScope
                return Unit
            }

            2 -> {
                val scope =
                    p1 as RowScope
                // Kind 2 places an empty Box that stretches to the row's full height and holds no
                // content.
                Box(
                    modifier = Modifier.fillMaxHeight(),
                    contentAlignment = Alignment.Center,
                ) {
                }
                return Unit
            }

            3 -> {
                val scope =
                    p1 as LazyItemScope
                // Kind 3 shows the cash-usage note in the subdued palette colour. Because of
                // wrapContentWidth, the text is only as wide as its content, plus medium padding
                // on all sides.
                val text = AppResources.string.text_flx_cash_usage.getComposeLocalizedString()
                val modifier = Modifier
                        .wrapContentWidth()
                        .padding(FLTheme.dimens.spacingMedium)
                val color = FLTheme.colorSchemes.palette.textSubdued
                val style = FLTheme.typography.bodySmall
                Text(
                    text = text,
                    modifier = modifier,
                    color = color,
                    style = style,
                )
                return Unit
            }

            4 -> {
                val scope =
                    p1 as RowScope
                // Kind 4 sets no modifier, so the label is sized by its own text. It uses the
                // button text colour and button typography and is centred.
                val text = AppResources.string.btn_continue.getComposeLocalizedString()
                val color = FLTheme.colors.buttonText
                val style = FLTheme.typography.button
                val textAlign = TextAlign.Center
                Text(
                    text = text,
                    color = color,
                    style = style,
                    textAlign = textAlign,
                )
                return Unit
            }

            5 -> {
                val scope =
                    p1 as ColumnScope
                // This padding surrounds the whole device block. The inner modifier at the heading
                // shadows this name only inside the Column lambda.
                val modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(FLTheme.dimens.spacingMedium)
                val verticalArrangement = Arrangement.Top
                val horizontalAlignment = Alignment.Start
                Column(
                    modifier = modifier,
                    verticalArrangement = verticalArrangement,
                    horizontalAlignment = horizontalAlignment,
                ) {
                    // The bold title-small heading gets small bottom padding, which separates it
                    // from the label/value rows below.
                    val text = AppResources.string.device_information.getComposeLocalizedString()
                    val modifier = Modifier.padding(bottom = FLTheme.dimens.spacingSmall)
                    val fontWeight = FontWeight.Bold
                    val style = FLTheme.typography.titleSmall
                    Text(
                        text = text,
                        modifier = modifier,
                        fontWeight = fontWeight,
                        style = style,
                    )
                    val label = AppResources.string.device_label.getComposeLocalizedString()
                    // The build fields are read directly during composition, and each row pairs a
                    // localized label with the raw platform string.
                    val value: String = Build.MANUFACTURER
                    LabelValueRow(label, value)
                    val label1 = AppResources.string.model_label.getComposeLocalizedString()
                    val value1: String = Build.MODEL
                    LabelValueRow(label1, value1)
                    val label2 = AppResources.string.os_version_label.getComposeLocalizedString()
                    // SDK_INT is the numeric API level, so a device on API 34 shows "34" rather
                    // than a release name.
                    val value2: String = Build.VERSION.SDK_INT.toString()
                    LabelValueRow(label2, value2)
                }
                return Unit
            }

            6 -> {
                // Kind 6 receives padding values from its caller and applies them as the outer
                // padding of the screen body.
                val paddingValues = p1 as PaddingValues
                // Order matters here. The outer padding comes first, so the background starts
                // inside it. The scroll comes before the inner spacing, so that spacing scrolls
                // with the content. consumeWindowInsets marks the same padding as handled, so
                // descendants that pad for insets do not add it a second time.
                val modifier =
                    Modifier
                        .fillMaxSize()
                        .padding(paddingValues)
                        .background(
                            color = FLTheme.colors.screenBackground,
                            shape = RectangleShape,
                        )
                        .verticalScroll(rememberScrollState())
                        .padding(FLTheme.dimens.spacingMedium)
                        .consumeWindowInsets(paddingValues)
                val verticalArrangement = Arrangement.Top
                val horizontalAlignment = Alignment.Start
                Column(
                    modifier = modifier,
                    verticalArrangement = verticalArrangement,
                    horizontalAlignment = horizontalAlignment,
                ) {
                    // The controller is read from LocalApplicationState inside the Column, so this
                    // body needs that composition local to be provided above it.
                    val navController: NavHostController = LocalApplicationState.current.navController
                    val modifier1 = Modifier.fillMaxWidth()
                    val text = AppResources.string.launch_store_mode.getComposeLocalizedString()
                    val colors = ButtonDefaults.buttonColors(
                        containerColor = FLTheme.colorSchemes.palette.buttonBackground,
                        contentColor = FLTheme.colorSchemes.palette.buttonContent,
                    )
                    // The route string has to match a destination registered on the controller's
                    // graph; navigate throws IllegalArgumentException for an unknown route.
                    val onClick = {
                        navController.navigate("in_store_mode")
                    }
                    PrimaryButton(
                        modifier = modifier1,
                        text = text,
                        colors = colors,
                        onClick = onClick,
                    )
                    // A medium-height spacer separates the two full-width buttons.
                    val height = FLTheme.dimens.spacingMedium
                    Spacer(modifier = Modifier.height(height))
                    val modifier2 = Modifier.fillMaxWidth()
                    val text1 = AppResources.string.launch_try_on_confirmed.getComposeLocalizedString()
                    val colors1 = ButtonDefaults.buttonColors(
                        containerColor = FLTheme.colorSchemes.palette.buttonBackground,
                        contentColor = FLTheme.colorSchemes.palette.buttonContent,
                    )
                    // The second button navigates to the try-on route and uses the same palette
                    // colours as the first.
                    val onClick1 = {
                        navController.navigate("pdp_try_on_mode")
                    }
                    PrimaryButton(
                        modifier = modifier2,
                        text = text1,
                        colors = colors1,
                        onClick = onClick1,
                    )
                }
                return Unit
            }

            // Kind 7 casts p2 to Composer and p3 to Int and hands them, with the item scope, to
            // lazyItemSpacerContent, returning whatever that call returns.
            7 ->
                return `ComposableSingletons$CheckOutSubItemViewKt`.lazyItemSpacerContent(
                    p1 as LazyItemScope,
                    p2 as Composer,
                    p3 as Int,
                )

            8 -> {
                val scope =
                    p1 as RowScope
                // Kind 8 draws the terms label as a link. The same link colour goes to both the
                // text and the underline, so the line matches the glyphs. Thickness and offset
                // come from the theme dimensions.
                val text = AppResources.string.terms_and_conditions.getComposeLocalizedString()
                val style = FLTheme.typography.link
                val color = FLTheme.colors.link
                val modifier = Modifier.underline(
                    FLTheme.dimens.underlineThickness,
                    FLTheme.colors.link,
                    FLTheme.dimens.underlineOffset,
                )
                Text(
                    text = text,
                    modifier = modifier,
                    color = color,
                    style = style,
                )
                return Unit
            }

            9 -> {
                val scope =
                    p1 as RowScope
                val text =
                    AppResources.string.sign_in_screen_cancel_text.getComposeLocalizedString()
                // The semantics block passes the localized cancel label to setSemanticRole, so the
                // value given to accessibility services follows the displayed text and the locale.
                val modifier = Modifier
                        .wrapContentWidth()
                        .semantics {
                            setSemanticRole(text)
                        }
                // No style is given here, so kind 9 uses the default text style with the action
                // colour.
                val color = FLTheme.colors.textAction
                val textAlign = TextAlign.Center
                Text(
                    text = text,
                    modifier = modifier,
                    color = color,
                    textAlign = textAlign,
                )
                return Unit
            }

            10 -> {
                val scope =
                    p1 as RowScope
                val text =
                    AppResources.string.btn_create_your_free_account.getComposeLocalizedString()
                // Kind 10 follows kind 9's pattern: wrap-content width, semantics set from the
                // label, action colour, centred. It adds the button typography.
                val modifier = Modifier
                        .wrapContentWidth()
                        .semantics {
                            setSemanticRole(text)
                        }
                val color = FLTheme.colors.textAction
                val style = FLTheme.typography.button
                val textAlign =
                    TextAlign.Center
                Text(
                    text = text,
                    modifier = modifier,
                    color = color,
                    style = style,
                    textAlign = textAlign,
                )
                return Unit
            }

            11 -> {
                val scope =
                    p1 as LazyItemScope
                // Kind 11 renders the rating snapshot with no arguments; the item scope is cast
                // but not otherwise used.
                RatingSnapshot()
                return Unit
            }

            12 -> {
                val scope =
                    p1 as LazyItemScope
                // Kind 12 shows an indeterminate circular indicator in the palette's progress
                // colour.
                val color = FLTheme.colorSchemes.palette.progressIndicator
                CircularProgressIndicator(color = color)
                return Unit
            }

            13 -> {
                val state =
                    p1 as ProductSearchState
                // Kind 13 takes search state instead of a scope. When isLoading is false, it
                // returns at once and draws nothing. When it is true, LoadingIndicator is shown.
                val isLoading = state.isLoading
                if (!isLoading) {
                    return Unit
                }
                LoadingIndicator()
                return Unit
            }

            14 -> {
                val scope =
                    p1 as LazyItemScope
                // Background comes before padding, so the divider colour fills the padded area.
                // The Spacer has no content, so its height is just the small top padding and its
                // width is the full item. The result is a full-width strip spacingSmall high in
                // the divider colour.
                val modifier =
                    Modifier
                        .fillMaxWidth()
                        .background(FLTheme.colors.divider)
                        .padding(top = FLTheme.dimens.spacingSmall)
                Spacer(modifier = modifier)
                return Unit
            }

            15 -> {
                val scope =
                    p1 as LazyItemScope
                val text =
                    AppResources.string.by_selecting_store.getComposeLocalizedString()
                // copy keeps the caption's other attributes and overrides only the colour and the
                // centred alignment.
                val style = FLTheme.textStyles.caption.copy(
                    color = FLTheme.extendedColors.textSecondary,
                    textAlign = TextAlign.Center,
                )
                val modifier =
                    Modifier
                        .padding(FLTheme.dimens.spacingMedium)
                        .testTag(AppResources.string.by_selecting_store.getComposeLocalizedString())
                Text(
                    text = text,
                    modifier = modifier,
                    style = style,
                )
                return Unit
            }

            16 -> {
                val scope =
                    p1 as RowScope
                val text = AppResources.string.settings.getComposeLocalizedString()
                // Kinds 16 and 17 use the Material Text imported as MaterialText, with its default
                // style and no modifier.
                MaterialText(text = text)
                return Unit
            }

            17 -> {
                val scope =
                    p1 as RowScope
                val text = AppResources.string.cancel.getComposeLocalizedString()
                MaterialText(text = text)
                return Unit
            }

            18 -> {
                val scope =
                    p1 as ColumnScope
                // Kind 18 builds a banner from LocalAppUiConfig. An expanded layout gives the text
                // column medium start padding; other layouts get extra-small start padding.
                val appUiConfig: AppUiConfig = LocalAppUiConfig.current
                val startPadding =
                    if (appUiConfig.isExpandedLayout()) {
                        FLTheme.dimens.spacingMedium
                    } else {
                        FLTheme.dimens.spacingXSmall
                    }
                val modifier1 = Modifier.padding(FLTheme.dimens.spacingMedium)
                // A null content description, together with the hideFromAccessibility call on the
                // icon, leaves the stripes image out of spoken output.
                val contentDescription = null
                Row(modifier = modifier1) {
                    // The icon is drawn only when showStripesIcon is true. The text column's start
                    // padding applies either way, so without the icon the text is inset from the
                    // row's own padding.
                    if (appUiConfig.showStripesIcon()) {
                        val painter = painterResource(id = PelvaRelIcons.stripes)
                        // The icon is pinned to the top of the row, nudged down by iconTopOffset
                        // and given a fixed width and height from the theme dimensions.
                        val modifier2 =
                            Modifier
                                .align(Alignment.Top)
                                .hideFromAccessibility("fl_stripes_icon")
                                .padding(top = FLTheme.dimens.iconTopOffset)
                                .size(
                                    width = FLTheme.dimens.iconWidth,
                                    height = FLTheme.dimens.iconHeight,
                                )
                        Image(
                            painter = painter,
                            contentDescription = contentDescription,
                            modifier = modifier2,
                        )
                    }
                    val modifier3 = Modifier.padding(start = startPadding)
                    Column(modifier = modifier3) {
                        // fillMaxSize lets the title take all the space its Column allows next to
                        // the icon.
                        val modifier4 = Modifier.fillMaxSize()
                        val text =
                            AppResources.string.connect_with_a_store_team_member_title
                                .getComposeLocalizedString()
                        val color = FLTheme.colorSchemes.palette.textPrimary
                        val style = FLTheme.typography.titleBanner
                        Text(
                            text = text,
                            modifier = modifier4,
                            color = color,
                            style = style,
                        )
                        // The description repeats the title's fill and adds small top spacing
                        // below the title; both texts use the primary text colour.
                        val modifier5 = Modifier
                                .fillMaxSize()
                                .padding(top = FLTheme.dimens.spacingSmall)
                        val text1 =
                            AppResources.string.store_mode_pdp_banner_desc
                                .getComposeLocalizedString()
                        val color1 = FLTheme.colorSchemes.palette.textPrimary
                        val style1 = FLTheme.typography.bodyBanner
                        Text(
                            text = text1,
                            modifier = modifier5,
                            color = color1,
                            style = style1,
                        )
                    }
                }
                return Unit
            }

            else -> {
                // Any other kind, including negative values, shows the same progress indicator as
                // kind 12 and expects a LazyItemScope.
                val scope =
                    p1 as LazyItemScope
                val color = FLTheme.colorSchemes.palette.progressIndicator
                CircularProgressIndicator(color = color)
                return Unit
            }
        }
    }
}
