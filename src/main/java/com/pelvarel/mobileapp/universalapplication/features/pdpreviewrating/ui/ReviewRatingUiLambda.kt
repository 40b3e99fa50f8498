/*
 * Gathers many two-argument lambda bodies behind one class, where the integer kind picks the
 * behavior. List-key kinds 0, 1, 5 and 25 take an index and an item and return a key. Most other
 * kinds run composable content, passing the two arguments on to runComposable as the composer and
 * change flags. Kind 28 and the fallback fold coroutine context elements into a string or a
 * context. Each cast assumes that kind gets its expected argument types, and a mismatch throws
 * ClassCastException.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

import com.bazaarvoice.bvandroidsdk.Review
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.core.domain.plp.model.ProductsUi
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.features.plp.ui.ErrorMessage
import com.pelvarel.mobileapp.universalapplication.features.plp.ui.PickUpAtText
import com.pelvarel.mobileapp.universalapplication.features.releases.ui.ClaimClosedMessage
import com.pelvarel.mobileapp.universalapplication.features.releases.ui.ReleasesTopBar
import com.pelvarel.mobileapp.universalapplication.features.releasespdp.ui.EntriesLockedUi
import com.pelvarel.mobileapp.universalapplication.features.releasespdp.ui.NotificationIcon
import com.pelvarel.mobileapp.universalapplication.features.releasespdp.ui.WaitListNotificationRow
import com.pelvarel.mobileapp.universalapplication.features.shop.ui.shopTopBar
import com.pelvarel.mobileapp.universalapplication.features.splash.navigation.SplashNavigationLambda
import com.pelvarel.mobileapp.universalapplication.features.storemode.ui.ScannerToast
import com.pelvarel.mobileapp.universalapplication.features.storemode.ui.FlxWalletRow
import com.pelvarel.mobileapp.universalapplication.features.storemode.ui.ContentCard
import com.pelvarel.mobileapp.universalapplication.features.storemode.ui.NoSearchResults
import com.pelvarel.mobileapp.universalapplication.features.storemode.ui.StoreModeTopBar
import com.pelvarel.mobileapp.universalapplication.features.storemode.ui.TryOnConfirmedDescription

import kotlin.coroutines.CoroutineContext

/** Shared two-argument lambda bodies (list keys, composable content, context folding), chosen by [kind]. */
class ReviewRatingUiLambda(val kind: Int) : (Any?, Any?) -> Any? {

