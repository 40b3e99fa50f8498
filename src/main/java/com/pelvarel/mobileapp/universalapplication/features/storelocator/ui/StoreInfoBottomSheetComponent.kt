/*
 * Builds the body of the store-detail bottom sheet with Jetpack Compose. StoreDetails is the entry
 * point: it picks a heading from the preferred and nearest flags, shows the name and address in
 * one column, then stacks the pickup status, phone and directions rows below it. The pickup row
 * appears only when the locator was opened for a pickup store selection, because only then is a
 * DeliveryModes value derived from the store. The phone and directions rows read the Android
 * context from the composition and start dial and map intents on click. The rows share no state
 * beyond the values StoreDetails passes in.
 */
package com.pelvarel.mobileapp.universalapplication.features.storelocator.ui

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.data.storelocator.model.StoreLocatorAction
import com.pelvarel.mobileapp.core.database.entity.Store
import com.pelvarel.mobileapp.core.designsystem.components.FLText
import com.pelvarel.mobileapp.core.designsystem.components.FLTextIconParams
import com.pelvarel.mobileapp.core.designsystem.components.FLTextParams
import com.pelvarel.mobileapp.core.designsystem.extensions.mergeDescendants
import com.pelvarel.mobileapp.core.designsystem.extensions.setAccessibilityDescription
import com.pelvarel.mobileapp.core.designsystem.extensions.setAccessibilityLabel
import com.pelvarel.mobileapp.core.designsystem.extensions.withTestTag
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.common.DeliveryModes
import com.pelvarel.mobileapp.universalapplication.common.toDeliveryModes

/**
 * Draws one status line for the store's pickup option, or nothing when pickupMode is null. The
 * visible text, its color and its content description all come from the same DeliveryModes value,
 * so the spoken and visible status match.
 */
@Composable
internal fun PickupOptionRow(
    store: Store,
    pickupMode: DeliveryModes?,
) {
    pickupMode?.let { modes ->
        val pickupStyle = FLTheme.extendedTypography.pickupStyle
        val pickupParam =
            FLTextParams(
                textColor = modes.deliveryStatusColor,
                textAlign = TextAlign.Start,
                contentDescription = modes.deliveryStatus,
            )

        // The icon is optional: showDeliveryIcon decides whether there is one, and showLeadingIcon
        // only picks which of the two drawables is used. Either way it takes the status color and
        // has no description, because the text already states the status.
        val icon =
            if (modes.showDeliveryIcon) {
                val color = modes.deliveryStatusColor
                FLTextIconParams(
                    painterResource =
                        painterResource(
                            id =
                                if (modes.showLeadingIcon) {
                                    PelvaRelIcons.DeliveryStatusLeadingIcon
                                } else {
                                    PelvaRelIcons.DeliveryStatusIcon
                                },
                        ),
                    tintColor = color,
                    contentDescription = null,
                    iconSpacing = FLTheme.dimens.iconSpacing,
                    modifier = Modifier.size(FLTheme.dimens.spacingMedium),
                )
            } else {
                null
            }

        // The test tag appends storeId, so each store's pickup text gets its own tag.
        FLText(
            text = modes.deliveryStatus,
            modifier = Modifier
                .background(FLTheme.colorSchemes.colors.background, RectangleShape)
                .withTestTag("fulfilment_options_pick_up_text_" + store.storeId)
                .padding(
                    start = FLTheme.dimens.spacingMedium,
                    top = FLTheme.dimens.spacingXs,
                ),
            textParams = pickupParam,
            style = pickupStyle,
            trailingIcon = icon,
        )
    }
}

/**
 * Heading with no icon; the caller decides whether this heading, the preferred-store heading or no
 * heading is shown.
 */
@Composable
internal fun NearestStoreHeading(modifier: Modifier) {
    Row(
        modifier =
        modifier
            .fillMaxWidth()
            .padding(
                start = FLTheme.dimens.spacingMedium,
                top = FLTheme.dimens.spacingMedium,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = getComposeLocalizedString(resId = R.string.nearest_store),
            color = FLTheme.colorSchemes.colors.textColor,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            style = FLTheme.typography.headingStyle,
        )
    }
}

/**
 * Heading for the preferred store: a tick icon followed by the localized label. The icon has no
 * content description, so only the label text is read out.
 */
