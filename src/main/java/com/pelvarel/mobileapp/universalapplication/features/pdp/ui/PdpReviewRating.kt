/*
 * Shows a full-width, tappable review row on the product page, made of a section title, the star
 * summary from ProductReviewSummary and a navigation icon; a tap calls navigateToReviewRating. The
 * review statistics are mapped into a ReviewRating, which feeds both the visible summary and a
 * single spoken description. The title and icon are hidden from accessibility and the row carries
 * that description, so a screen reader announces one element.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.data.search.model.ReviewRating
import androidx.compose.ui.semantics.hideFromAccessibility
import com.pelvarel.mobileapp.core.designsystem.extensions.mergeDescendants
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R.string
import com.pelvarel.mobileapp.universalapplication.common.bvsdk.ReviewStatisticsModel
import com.pelvarel.mobileapp.universalapplication.features.plp.ui.ProductReviewSummary

@Composable
internal fun PdpReviewRating(
  reviewStatisticsModel: ReviewStatisticsModel,
  callbacks: ProductDetailsCallbacks,
) {
  // A null totalReviewCount stays null through the safe call instead of becoming zero.
  val rating =
    ReviewRating(
      reviews = reviewStatisticsModel.totalReviewCount?.toLong(),
      rating = reviewStatisticsModel.averageOverallRating,
    )

  // The localized pieces are joined with no separator, so any spacing between the numbers and the
  // words comes from the string resources.
  val contDesc =
    "${getComposeLocalizedString(string.cont_desc_avg_rating)}${rating.rating}${getComposeLocalizedString(
      string.cont_desc_out_of_five
    )}${rating.reviews}${getComposeLocalizedString(string.cont_desc_reviews)}"
  // Nulls count as zero. The detail is appended only when rating and count are both positive, for
  // example 4.5 and 12; otherwise only the reviews label and a comma are read. The raw string is
  // not trimmed, so its line breaks and indentation are part of the text.
  val starRatingAndReviewContentDescription =
    """
            ${getComposeLocalizedString(string.cont_desc_reviews)}, ${contDesc
      .takeIf { (rating.rating ?: 0.0) > 0.0 && (rating.reviews ?: 0L) > 0L }
      .orEmpty()}
        """

  Row(
    modifier =
      Modifier.fillMaxWidth()
        .padding(vertical = FLTheme.dimens.verticalPadding, horizontal = FLTheme.dimens.horizontalPadding)
        .clickable(
          onClick = {
            callbacks.navigateToReviewRating()

          },
        )
        .mergeDescendants()
        .semantics(mergeDescendants = false) {
          contentDescription = starRatingAndReviewContentDescription
        },
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // Hidden so the title is not read again alongside the row's description.
    Text(
      modifier = Modifier.wrapContentWidth().clearAndSetSemantics { hideFromAccessibility() },
      text = getComposeLocalizedString(string.review),
      style = FLTheme.typography.sectionTitle,
    )
    Row(verticalAlignment = Alignment.CenterVertically) {
      Spacer(modifier = Modifier.width(FLTheme.dimens.spacerWidth))
      ProductReviewSummary(
        rating = rating,
        starColor = FLTheme.palette.ratingTextColor,
        showSeparator = false,
      )
      Icon(
        modifier = Modifier.clearAndSetSemantics { hideFromAccessibility() },
        painter = painterResource(id = PelvaRelIcons.reviewNavigationIcon),
        contentDescription = null,
      )
    }
  }
}