    /**
     * The first argument is discarded, so this builds the same object as the primary constructor
     * with kind.
     */
    constructor(unused: Int, kind: Int) : this(kind)

    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            val index = p1 as Int
            // The cast only checks that the item is a Review. The key depends on the index alone,
            // so index 2 gives "critical-2".
            p2 as Review
            "critical-$index"
        }
        1 -> {
            val index = p1 as Int
            p2 as Review
            // Unlike kind 0, the key has no prefix, so index 2 gives the Int 2.
            index
        }
        // runComposable returns Unit, so every composable kind gives Unit as its result.
        2 -> runComposable(p1, p2) { RatingSnapshot() }
        3 -> runComposable(p1, p2) {
            Icon(painterResource(PelvaRelIcons.Check), "", tint = FLTheme.palette.iconColor)
        }
        4 -> runComposable(p1, p2) {
            ErrorMessage(getComposeLocalizedString(AppResources.string.text_plp_error_message))
        }
        5 -> {
            val index = p1 as Int
            // Same index key as kind 1, but the item must be a ProductsUi. Kind 25 repeats this
            // branch.
            p2 as ProductsUi
            index
        }
        6 -> runComposable(p1, p2) { PickUpAtText() }
        7 -> runComposable(p1, p2) { ClaimClosedMessage() }
        8 -> runComposable(p1, p2) { ReleasesTopBar() }
        9 -> runComposable(p1, p2) {
            // Kinds 9, 10 and 11 draw the same badge at imageSize, tinted with imageTint and with
            // no content description. Kind 10 differs only in building the filter before the
            // modifier.
            val modifier = Modifier.size(FLTheme.dimens.imageSize)
            Image(
                painterResource(PelvaRelIcons.Badge), null, modifier,
                colorFilter = ColorFilter.tint(FLTheme.palette.imageTint)
            )
        }
        10 -> runComposable(p1, p2) {
            val filter = ColorFilter.tint(FLTheme.palette.imageTint)
            val modifier = Modifier.size(FLTheme.dimens.imageSize)
            Image(painterResource(PelvaRelIcons.Badge), null, modifier, colorFilter = filter)
        }
        11 -> runComposable(p1, p2) {
            val modifier = Modifier.size(FLTheme.dimens.imageSize)
            Image(
                painterResource(PelvaRelIcons.Badge), null, modifier,
                colorFilter = ColorFilter.tint(FLTheme.palette.imageTint)
            )
        }
        12 -> runComposable(p1, p2) { EntriesLockedUi() }
        13 -> runComposable(p1, p2) { NotificationIcon() }
        14 -> runComposable(p1, p2) { WaitListNotificationRow() }
        15 -> runComposable(p1, p2) { shopTopBar() }
        16 -> runComposable(p1, p2) {
            // Kind 16 has no content description, no size and takes its tint from
            // colors.icon.primary. Kind 17 adds a localized back description, iconSize and the
            // colorSchemes tint.
            Icon(painterResource(PelvaRelIcons.Back), null, tint = FLTheme.colors.icon.primary)
        }
        17 -> runComposable(p1, p2) {
            val modifier = Modifier.size(FLTheme.dimens.iconSize)
            val painter = painterResource(PelvaRelIcons.Back)
            val tint = FLTheme.colorSchemes.base.iconTint
            Icon(
                painter,
                getComposeLocalizedString(AppResources.string.ic_content_description_back),
                modifier,
                tint
            )
        }
        18 -> runComposable(p1, p2) {
            val text = getComposeLocalizedString(AppResources.string.no_camera_access)
            // remember keeps one SplashNavigationLambda across recompositions, so the semantics
            // block gets the same instance each time.
            val properties = remember { SplashNavigationLambda(18) }
            // Because generic types are erased, the cast checks only that the object is a
            // one-argument function. A receiver mismatch would surface only when the semantics
            // block runs.
            @Suppress("UNCHECKED_CAST")
            Text(
                text,
                Modifier.semantics(
                    mergeDescendants = false,
                    properties = properties as SemanticsPropertyReceiver.() -> Unit
                )
            )
        }
        19 -> runComposable(p1, p2) {
            Text(getComposeLocalizedString(AppResources.string.no_camera_access_desc))
        }
        20 -> runComposable(p1, p2) {
            // Kind 20 draws the same tinted check icon as kind 3, also with an empty description.
            Icon(painterResource(PelvaRelIcons.Check), "", tint = FLTheme.palette.iconColor)
        }
        21 -> runComposable(p1, p2) { ScannerToast() }
        22 -> runComposable(p1, p2) { FlxWalletRow() }
        23 -> runComposable(p1, p2) { ContentCard() }
        24 -> runComposable(p1, p2) { NoSearchResults() }
        25 -> {
            val index = p1 as Int
            p2 as ProductsUi
            index
        }
        26 -> runComposable(p1, p2) { StoreModeTopBar() }
        27 -> runComposable(p1, p2) { TryOnConfirmedDescription() }
        28 -> {
            // The accumulator must be a String here, unlike the CoroutineContext of the fallback
            // branch.
            val acc = p1 as String
            val element = p2 as CoroutineContext.Element
            // An empty accumulator takes the element's text alone, so folding A then B gives "A,
            // B" with no leading comma.
            if (acc.length == 0) element.toString() else "$acc, $element"
        }
        else -> {
            // This branch covers kind 29 and any other value not matched above.
            val acc = p1 as CoroutineContext
            val element = p2 as CoroutineContext.Element
            // Same merge step as CoroutineContext.plus: replaces the element's key and keeps the interceptor last
            acc + element
        }
    }

    /** Runs composable [content] with the composer and change flags this lambda was invoked with. */
    @Suppress("UNCHECKED_CAST")
    private fun runComposable(composer: Any?, changed: Any?, content: @Composable () -> Unit) {
        ((content as Any) as (Composer, Int) -> Unit)(composer as Composer, changed as Int)
    }
}