@Composable
internal fun MyStoreHeading(modifier: Modifier) {
    Row(
        modifier =
        modifier
            .fillMaxWidth()
            .padding(
                start = FLTheme.dimens.spacingMedium,
                top = FLTheme.dimens.spacingMedium,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val tickMarkPainter = painterResource(PelvaRelIcons.TickMark)
        val modifierIcon =
            Modifier
                .size(FLTheme.dimens.iconSize)
                .padding(end = FLTheme.dimens.iconSpacing)

        Icon(
            modifier = modifierIcon,
            painter = tickMarkPainter,
            contentDescription = null,
            tint = FLTheme.colorSchemes.colors.iconTint,
        )

        Text(
            text = getComposeLocalizedString(resId = R.string.my_store),
            color = FLTheme.colorSchemes.colors.textColor,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            style = FLTheme.typography.headingStyle,
        )
    }
}

/**
 * Shows an underlined directions link and, only when distance is non-null, the distance beside it.
 * A null address still leaves the link clickable, and the click then runs a map search with an
 * empty query.
 */
@Composable
internal fun DirectionsRow(
    address: String?,
    modifier: Modifier,
    distance: String? = null,
) {
    val context = LocalContext.current

    Row(
        modifier =
        modifier
            .fillMaxWidth()
            .focusable()
            .padding(
                top = FLTheme.dimens.spacingMedium,
                bottom = FLTheme.dimens.spacingSmall,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Only the localized link text is appended, and the whole of it takes the link color and
        // underline from this span.
        val string =
            buildAnnotatedString {
                withStyle(
                    SpanStyle(
                        color = FLTheme.colorSchemes.colors.linkColor,
                        textDecoration = TextDecoration.Underline,
                    ),
                ) {
                    append(getComposeLocalizedString(resId = R.string.bottom_sheet_directions_text))
                }
            }

        val modifierText =
            Modifier
                .padding(
                    start = FLTheme.dimens.spacingMedium,
                ).focusable()
                .clickable {
                    // Uri.encode escapes spaces, commas and other reserved characters, so the
                    // address stays a single query value; for example "a b,c" becomes "a%20b%2Cc".
                    // Sending a geo URI with ACTION_VIEW lets the system pass the search to a map
                    // app.
                    val uri = Uri.parse("geo:0,0?q=" + Uri.encode(address.orEmpty()))
                    context.startActivity(Intent(Intent.ACTION_VIEW, uri))
                }

        Text(
            text = string,
            modifier = modifierText,
            color = FLTheme.colorSchemes.colors.textColor,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            style = FLTheme.typography.linkStyle,
        )

        distance?.let {
            Text(
                text = distance,
                modifier =
                Modifier
                    .padding(
                        start = FLTheme.dimens.spacingSmall,
                    ).focusable(),
                color = FLTheme.colorSchemes.colors.textColor,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                style = FLTheme.typography.addressStyle,
            )
        }
    }
}

/**
 * The whole row is one click target that opens the dialer with the raw phoneNumber, while the
 * visible text is a reformatted copy of its digits. The accessibility label is the localized call
 * string filled with name and number, with empty strings standing in for either one when it is
 * null.
 */
@Composable
internal fun PhoneNumberRow(
    name: String?,
    phoneNumber: String?,
    modifier: Modifier,
) {
    val context = LocalContext.current
    val iconSize = FLTheme.dimens.iconSize
    // Shadows the modifier parameter, so the caller's modifier, with its test tag, stays first in
    // this chain.
    val modifier =
        modifier
            .fillMaxWidth()
            .padding(start = FLTheme.dimens.spacingMedium, top = iconSize)
            .focusable()
            .setAccessibilityLabel(getComposeLocalizedString(resId = R.string.accessibility_call,name ?: "", phoneNumber ?: ""))
            .clickable {
                // ACTION_DIAL only pre-fills the dialer and needs no call permission.
                // Uri.fromParts encodes the number as the scheme-specific part, so a '#' in it is
                // not read as a fragment.
                context.startActivity(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phoneNumber.orEmpty(), null)))
            }
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            modifier =
            Modifier.size(iconSize).padding(FLTheme.dimens.spacingXxs).width(iconSize).height(iconSize),
            painter = painterResource(PelvaRelIcons.Phone),
            contentDescription = null,
            tint = FLTheme.colorSchemes.colors.phoneIconTint,
        )

        // Non-digit characters are dropped before formatting. A null number gives an empty string,
        // and so does a number with no digits, because the loop below never runs.
        Text(
            text =
            phoneNumber?.filter { it.isDigit() }?.let { digits ->
                // Formats up to ten digits as (XXX) XXX-XXXX
                buildString {
                    // Punctuation goes in before the digits at indexes 0, 3 and 6, so a short
                    // number ends partway through the pattern: "12345" shows as "(123) 45".
                    for (index in digits.indices) {
                        when (index) {
                            0 -> append('(')
                            3 -> append(") ")
                            6 -> append('-')
                        }
                        append(digits[index])
                        // Stopping after index 9 drops any further digits: "12345678901" shows as
                        // "(123) 456-7890".
                        if (index == 9) break
                    }
                }
            }
                ?: "",
            modifier =
            Modifier
                .padding(
                    start = FLTheme.dimens.iconSpacing,
                ).setAccessibilityDescription(""),
            color = FLTheme.colorSchemes.colors.textColor,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            style = FLTheme.typography.phoneStyle,
        )
    }
}

