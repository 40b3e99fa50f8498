/*
 * Renders one review card: a star summary, a header with title and type label, a relative
 * "submitted" time, the reviewer nickname and the review body clamped to six lines with a read
 * more/less link. MostRecentReview wraps ReviewContent and supplies the link's callback. That
 * callback merges the new flag into state.expandedStateMap and pushes the result through
 * PdpCallBack. ReviewContent reads the flag back from that map on recomposition, so the expanded
 * flag lives in the shared state, keyed by the review index as text, not in the card.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow

import com.bazaarvoice.bvandroidsdk.Review
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.common.isMeaningful
import com.pelvarel.mobileapp.core.designsystem.extensions.withTestTag
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.core.data.search.model.ReviewRating
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.pdpcallback.PdpCallBack
import com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.state.PdpReviewRatingState

import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale

/**
 * The index selects this card's flag in state.expandedStateMap and is passed back unchanged to
 * onExpandStateChange, and surfacedReviewType goes to the header label.
 */
@Composable
fun ReviewContent(
    reviewProductModel: Review,
    onExpandStateChange: (Int, Boolean) -> Unit,
    index: Int,
    state: PdpReviewRatingState,
    surfacedReviewType: String
) {
    // Controls whether the link is shown; it is written from onTextLayout, so the first
    // composition never shows the link, and flipping it during layout triggers another
    // recomposition.
    val shouldShowMoreLess = remember { mutableStateOf(false) }
    Column(
        modifier = Modifier
            .padding(top = FLTheme.dimens.sectionSpacing),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        RatingSummary(
            ReviewRating(null, reviewProductModel.rating?.toDouble()),
            FLTheme.dimens.starSizeSmall,
            FLTheme.extendedTypography.ratingText
        )
        ReviewHeader(reviewProductModel, surfacedReviewType)
        // The modification date's toString() output is parsed back to tell how long ago the review was submitted
        val lastModified = LocalDateTime.parse(
            reviewProductModel.lastModificationDate.toString(),
            DateTimeFormatter.ofPattern("EEE MMM dd HH:mm:ss z yyyy", Locale.US)
        )
        val now = LocalDateTime.now(ZoneId.systemDefault())
        // Each between() counts whole elapsed units, truncated, so a review modified 1 year 2
        // months ago gives years = 1 and months = 14, and the when below uses the years string
        // with 1.
        val years = ChronoUnit.YEARS.between(lastModified, now)
        val months = ChronoUnit.MONTHS.between(lastModified, now)
        val days = ChronoUnit.DAYS.between(lastModified, now)
        val hours = ChronoUnit.HOURS.between(lastModified, now)
        val minutes = ChronoUnit.MINUTES.between(lastModified, now)
        // Branches run largest unit first; a review under an hour old shows whole minutes, so 0
        // under one minute, and a later-than-now timestamp also lands here with a count of zero or
        // less.
        val subTitle = when {
            years > 0L -> getComposeLocalizedString(AppResources.string.submitted_years_ago, years)
            months > 0L -> getComposeLocalizedString(AppResources.string.submitted_months_ago, months)
            days > 0L -> getComposeLocalizedString(AppResources.string.submitted_days_ago, days)
            hours > 0L -> getComposeLocalizedString(AppResources.string.submitted_hours_ago, hours)
            else -> getComposeLocalizedString(AppResources.string.submitted_minutes_ago, minutes)
        }
        Text(
            text = subTitle,
            color = FLTheme.palette.textPrimary,
            modifier = Modifier
                .padding(top = FLTheme.dimens.textSpacing)
                .withTestTag("review_submitted_time"),
            style = FLTheme.extendedTypography.bodyText.copy(fontWeight = FontWeight.Light),
        )
        Text(
            text = getComposeLocalizedString(AppResources.string.by) +
                " " + reviewProductModel.userNickname.orEmpty(),
            color = FLTheme.palette.textPrimary,
            style = FLTheme.extendedTypography.bodyText.copy(fontWeight = FontWeight.Light),
            modifier = Modifier.withTestTag("review_user_name")
        )
        // An index with no entry counts as collapsed; the key is the index as text, the same form
        // MostRecentReview writes.
        val expandedState = state.expandedStateMap[index.toString()] ?: false
        // While expanded the text is unclamped and never overflows, so the callback keeps the link
        // on in that case. When collapsed, the link shows only if the six-line clamp cut text off.
        Text(
            text = reviewProductModel.reviewText.orEmpty(),
            color = FLTheme.palette.textPrimary,
            style = FLTheme.extendedTypography.bodyText.copy(fontWeight = FontWeight.Light),
            overflow = TextOverflow.Ellipsis,
            maxLines = if (expandedState) Int.MAX_VALUE else 6,
            modifier = Modifier.padding(top = FLTheme.dimens.textSpacing),
            onTextLayout = { textLayoutResult ->
                shouldShowMoreLess.value = expandedState || textLayoutResult.hasVisualOverflow
            }
        )
        if (shouldShowMoreLess.value) {
            // The link requests the opposite of the current flag; the body changes only after the
            // caller updates state.expandedStateMap and this recomposes.
            Text(
                text = if (expandedState) getComposeLocalizedString(AppResources.string.read_less) else getComposeLocalizedString(
                    AppResources.string.read_more
                ),
                color = FLTheme.colors.action.link,
                style = FLTheme.extendedTypography.bodyText.copy(fontWeight = FontWeight.Light),
                textDecoration = TextDecoration.Underline,
                modifier = Modifier
                    .padding(top = FLTheme.dimens.textSpacing)
                    .clickable { onExpandStateChange(index, !expandedState) }
            )
        }
    }
}

