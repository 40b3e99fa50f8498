/*
 * Shows a sign-in or create-account prompt in the bag only when the user is signed out and the
 * release config's isPrimaryEnabled flag is on. The prompt is one annotated string in which the
 * sign-in and create-account phrases each carry a string annotation tagged with their own
 * localized text. ClickableText reports the tapped character offset, and the handler looks up
 * annotations at that offset to choose which navigation callback to run.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.appdelegate.FeatureInjectableConfigProvider
import com.pelvarel.mobileapp.universalapplication.appdelegate.appDelegateLocal
import com.pelvarel.mobileapp.universalapplication.appdelegate.ReleasesInjectableConfig

/**
 * text_for_free_shipping defaults to the localized free shipping string, resolved during
 * composition, and is appended in body weight after the two links.
 */
@Composable
fun SignInOrCreateAccount(
    isUserSignedIn: Boolean,
    navigateToSignInScreen: () -> Unit,
    navigateToCreateAccountScreen: () -> Unit,
    text_for_free_shipping: String = getComposeLocalizedString(AppResources.string.text_for_free_shipping),
) {
    // appDelegateLocal.current must implement FeatureInjectableConfigProvider, or this cast
    // throws.
    val appDelegate = appDelegateLocal.current as FeatureInjectableConfigProvider
    // The config is looked up by class and cast again; a result of another type, or null, throws
    // here.
    val releasesConfig = appDelegate.getConfig(ReleasesInjectableConfig::class.java) as ReleasesInjectableConfig
    val checkoutBtnVisibility: Boolean = releasesConfig.isPrimaryEnabled
    // When the user is signed in or the flag is off, nothing is composed.
    if (isUserSignedIn.not() && checkoutBtnVisibility) {
        Column(
            modifier = Modifier
                .background(
                    color = FLTheme.palette.promptBackground,
                    shape = RectangleShape
                )
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // These localized strings are both the visible link text and the annotation tags the
            // click handler searches for.
            val signInText = getComposeLocalizedString(AppResources.string.btn_sign_in)
            val createAccountText = getComposeLocalizedString(AppResources.string.create_an_account)

            // Each link is tagged with its own text so a tap can be matched back to it
            val signInOrCreateAccountText = buildAnnotatedString {
                // The sign-in annotation covers the bold sign-in text plus the space after it, so
                // tapping that space also opens sign-in.
                pushStringAnnotation(tag = signInText, annotation = signInText)
                withStyle(
                    style = SpanStyle(
                        color = FLTheme.colorSchemes.content.prompt,
                        fontWeight = FLTheme.typography.bodyEmphasis.fontWeight
                    )
                ) {
                    append(signInText)
                }
                append(" ")
                // Closes the sign-in annotation; the "or" text that follows has no annotation, so
                // taps on it do nothing.
                pop()
                withStyle(
                    style = SpanStyle(
                        color = FLTheme.colorSchemes.content.prompt,
                        fontWeight = FLTheme.typography.body.fontWeight
                    )
                ) {
                    append(getComposeLocalizedString(AppResources.string.text_or))
                }
                // The create-account annotation opens before its leading space and closes before
                // the trailing space, so it covers that space plus the bold create-account text.
                pushStringAnnotation(tag = createAccountText, annotation = createAccountText)
                append(" ")
                withStyle(
                    style = SpanStyle(
                        color = FLTheme.colorSchemes.content.prompt,
                        fontWeight = FLTheme.typography.bodyEmphasis.fontWeight
                    )
                ) {
                    append(createAccountText)
                }
                pop()
                // The free shipping text sits outside any annotation, so tapping it navigates
                // nowhere.
                append(" ")
                withStyle(
                    style = SpanStyle(
                        color = FLTheme.colorSchemes.content.prompt,
                        fontWeight = FLTheme.typography.body.fontWeight
                    )
                ) {
                    append(text_for_free_shipping)
                }
            }
            Row(
                modifier = Modifier.padding(
                    start = FLTheme.dimens.horizontalPadding,
                    top = FLTheme.dimens.verticalPadding,
                    end = FLTheme.dimens.horizontalPadding,
                    bottom = FLTheme.dimens.verticalPadding
                ),
                horizontalArrangement = Arrangement.Center,
            ) {
                // Both lookups run on every tap with a zero-width range at the offset; the two
                // spans don't overlap, so at most one callback fires, unless both localized
                // strings are identical, in which case a tap on either link matches both lookups
                // and both navigations run.
                ClickableText(
                    text = signInOrCreateAccountText,
                    style = FLTheme.typography.bodyEmphasis,
                    onClick = { offset ->
                        signInOrCreateAccountText.getStringAnnotations(tag = signInText, start = offset, end = offset)
                            .firstOrNull()?.let { navigateToSignInScreen.invoke() }
                        signInOrCreateAccountText.getStringAnnotations(tag = createAccountText, start = offset, end = offset)
                            .firstOrNull()?.let { navigateToCreateAccountScreen.invoke() }
                    })
            }
        }
    }
}
