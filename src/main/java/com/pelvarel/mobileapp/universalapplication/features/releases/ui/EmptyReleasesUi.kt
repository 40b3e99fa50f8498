/*
 * Renders an empty state for releases: an image, a centered title, an optional message and an
 * optional explore button, stacked in a full-size centered column. On entering composition it asks
 * the ReleasesViewModel once to check login, and it reads isUserLoggedIn from the view model's
 * state, collected against the current lifecycle. When isLoggedIn is true, a sign-in or
 * create-account prompt wired to the NavController is emitted ahead of the column, and the title
 * becomes a localized string chosen by the login state. Otherwise a spacer takes the prompt's
 * place and the caller's title is used.
 */
package com.pelvarel.mobileapp.universalapplication.features.releases.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavController
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.components.PrimaryButton
import com.pelvarel.mobileapp.core.designsystem.extensions.withTestTag
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.common.ui.collectAppStateWithLifecycle
import com.pelvarel.mobileapp.universalapplication.features.bag.ui.SignInOrCreateAccount
import com.pelvarel.mobileapp.universalapplication.features.enrollment.navigation.navigateToSignInScreen
import com.pelvarel.mobileapp.universalapplication.features.login.navigateToNextEnrollmentScreen
import com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel.ReleasesViewModel
import com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel.checkLoggedIn

@Composable
fun EmptyReleasesUi(
    showExploreButton: Boolean,
    imageResource: Painter,
    navController: NavController,
    releasesViewModel: ReleasesViewModel,
    title: String? = null,
    message: String? = null,
    isLoggedIn: Boolean = false,
    onExploreClick: ((Int) -> Unit)? = null,
) {
    // State is collected with the lifecycle, so a change to isUserLoggedIn in the view model
    // recomposes this screen and updates both the prompt and the chosen title.
    val state by releasesViewModel.collectAppStateWithLifecycle(LocalLifecycleOwner.current.lifecycle)
    // A null title gives an empty title Text rather than hiding it. It is a var because the
    // isLoggedIn branch may overwrite it before the Text below reads it in the same composition.
    var titleText = title ?: ""

    // With Unit as the key, the check runs once when this composable enters composition, not on
    // every recomposition. Its outcome reaches this screen only through state.
    LaunchedEffect(key1 = Unit) {
        releasesViewModel.checkLoggedIn()
    }

    // Both branches emit their content before the Column, so where they sit relative to it depends
    // on the layout the caller places this composable in. For example, title "X" with isLoggedIn
    // true and state.isUserLoggedIn false shows the guest string instead of "X".
    if (isLoggedIn) {
        SignInOrCreateAccount(
            isUserSignedIn = state.isUserLoggedIn,
            navigateToSignInScreen = { navController.navigateToSignInScreen() },
            navigateToCreateAccountScreen = { navController.navigateToNextEnrollmentScreen() },
            text_for_free_shipping = getComposeLocalizedString(resId = R.string.text_to_view_releases)
        )

        // The sign-in prompt replaces the given title with a login-dependent one
        titleText =
            if (state.isUserLoggedIn)
                getComposeLocalizedString(resId = R.string.empty_my_releases)
            else
                getComposeLocalizedString(resId = R.string.empty_guest_my_releases)
    } else {
        Spacer(modifier = Modifier.height(FLTheme.dimens.sectionSpacing))
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(FLTheme.palette.background, RectangleShape),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The null contentDescription together with clearAndSetSemantics takes the image out of
        // the accessibility tree, so a screen reader moves straight to the title.
        Image(
            painter = imageResource,
            contentDescription = null,
            modifier = Modifier
                .clearAndSetSemantics { }
                .padding(top = FLTheme.dimens.topSpacing)
                .fillMaxWidth()
                .wrapContentSize()
                .withTestTag("empty_releases_icon"),
            contentScale = ContentScale.Fit,
        )
        // The title's style follows isLoggedIn: the body style when the sign-in prompt is shown,
        // and the title style otherwise.
        Text(
            modifier = Modifier
                .withTestTag("empty_releases_title")
                .padding(
                    start = FLTheme.dimens.horizontalSpacing,
                    top = FLTheme.dimens.titleSpacing,
                    end = FLTheme.dimens.horizontalSpacing
                ),
            text = titleText,
            color = FLTheme.palette.textPrimary,
            textAlign = TextAlign.Center,
            style = if (isLoggedIn) {
                FLTheme.typography.body
            } else {
                FLTheme.typography.title
            },
        )
        // A Spacer given only padding measures twice smallSpacing in each direction, because the
        // padding is applied to both sides.
        Spacer(modifier = Modifier.padding(FLTheme.dimens.smallSpacing))
        // The message Text is left out entirely when message is null. An empty string would still
        // emit an empty Text and its padding.
        message?.let {
            Text(
                modifier = Modifier
                    .withTestTag("empty_releases_msg")
                    .padding(horizontal = FLTheme.dimens.horizontalSpacing),
                text = it,
                color = FLTheme.palette.textPrimary,
                textAlign = TextAlign.Center,
                style = FLTheme.typography.body
            )
        }

        if (showExploreButton) {
            Spacer(modifier = Modifier.padding(FLTheme.dimens.horizontalSpacing))
            // The inner Column lets align(Alignment.CenterHorizontally) center the button and adds
            // sectionSpacing below it.
            Column(
                modifier = Modifier
                    .padding(bottom = FLTheme.dimens.sectionSpacing)
            ) {
                // A click passes 0 to onExploreClick. When no callback was given, the button is
                // still shown but a click does nothing.
                PrimaryButton (
                    text = getComposeLocalizedString(resId = R.string.btn_explore_upcoming_releases),
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .height(FLTheme.dimens.buttonHeight)
                        .wrapContentWidth()
                        .padding(start = FLTheme.dimens.buttonSpacing, end = FLTheme.dimens.buttonSpacing)
                        .withTestTag("explore_upcoming_releases"),
                    shape = RoundedCornerShape(FLTheme.dimens.buttonSpacing),
                    textStyle = FLTheme.typography.button,
                    onClick = {
                        onExploreClick?.invoke(0)
                    }
                )
            }
        }
    }
}