/**
 * Both labels use weight 1 with fill, so together they split the row in half and a lone label
 * takes the full width; the type label is right-aligned in its share.
 */
@Composable
fun ReviewHeader(reviewProductModel: Review, reviewType: String) {
    Row(
        Modifier.fillMaxWidth(1f),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        if (reviewProductModel.title.isMeaningful()) {
            Text(
                text = reviewProductModel.title.orEmpty(),
                style = FLTheme.extendedTypography.titleText,
                modifier = Modifier
                    .weight(1f, true)
                    .padding(top = FLTheme.dimens.textSpacing)
                    .withTestTag("most_recent_review_title")
            )
        }
        // An empty reviewType hides the type label entirely.
        if (reviewType.isNotEmpty()) {
            Text(
                text = reviewType,
                color = FLTheme.colors.content.secondary,
                modifier = Modifier.weight(1f, true).padding(top = FLTheme.dimens.textSpacing),
                style = FLTheme.extendedTypography.captionText,
                textAlign = TextAlign.End
            )
        }
    }
}

/**
 * Wraps ReviewContent and hands the expanded flags to the callback each time the toggle is
 * used.
 */
@Composable
fun MostRecentReview(
    reviewProductModel: Review,
    index:Int,
    state: PdpReviewRatingState,
    callBack: PdpCallBack,
    surfacedReviewType: String
) {
    val expandedState = remember { SnapshotStateMap<Int, Boolean>() }
    // Rebuilt on each composition, so a click merges into the state passed in most recently;
    // adding the pair replaces any earlier entry for that index. The trailing Unit makes the
    // lambda's type (Int, Boolean) -> Unit, as ReviewContent expects.
    val onExpandStateChange =
        { key: Int, isExpanded: Boolean ->
            expandedState[key] = isExpanded
            // The whole map, keyed by the review index as text, goes to the state the text reads.
            callBack.setExpandedStateMap(state.expandedStateMap + (key.toString() to isExpanded))
            Unit
        }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ReviewContent(
            reviewProductModel = reviewProductModel,
            onExpandStateChange = onExpandStateChange,
            index = index,
            state = state,
            surfacedReviewType = surfacedReviewType
        )
    }
}
