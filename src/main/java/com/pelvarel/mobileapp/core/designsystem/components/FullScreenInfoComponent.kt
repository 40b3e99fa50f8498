/*
 * Builds a full-screen information screen on a ConstraintLayout with a title image at the top, a
 * central picture, a heading, a description and an optional primary button, all coloured and sized
 * from FLTheme. The vertical chain is anchored from both ends. The title hangs from the parent
 * top, while the button, description and heading are stacked upward from the parent bottom. The
 * central picture fills whatever height is left between the title and the heading. Accessibility
 * text comes from the optional adaParams and falls back to the visible strings when those values
 * are null.
 */
package com.pelvarel.mobileapp.core.designsystem.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.pelvarel.mobileapp.core.designsystem.extensions.withAccessibility
import com.pelvarel.mobileapp.core.designsystem.extensions.withAccessibilityId
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme

/**
 * Lays out the screen with ConstraintLayout references, so placement is decided by the links
 * inside each constrainAs block rather than by the order the children are emitted. Caller-supplied
 * modifiers from modifierParams are placed in front of the internal padding and constraints.
 */
@Composable
fun FullScreenInfoComponent(
    params: FullScreenInfoComponentParams,
    adaParams: FullScreenInfoComponentAdaParams?,
    modifierParams: FullScreenInfoComponentModifierParams = FullScreenInfoComponentModifierParams(),
    onDismiss: () -> Unit,
    onButtonClick: (() -> Unit)?,
) {
    ConstraintLayout(
        modifier = Modifier
            .background(color = FLTheme.colors.background, shape = RectangleShape)
            .fillMaxSize(),
    ) {
        // screenWidthDp is in dp and the comparison below is strict, so a 400 dp screen gets
        // smallSpacing while a 401 dp screen gets the large or medium inset.
        val screenWidthDp = LocalConfiguration.current.screenWidthDp
        val sharedHeight = FLTheme.dimens.spacingXLarge
        val largeHorizontalPadding = FLTheme.dimens.horizontalPaddingLarge
        val mediumHorizontalPadding = FLTheme.dimens.horizontalPaddingMedium
        val smallSpacing = FLTheme.dimens.spacingSmall
        val mediumSpacing = FLTheme.dimens.spacingMedium
        val puckTopMargin = FLTheme.dimens.topMargin
        val imageMargin = FLTheme.dimens.imageHorizontalMargin

        // Each destructuring takes references from a separate createRefs call, and the refs are
        // then bound to children through constrainAs.
        val (
            titleRef,
            imageRef,
            headingRef,
        ) = createRefs()
        val (
            descriptionRef,
            button1Ref,
            button2Ref,
        ) = createRefs()

        // Places the title image first, because the central picture's top links to
        // titleRef.bottom.
        FullScreenInfoImage(params, adaParams, puckTopMargin, titleRef)

        Box(
            modifier = modifierParams.imgScreenModifier
                .constrainAs(imageRef) {
                    // Linking top to the title and bottom to the heading centres the wrap-content
                    // picture in that gap, and fillToConstraints stretches its width between the
                    // imageMargin insets.
                    top.linkTo(titleRef.bottom, mediumSpacing)
                    start.linkTo(parent.start, imageMargin)
                    end.linkTo(parent.end, imageMargin)
                    bottom.linkTo(headingRef.top)
                    width = Dimension.fillToConstraints
                    height = Dimension.wrapContent
                }
                .withAccessibilityId("image"),
        ) {
            Image(
                painter = params.screenPainterResource,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center),
                contentScale = params.imageContentScale,
            )
        }
        // Wider screens get a larger horizontal inset for the texts
        Text(
            text = params.textHeading,
            modifier = modifierParams.headingTextModifier
                .withAccessibility(adaParams?.heading ?: params.textHeading, "title_text")
                .padding(
                    horizontal = if (screenWidthDp > 400) largeHorizontalPadding else smallSpacing,
                )
                .constrainAs(headingRef) {
                    // The heading has no top link, so its position comes only from sitting
                    // smallSpacing above the description, which in turn sits above the button or
                    // the parent bottom.
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(descriptionRef.top, smallSpacing)
                    height = Dimension.wrapContent
                },
            color = FLTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
            style = FLTheme.typography.headline,
        )
        Text(
            text = params.textDescription,
            modifier = modifierParams.descriptionTextModifier
                .withAccessibility(adaParams?.description ?: params.textDescription, "description_text")
                .padding(
                    horizontal = if (screenWidthDp > 400) mediumHorizontalPadding else smallSpacing,
                )
                .constrainAs(descriptionRef) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // When primaryBtnLabel is null no button is laid out, so the description
                    // anchors to the parent bottom instead of button1Ref, keeping the sharedHeight
                    // gap in both cases.
                    bottom.linkTo(if (params.primaryBtnLabel != null) button1Ref.top else parent.bottom, sharedHeight)
                    height = Dimension.wrapContent
                },
            color = FLTheme.colors.textSecondary,
            textAlign = TextAlign.Center,
            style = FLTheme.typography.body,
        )
        // The button exists only for a non-null label, and clicks do nothing when onButtonClick is
        // null.
        params.primaryBtnLabel?.let {
            val theme = FLTheme

            PrimaryButton(
                text = it,
                modifier = modifierParams.primaryButtonModifier
                    .padding(
                        horizontal = mediumSpacing,
                    )
                    .height(theme.dimens.buttonHeight)
                    .constrainAs(button1Ref) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        // The button is the bottom anchor of the upward stack, sitting
                        // smallSpacing above the parent bottom with its width filled between the
                        // parent edges.
                        bottom.linkTo(parent.bottom, smallSpacing)
                        width = Dimension.fillToConstraints
                    },
                shape = RoundedCornerShape(theme.dimens.buttonCornerRadius),
                colors = ButtonDefaults.buttonColors(
                    containerColor = theme.colors.buttonContainer,
                    contentColor = theme.colors.buttonContent,
                ),
                onClick = { onButtonClick?.invoke() },
                textStyle = theme.typography.button,
            )
        }
    }
}

/**
 * Draws the title image as a child of the caller's ConstraintLayout, pinned puckTopMargin below
 * the parent top. Its content description is adaParams?.imgTitle, which is null when adaParams is
 * null.
 */
@Composable
fun ConstraintLayoutScope.FullScreenInfoImage(params: FullScreenInfoComponentParams, adaParams: FullScreenInfoComponentAdaParams?, puckTopMargin: Dp, reference: ConstrainedLayoutReference) {
    Image(
        painter = params.titlePainterResource,
        adaParams?.imgTitle,
        modifier = Modifier
            .constrainAs(reference) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                top.linkTo(parent.top, puckTopMargin)
                // fillToConstraints makes the image span the parent width, and the padding applied
                // after constrainAs then insets the drawn content by spacingMedium on each side.
                width = Dimension.fillToConstraints
                height = Dimension.wrapContent
            }
            .padding(
                horizontal = FLTheme.dimens.spacingMedium,
            ),
    )
}
