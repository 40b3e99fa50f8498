/*
 * Draws a clickable card: a fixed-height box whose background is an async image with a darkening
 * gradient, with a column on top holding an optional subtitle, the title and a primary button.
 * isFullWidth picks the taller height and how the image scales, and shouldRemovePadding drops the
 * outer padding. Both the card surface and the button call cardComponentClick, so one handler
 * covers either target. Missing text fields fall back to empty strings.
 */
package unnamed

import android.content.Context

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics

import com.pelvarel.mobileapp.core.designsystem.common.LocalColorSchemes
import com.pelvarel.mobileapp.core.designsystem.components.PelvaRelAsyncImage
import com.pelvarel.mobileapp.core.designsystem.components.PrimaryButton
import com.pelvarel.mobileapp.core.designsystem.extensions.mergeDescendants
import com.pelvarel.mobileapp.core.designsystem.extensions.withTestTag
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.core.designsystem.theme.TypographyTokens
import com.pelvarel.mobileapp.core.domain.shop.model.HalfAndFullCardUI

@Composable
public fun CardComponent(
  context: Context,
  cardData: HalfAndFullCardUI,
  isFullWidth: Boolean,
  cardComponentClick: Function0<Unit>,
  shouldRemovePadding: Boolean = false,
): Unit {
  // Only the bottom-end corner is rounded with this radius (see the border and clip below); when
  // isDismissible() is false that corner uses the hairline dimension instead.
  val cardRadius = if (LocalColorSchemes.current.isDismissible()) FLTheme.dimens.cardCornerRadius else FLTheme.dimens.hairline
  val cardHeight = if (isFullWidth) FLTheme.dimens.fullCardHeight else FLTheme.dimens.halfCardHeight
  val sizedModifier = Modifier.height(cardHeight).fillMaxWidth()
  val verticalPadding = FLTheme.dimens.cardPaddingVertical
  val horizontalPadding = FLTheme.dimens.cardPaddingHorizontal
  // When padding is kept, this horizontal padding stacks with the start and end padding on the
  // outer Box, so each side is inset by twice cardPaddingHorizontal.
  val outerModifier = if (!shouldRemovePadding) {
    sizedModifier.then(Modifier.padding(horizontal = horizontalPadding, vertical = verticalPadding))
  } else {
    sizedModifier
  }
  val surfaceColor = FLTheme.colors.surface
  // Padding comes before background, so the surface colour fills only the area inside the padding.
  Box(
    modifier = outerModifier
      .padding(start = FLTheme.dimens.cardPaddingHorizontal, end = FLTheme.dimens.cardPaddingHorizontal)
      .background(surfaceColor, RectangleShape)
      .mergeDescendants()
      .semantics(mergeDescendants = false) { }
      .clickable {
        // The card surface calls cardComponentClick, also when activated through a screen reader.
        // The button's onClick calls it as well.
        cardComponentClick()
      }
      .border(FLTheme.dimens.hairline, FLTheme.colors.surface, RoundedCornerShape(bottomEnd = cardRadius))
      .clip(RoundedCornerShape(bottomEnd = cardRadius))
      .clipToBounds()
  ) {
    Box(modifier = Modifier.matchParentSize()) {
      // FillBounds stretches the image to the full-width card's box; half cards use Crop, which
      // fills the box and cuts off the overflow. A null URL is passed on as null.
      PelvaRelAsyncImage(
        cardData.image?.url,
        Modifier.matchParentSize(),
        cardData.cta?.text,
        if (isFullWidth) ContentScale.FillBounds else ContentScale.Crop,
      )
      // Darkening gradient over the lower half so the text stays readable
      Box(
        modifier = Modifier
          .fillMaxWidth()
          .fillMaxHeight(0.5f)
          .align(Alignment.BottomCenter)
          .background(Brush.verticalGradient(listOf(Color.Transparent, FLTheme.colors.vivid.copy(alpha = 0.7f))))
      )
    }
    // Declared after the image box, so the texts and button are drawn over the image and gradient,
    // anchored at the bottom-start corner.
    Column(
      modifier = Modifier
        .align(Alignment.BottomStart)
        .padding(horizontal = FLTheme.dimens.cardContentPadding, vertical = FLTheme.dimens.cardContentPadding)
    ) {
      val subtitleText = cardData.subtitle
      // A null, empty or whitespace-only subtitle, for example "  ", takes the else branch, where
      // the title alone gets titleTopPadding instead.
      if (!subtitleText.isNullOrBlank()) {
        val subtitleModifier = Modifier
          .withTestTag("card_component_sub_title")
          .padding(top = FLTheme.dimens.subtitlePadding, bottom = FLTheme.dimens.subtitlePadding)
        val subtitleStyle = FLTheme.typography.subtitle.copy(fontWeight = TypographyTokens.subtitleFontWeight)
        Text(
          cardData.subtitle ?: "",
          subtitleModifier,
          color = FLTheme.colorSchemes.base.textOnImage,
          style = subtitleStyle,
        )
        Text(
          cardData.title ?: "",
          Modifier.withTestTag("card_component_title"),
          color = FLTheme.colorSchemes.base.textOnImage,
          style = FLTheme.typography.title,
        )
      } else {
        Text(
          cardData.title ?: "",
          Modifier.withTestTag("card_component_title").padding(top = FLTheme.dimens.titleTopPadding),
          color = FLTheme.colorSchemes.base.textOnImage,
          style = FLTheme.typography.title,
        )
      }
      // Padding on all sides of an empty Spacer makes it twice cardPaddingHorizontal tall, which
      // sets the gap between the title and the button.
      Spacer(Modifier.padding(FLTheme.dimens.cardPaddingHorizontal))
      val buttonStyle = FLTheme.typography.button.copy(lineHeight = TypographyTokens.buttonLineHeight)
      // Clearing semantics removes the button's own text and click action from the accessibility
      // tree, so the card's click handler stands in for it.
      PrimaryButton(
        cardData.cta?.text ?: "",
        Modifier.clearAndSetSemantics { }.withTestTag("card_component_button"),
        colors = ButtonDefaults.buttonColors(
          containerColor = FLTheme.colorSchemes.base.buttonContainer,
          contentColor = FLTheme.colorSchemes.base.buttonContent,
        ),
        onClick = { cardComponentClick() },
        textStyle = buttonStyle,
      )
    }
  }
}
