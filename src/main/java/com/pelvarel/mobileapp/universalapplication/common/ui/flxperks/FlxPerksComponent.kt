/*
 * Renders the FLX perks banner for the shop landing screen, followed by a sign-in link.
 * FlxPerksContent finds the first available banner in the state's miscellaneous data and wraps it
 * in a Card. CardComposable draws it: optional header image, header title, title, the perks list
 * and a call-to-action link. PerksList draws each perk's title with PerkDetails supplying its
 * icon. The boolean flags do not map to their names one to one. showSubtitle controls the header
 * image, showPrice enables the sign-in link, and showIcon hides that link.
 */
package com.pelvarel.mobileapp.universalapplication.common.ui.flxperks

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import android.content.Context
import androidx.compose.foundation.layout.size
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.common.isMeaningful
import com.pelvarel.mobileapp.core.designsystem.common.LocalColorSchemes
import com.pelvarel.mobileapp.core.designsystem.components.FLText
import com.pelvarel.mobileapp.core.designsystem.components.FLTextParams
import com.pelvarel.mobileapp.core.designsystem.components.ClickableTextLink
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.core.designsystem.components.PelvaRelAsyncImage
import com.pelvarel.mobileapp.core.designsystem.components.pelvaRelAsyncImage
import com.pelvarel.mobileapp.core.domain.shop.model.bootstrap.FlxPerksBanner
import com.pelvarel.mobileapp.core.domain.shop.model.bootstrap.Perk
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState

/**
 * A centred text link with bottomSpacing below it. The click and the enabled flag are passed
 * straight to ClickableTextLink.
 */
@Suppress("MagicNumber")
@Composable
fun SignInButton(
    onClick: () -> Unit,
    enabled: Boolean
) {
    Row(
        modifier = Modifier
            .padding(bottom = FLTheme.dimens.bottomSpacing)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        ClickableTextLink(
            getComposeLocalizedString(AppResources.string.btn_sign_in),
            modifier = Modifier.wrapContentWidth().padding(FLTheme.dimens.linkPadding),
            textStyle = FLTheme.typography.link,
            colorA = FLTheme.palette.link,
            onClickTextButtonLink = { onClick() },
            enabled = enabled
        )
    }
}

/**
 * Draws nothing for the banner when no banner is found, but the sign-in link still follows its own
 * flags.
 */
@Suppress("LongParameterList")
@Composable
fun FlxPerksContent(
    mainState: ShopLandingContentState,
    modifier: Modifier = Modifier,
    onPrimaryAction: (() -> Unit)? = null,
    onSecondaryAction: () -> Unit,
    onTertiaryAction: (() -> Unit)? = null,
    showBadge: Boolean = false,
    showPrice: Boolean = false,
    showSubtitle: Boolean = false,
    showIcon: Boolean = false
) {
    // The context is read here, inside composition, and passed down so CardComposable can build
    // the call-to-action's accessibility label with getString.
    val context = LocalContext.current
    // When the state carries no miscellaneous data, data below is null and no card is drawn.
    val miscellaneousData = mainState.onShopMiscellaneousData ?: null
    // The banner is taken from the auth entries when showBadge is set, otherwise from the account entries
    val data = miscellaneousData?.let { miscData ->
        if (showBadge) {
            // This takes the banner from the first entry that has one. For example, with entries
            // [no banner, A, B] the result is A. A null or empty list gives null.
            miscData.auth?.firstNotNullOfOrNull {
                it.flxPerksBanner
            }
        } else {
            miscellaneousData?.let { miscData ->
                miscData.account?.firstNotNullOfOrNull {
                    it.flxPerksBanner
                }
            }
        }
    }
    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        data?.let {
            // Only the bottom-end corner is rounded; the other three stay square. A dismissible
            // colour scheme gets the larger largeCornerRadius, and any other scheme gets
            // cornerRadius.
            val shape = if (LocalColorSchemes.current.isDismissible()) {
                RoundedCornerShape(
                    topStart = 0.dp,
                    topEnd = 0.dp,
                    bottomStart = 0.dp,
                    bottomEnd = FLTheme.dimens.largeCornerRadius
                )
            } else {
                RoundedCornerShape(
                    topStart = 0.dp,
                    topEnd = 0.dp,
                    bottomStart = 0.dp,
                    bottomEnd = FLTheme.dimens.cornerRadius
                )
            }

            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(FLTheme.dimens.contentPadding),
                shape = shape
            ) {
                // The banner's call to action runs onSecondaryAction. The card's showBadge
                // parameter receives showSubtitle, so the header image follows that flag.
                CardComposable(
                    banner = data!!,
                    context = context,
                    onClick = {
                        onSecondaryAction()
                    },
                    showBadge = showSubtitle
                )

            }
        }
        // The link is drawn only when showIcon is false and is enabled only when showPrice is
        // true. A tap runs onTertiaryAction and then onPrimaryAction, and skips either one if it
        // is null.
        if (!showIcon) SignInButton(
            onClick = {
                onTertiaryAction?.invoke()
                onPrimaryAction?.invoke()
            },
            enabled = showPrice
        )
    }
}