/**
 * The store sheet's body. [onSelectPrefferedStore] and [onSetPrefferedStore] are user actions: the
 * sheet footer's primary button and tertiary link run them (ModalBottomSheetLayoutLambda), never
 * the composition.
 */
@Composable
fun StoreDetails(
    store: Store?,
    isPreferred: Boolean,
    isNearest: Boolean,
    isShipToStore: Boolean,
    fulfilmentAction: StoreLocatorAction?,
    onSelectPrefferedStore: (Store) -> Unit,
    onSetPrefferedStore: (Store) -> Unit,
) {
    // A pickup status is derived only for the two pickup-selection actions, with isShipToStore
    // handed to toDeliveryModes. For any other action, a null action or a null store it stays
    // null, and PickupOptionRow then draws nothing.
    val deliveryMode =
        when (fulfilmentAction) {
            StoreLocatorAction.BAG_PICKUP_STORE_SELECTION,
            StoreLocatorAction.PDP_PICKUP_STORE_SELECTION,
            -> {
                val deliveryMode = store?.toDeliveryModes(isShipToStore)
                deliveryMode
            }

            else -> null
        }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // ------------------------ STORE DETAILS ---------------------
        Column(
            modifier =
            Modifier
                .mergeDescendants()
                .focusable()
                .testTag("store_locator_store_details"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // isPreferred takes precedence over isNearest: a store that is both gets only the
            // preferred heading, and one that is neither gets no heading. Both headings carry the
            // same test tag, so tests find the heading the same way whichever one is shown.
            if (isPreferred) {
                MyStoreHeading(Modifier.testTag("store_locator_store_details_heading"))
            } else if (isNearest) {
                NearestStoreHeading(Modifier.testTag("store_locator_store_details_heading"))
            }
            Row(
                modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        start = FLTheme.dimens.spacingMedium,
                        top = FLTheme.dimens.spacingSmall,
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A null store leaves the name, and the address below, as empty text instead of
                // removing the rows.
                Text(
                    text = store?.name.orEmpty(),
                    modifier = Modifier.testTag("store_locator_store_details_name"),
                    color = FLTheme.colorSchemes.colors.textColor,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    style = FLTheme.typography.nameStyle,
                )
            }
            Row(
                modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        start = FLTheme.dimens.spacingMedium,
                        top = FLTheme.dimens.spacingSmall,
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = store?.address.orEmpty(),
                    modifier =
                    Modifier
                        .testTag("store_locator_store_details_address"),
                    color = FLTheme.colorSchemes.colors.textColor,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    style = FLTheme.typography.addressStyle,
                )
            }
        }

        // This row is skipped for a null store. The phone and directions rows below still render
        // in that case, with empty values.
        store?.let { PickupOptionRow(store = it, pickupMode = deliveryMode) }

        // The store name goes in only to fill the accessibility label; the visible text shows the
        // number alone.
        PhoneNumberRow(
            name = store?.name,
            phoneNumber = store?.phoneNumber,
            modifier = Modifier.testTag("store_locator_store_details_number"),
        )

        // The distance string is shown as given, with no formatting here, and the distance test
        // tag sits on the whole directions row, not on the distance text.
        DirectionsRow(
            address = store?.address,
            modifier =
            Modifier.testTag("store_locator_store_details_distance"),
            distance = store?.distanceFromUser,
        )

    }
}
