/*
 * Builds a post-enrollment screen inside one ConstraintLayout: a top image, an illustration whose
 * bottom is pinned to a guideline at 56% of the height, a centered heading and description, an
 * optional text link and primary button, and a footer of legal links. PostEnrollmentImage places
 * the top image using the screen's own layout scope and reference, so it only works when called
 * inside that layout's content. Texts, images and button handlers come from screenComponentParams.
 * Accessibility labels come from the optional adaParams and fall back to the displayed text.
 * Footer link clicks are passed on to pelvaRelUrlsCallback.
 */
package com.pelvarel.mobileapp.universalapplication.features.enrollment.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.pelvarel.mobileapp.core.data.enrollment.callback.EnrollmentPelvaRelUrlsCallback
import com.pelvarel.mobileapp.core.designsystem.components.PrimaryButton
import com.pelvarel.mobileapp.core.designsystem.components.TextButtonLink
import com.pelvarel.mobileapp.core.designsystem.extensions.withTagAndLabel
import com.pelvarel.mobileapp.core.designsystem.extensions.withTestTag
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.EnrollmentDataState

/**
 * Places the top image inside a ConstraintLayout owned by the caller. The title reference must
 * come from that same layout's createRefs for constrainAs to position it. When adaParams or its
 * imgTitle is null, the image gets no content description.
 */
@Composable
fun PostEnrollmentImage(
    screenComponentParams: PostEnrollmentScreenComponentParams,
    adaParams: PostEnrollmentScreenComponentAdaParams?,
    scopeConstraint: ConstraintLayoutScope,
    title: ConstrainedLayoutReference,
    margin: Dp
) {
    // constrainAs and parent are members of ConstraintLayoutScope, so the receiver is switched to
    // the caller's scope to reach them.
    with(scopeConstraint) {
        Image(
            painter = screenComponentParams.titlePainterResource,
            contentDescription = adaParams?.imgTitle,
            modifier = Modifier
                .padding(horizontal = FLTheme.dimens.paddingSmall)
                .constrainAs(title) {
                    // Only the top edge is linked here, offset from the parent's top by the
                    // caller's margin. PostEnrollmentScreen passes buttonSpacing for this margin.
                    top.linkTo(parent.top, margin = margin)
                }
                .semantics { adaParams?.imgTitle?.let { contentDescription = it } }
        )

    }
}

