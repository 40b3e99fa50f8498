/*
 * Renders a winner's pickup instructions as a divider, a header and three numbered steps: the
 * pickup window, a QR-code prompt with the code itself, and an identity-proof note. The pickup
 * step chooses between two texts by isStaticText. One is a single localized format filled with
 * short dates. The other is an annotated string built from several localized pieces, with the
 * dates and trailing text in bold. Null inputs are tolerated: missing pickup times turn into empty
 * date text, and a null order tag leaves the QR row empty.
 */
package com.pelvarel.mobileapp.universalapplication.features.releasespdp.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import com.pelvarel.mobileapp.core.common.formatDisplayDate
import com.pelvarel.mobileapp.core.common.formatShortDate
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.common.getLocalizedFormat
import com.pelvarel.mobileapp.core.common.getLocalizedString
import com.pelvarel.mobileapp.core.data.releases.model.releasesreservationproductdata.PickupTimes
import com.pelvarel.mobileapp.core.designsystem.components.BarcodeParams
import com.pelvarel.mobileapp.core.designsystem.components.BarcodeView
import com.pelvarel.mobileapp.core.designsystem.extensions.hideFromAccessibility
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R as AppResources

@Composable
fun ClaimYourReleaseSection(pickupTimes: PickupTimes?, orderTag: String?, isStaticText: Boolean) {
    // The context is read once here because getLocalizedFormat and getLocalizedString take it as
    // an argument, unlike getComposeLocalizedString.
    val context = LocalContext.current
    Divider(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = FLTheme.dimens.dividerTopPadding),
        color = FLTheme.palette.dividerColor,
    )
    Column(
        modifier = Modifier.padding(
            horizontal = FLTheme.dimens.defaultPadding,
            vertical = FLTheme.dimens.verticalPadding,
        ),
    ) {
        // Only the header carries hideFromAccessibility; the numbered steps below keep their
        // default semantics.
        Text(
            text = getComposeLocalizedString(AppResources.string.text_release_entries_winner_header),
            modifier = Modifier.padding(top = FLTheme.dimens.headerTopPadding).hideFromAccessibility(),
            style = FLTheme.typography.headerText,
        )
        Row(modifier = Modifier.padding(vertical = FLTheme.dimens.defaultPadding)) {
            // The step number sits in its own Text inside the Row, so when the body wraps its
            // lines stay beside the number rather than flowing under it.
            Text(text = "1. ", style = FLTheme.typography.bodyText)
            // Both times are null when pickupTimes is null; each then falls back to an empty
            // string before formatting.
            val startsAt = pickupTimes?.startsAt
            val endsAt = pickupTimes?.endsAt
            // The annotated text is displayed with its styling intact
            val pickupTimeText = if (isStaticText) {
                // The "%@" token and the two short-format dates go to getLocalizedFormat. The
                // plain result is wrapped in AnnotatedString so that both branches give Text the
                // same type.
                AnnotatedString(getLocalizedFormat(
                    AppResources.string.text_release_static_pickup, context,
                    "%@",
                    (startsAt ?: "").formatShortDate() ?: "",
                    (endsAt ?: "").formatShortDate() ?: "",
                ))
            } else {
                // A null from formatDisplayDate also becomes an empty string. So if only endsAt is
                // missing, the sentence still shows the start date, with an empty slot after the
                // "and" text.
                val formattedStartsAt = (startsAt ?: "").formatDisplayDate() ?: ""
                val formattedEndsAt = (endsAt ?: "").formatDisplayDate() ?: ""
                buildAnnotatedString {
                    append(getLocalizedString(AppResources.string.text_release_entries_winner_pickup_time, context))
                    // The bold span covers everything after the lead-in string: both dates, the
                    // joining word and the trailing sub-text.
                    withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                        // Each piece carries a leading space so the parts join into one sentence.
                        // The dates and surrounding text are shown bold.
                        append(" $formattedStartsAt")
                        append(" ${getLocalizedString(AppResources.string.text_and, context)}")
                        append(" $formattedEndsAt")
                        append(" ${getLocalizedString(AppResources.string.sub_text_release_entries_winner_pickup_time, context)}")
                    }
                }
            }
            Text(text = pickupTimeText, style = FLTheme.typography.bodyText)
        }
        Row {
            Text(text = "2. ", style = FLTheme.typography.bodyText)
            Text(
                text = getComposeLocalizedString(AppResources.string.text_release_entires_winner_qr_header),
                style = FLTheme.typography.bodyText,
            )
        }
        // Modifier.align here is the ColumnScope one and centres the row horizontally. When
        // orderTag is null, the row is laid out with no content.
        Row(modifier = Modifier.align(Alignment.CenterHorizontally)) {
            orderTag?.let {
                // Inside let, orderTag is smart-cast to non-null, so it is encoded directly. The
                // qrCodeSize dimension sets both the modifier height and the size argument.
                BarcodeView(
                    params = BarcodeParams(
                        stringToEncode = orderTag,
                        modifier = Modifier.fillMaxWidth().height(FLTheme.dimens.qrCodeSize),
                        testTag = "release_qr_code",
                        barcodeFormat = "qr_code",
                    ),
                    size = FLTheme.dimens.qrCodeSize,
                    label = getComposeLocalizedString(AppResources.string.qr_content_description),
                )
            }
        }
        // The third step reuses the vertical padding of the first, framing the QR row between the
        // two.
        Row(modifier = Modifier.padding(vertical = FLTheme.dimens.defaultPadding)) {
            Text(text = "3. ", style = FLTheme.typography.bodyText)
            Text(
                text = getComposeLocalizedString(AppResources.string.text_release_entires_winner_identity_proof),
                style = FLTheme.typography.bodyText,
            )
        }
    }
}