/**
 * The perks are laid out in a centred column with contentPadding between items.
 */
@Composable
fun PerksList(
    list: List<Perk>
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(FLTheme.dimens.contentPadding, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        list.forEach {
            // A perk whose title is not meaningful is skipped entirely, icon included.
            if (it.title.isMeaningful()) {
                // The title has already passed isMeaningful, so the empty fallback only satisfies
                // the nullable type. PerkDetails is passed as FLText's trailing content.
                FLText(
                    text = it.title ?: "",
                    style = FLTheme.typography.label,
                    textParams = FLTextParams(
                        textColor = FLTheme.colorSchemes.primary.onSurface,
                        textAlign = TextAlign.Start,
                        contentDescription = it.title
                    )
                ) {
                    PerkDetails(perk = it)
                }
            }
        }
    }
}

/**
 * The FLX perks banner: its header image (shown with [showBadge]), header title and title, the
 * perks, and the banner's call to action as a link that runs [onClick]. Parts the banner leaves
 * empty are not drawn. [context] reads the call to action's accessibility label.
 */
@Composable
fun CardComposable(
    banner: FlxPerksBanner,
    context: Context,
    onClick: () -> Unit,
    showBadge: Boolean
) {
    // Each part that is present is spaced by contentPadding, so parts that are left out leave no
    // gap.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(FLTheme.dimens.contentPadding),
        verticalArrangement = Arrangement.spacedBy(FLTheme.dimens.contentPadding),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (showBadge) {
            // The image is drawn only when showBadge is set and the URL is meaningful. The image
            // name serves as its content description, and FillWidth scales it to the card's width.
            banner.headerImage?.url?.takeIf { it.isMeaningful() }?.let { url ->
                PelvaRelAsyncImage(
                    model = url,
                    modifier = Modifier.fillMaxWidth(),
                    contentDescription = banner.headerImage.name,
                    contentScale = ContentScale.FillWidth
                )
            }
        }
        banner.headerTitle?.takeIf { it.isMeaningful() }?.let { headerTitle ->
            FLText(
                text = headerTitle,
                style = FLTheme.typography.title,
                textParams = FLTextParams(
                    textColor = FLTheme.colorSchemes.primary.onSurface,
                    textAlign = TextAlign.Center,
                    contentDescription = headerTitle
                )
            )
        }
        banner.title?.takeIf { it.isMeaningful() }?.let { title ->
            FLText(
                text = title,
                style = FLTheme.typography.body,
                textParams = FLTextParams(
                    textColor = FLTheme.colorSchemes.primary.onSurface,
                    textAlign = TextAlign.Center,
                    contentDescription = title
                )
            )
        }
        // The perks list is skipped when the perks are null or empty, so an empty column is never
        // added.
        banner.perks?.takeIf { it.isNotEmpty() }?.let { PerksList(it) }
        // The link's accessibility label is the call-to-action text followed directly by the
        // localized double-tap hint, with no separator added here.
        banner.cta?.text?.takeIf { it.isMeaningful() }?.let { ctaText ->
            ClickableTextLink(
                textLabel = ctaText,
                onClickTextButtonLink = onClick,
                textStyle = FLTheme.typography.link,
                colorA = FLTheme.palette.link,
                label = ctaText + context.getString(AppResources.string.accessibility_button_double_tap_to_activate)
            )
        }
    }
}

/**
 * A perk's icon, drawn next to its title; nothing when the perk has no icon URL.
 */
@Composable
fun PerkDetails(perk: Perk) {
    // The icon is drawn at a fixed iconSize with contentPadding after it. Fit scaling keeps its
    // aspect ratio within that square.
    perk.icon?.url?.takeIf { it.isMeaningful() }?.let { url ->
        pelvaRelAsyncImage(
            model = url,
            modifier = Modifier
                .padding(end = FLTheme.dimens.contentPadding)
                .size(FLTheme.dimens.iconSize),
            contentScale = ContentScale.Fit
        )
    }
}