@Composable
fun PostEnrollmentScreen(
    screenComponentParams: PostEnrollmentScreenComponentParams,
    pelvaRelUrlsCallback: EnrollmentPelvaRelUrlsCallback,
    enrollmentData: EnrollmentDataState,
    adaParams: PostEnrollmentScreenComponentAdaParams?
) {
    ConstraintLayout(
        modifier = Modifier
            .background(FLTheme.colors.background)
            .fillMaxSize()
    ) {
        // All seven references are created whether or not the optional buttons are composed, so
        // later constraints can name tertiaryBtn and primaryBtn.
        val (imageRef, screenImageRef, titleRef, descriptionRef, primaryBtn, tertiaryBtn, footer) = createRefs()


        // A fraction of the layout height, so on an 800dp-tall layout the illustration's bottom
        // edge sits at 448dp.
        val topGuideline = createGuidelineFromTop(0.56f)
        val extraLargePadding = FLTheme.dimens.paddingExtraLarge
        val largePadding = FLTheme.dimens.paddingLarge
        val mediumPadding = FLTheme.dimens.paddingMedium
        val margin = FLTheme.dimens.paddingSmall
        val btnSpace = FLTheme.dimens.buttonSpacing

        // Passes this layout's scope so the helper can constrain imageRef here, and uses btnSpace
        // rather than margin as its top offset.
        PostEnrollmentImage(screenComponentParams, adaParams, scopeConstraint = this@ConstraintLayout, imageRef, btnSpace)

        Image(
            painter = screenComponentParams.screenPainterResource,
            contentDescription = null,
            modifier = Modifier
                .constrainAs(screenImageRef) {
                    top.linkTo(imageRef.bottom, margin = margin)
                    // With both top and bottom linked and wrap-content height, ConstraintLayout
                    // centers the illustration between the top image and the 56% guideline.
                    bottom.linkTo(topGuideline)
                    height = Dimension.wrapContent
                    width = Dimension.fillToConstraints
                }
                .withTestTag("image"),
            contentScale = screenComponentParams.imageContentScale
        )

        Text(
            modifier = Modifier
                .withTagAndLabel(adaParams?.heading ?: screenComponentParams.textHeading, "title_text", true)
                .padding(horizontal = largePadding)
                .constrainAs(titleRef) {
                    // Hangs the heading below the illustration, so everything beneath moves when
                    // the illustration's size or the guideline changes.
                    top.linkTo(screenImageRef.bottom, margin = extraLargePadding)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                },
            text = screenComponentParams.textHeading,
            color = FLTheme.colors.headingText,
            textAlign = TextAlign.Center,
            style = FLTheme.typography.heading
        )

        Text(
            modifier = Modifier
                .withTagAndLabel(adaParams?.description ?: screenComponentParams.textDescription, "description_text", false)
                .padding(horizontal = largePadding)
                .constrainAs(descriptionRef) {
                    top.linkTo(titleRef.bottom, margin = mediumPadding)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                },
            text = screenComponentParams.textDescription,
            textAlign = TextAlign.Center,
            color = FLTheme.colors.bodyText,
            style = FLTheme.typography.body
        )

        // The link is composed only when a label is given. Its click does nothing if
        // visitFlxDashBoardClick is null.
        screenComponentParams.tertiaryBtnLabel?.let { buttonText ->
            TextButtonLink(
                textLabel = buttonText,
                onClickTextButtonLink = {
                    screenComponentParams.visitFlxDashBoardClick?.invoke()
                },
                modifier = Modifier
                    .padding(horizontal = margin)
                    .constrainAs(tertiaryBtn) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        top.linkTo(descriptionRef.bottom, margin = btnSpace)
                        height = Dimension.wrapContent
                    },
                textStyle = FLTheme.typography.button
            )
        }

        // Picks the anchor for the primary button's top. With a tertiary label it is the link's
        // bottom. Without one it is a guideline at 78% of the height, for example 624dp on an
        // 800dp layout, plus largePadding.
        val buttonMarginTop = screenComponentParams.tertiaryBtnLabel?.let {
            tertiaryBtn.bottom
        } ?: createGuidelineFromTop(0.78f)

        // Composed only when a primary label exists, and a null onPrimaryBtnClick makes the click
        // a no-op.
        screenComponentParams.primaryBtnLabel?.let { buttonText ->
            PrimaryButton(
                text = buttonText,
                modifier = Modifier
                    .height(FLTheme.dimens.buttonHeight)
                    .padding(horizontal = FLTheme.dimens.paddingSmall)
                    .constrainAs(primaryBtn) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        top.linkTo(buttonMarginTop, margin = largePadding)
                        height = Dimension.wrapContent
                    },
                shape = RoundedCornerShape(FLTheme.dimens.paddingExtraLarge),
                colors = ButtonDefaults.buttonColors(
                    containerColor = FLTheme.colors.buttonBackground,
                    contentColor = FLTheme.colors.buttonContent
                ),
                onClick = {
                    screenComponentParams.onPrimaryBtnClick?.invoke()
                },
                textStyle = FLTheme.typography.button
            )
        }

        // Each URL callback is read from pelvaRelUrlsCallback when the link is clicked, not when
        // the screen is composed.
        BottomEmailCheckContent(
            modifier = Modifier
                .padding(horizontal = FLTheme.dimens.paddingSmall)
                .constrainAs(footer) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // Anchors the footer below the primary button with medium padding, and it also
                    // receives enrollmentData as its state.
                    top.linkTo(primaryBtn.bottom, margin = mediumPadding)
                    height = Dimension.wrapContent
                },
            onClickGeneralMembershipRules = {
                pelvaRelUrlsCallback.onGeneralMembersRulesCallback.invoke()
            },
            onClickTermsOfUse = {
                pelvaRelUrlsCallback.onTermsOfUseCallBack.invoke()
            },
            onClickPrivacyStatement = {
                pelvaRelUrlsCallback.onPrivacyStatementCallback.invoke()
            },
            state = enrollmentData,
            onClickFlxMemberTerms = {
                pelvaRelUrlsCallback.onFlxMemberTermsCallback.invoke()
            },
            onClickFlxMemberPrivacy = {
                pelvaRelUrlsCallback.onFlxMemberPrivacyCallback.invoke()
            }
        )
    }
}
