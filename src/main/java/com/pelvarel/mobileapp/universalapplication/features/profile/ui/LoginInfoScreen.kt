/*
 * Renders a login-information section: an accessible heading, then an email row and a password
 * row, each followed by a BackgroundSpacer. LoginInfoScreen builds both rows through InfoRow,
 * which stacks TabTitle over TabDescription. InfoRow adds a click handler and a trailing icon only
 * when it is given an action. The email row is interactive only when onEmailIdTapped is non-null,
 * while the password row always receives onPasswordFieldClick.
 */
package com.pelvarel.mobileapp.universalapplication.features.profile.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.extensions.withTestTag
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.common.BackgroundSpacer

@Composable
internal fun LoginInfoScreen(
    emailId: String?,
    onEmailIdTapped: ((String?) -> Unit)?,
    onPasswordFieldClick: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = getComposeLocalizedString(R.string.login_information),
            modifier = Modifier
                .padding(top = FLTheme.dimens.paddingLarge)
                .focusable()
                .semantics {
                    // Together with focusable(), this lets screen readers reach the title and
                    // navigate to it as a heading.
                    heading()
                },
            style = FLTheme.typography.headline,
            color = FLTheme.colorSchemes.main.primaryText
        )

        // Only this column has top padding, so the password column below sits directly under the
        // email row's spacer.
        Column(
            modifier = Modifier.padding(top = FLTheme.dimens.paddingLarge),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null emailId is shown as an empty string, but the callback still receives the
            // original value, which may be null.
            InfoRow(
                getComposeLocalizedString(R.string.edit_email_title),
                emailId ?: "",
                if (onEmailIdTapped != null) {
                    { onEmailIdTapped(emailId) }
                } else {
                    // A null action makes InfoRow draw a static row with no click handler or icon,
                    // and its title uses primaryText instead of titleColor.
                    null
                }
            )
            BackgroundSpacer()
        }

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The description is always the localized placeholder string, so the actual password
            // is never shown.
            InfoRow(
                getComposeLocalizedString(R.string.password),
                getComposeLocalizedString(R.string.password_place_holder),
                onPasswordFieldClick
            )
            BackgroundSpacer()
        }
    }
}

@Composable
private fun InfoRow(title: String, description: String, onTapped: (() -> Unit)?) {
    // The click modifier is appended at the end of the chain through then(), so the row is
    // focusable whether or not it can be tapped.
    Row(
        modifier = Modifier
            .background(Color.Transparent)
            .fillMaxWidth()
            .focusable()
            .padding(horizontal = FLTheme.dimens.paddingLarge, vertical = FLTheme.dimens.paddingMedium)
            .then(
                if (onTapped == null) {
                    // The empty Modifier leaves the chain unchanged, which makes a row without an
                    // action non-interactive.
                    Modifier
                } else {
                    Modifier.clickable { onTapped() }
                }
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A weight of 1f makes the text block take all width not used by the icon, which pushes
        // the icon to the row's end.
        Row(
            modifier = Modifier
                .weight(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Rows without an action pass colorSchemes.main.primaryText as the title colour. Rows
                // with an action pass null, so TabTitle falls back to the theme title colour.
                TabTitle(title, if (onTapped == null) FLTheme.colorSchemes.main.primaryText else null)
                TabDescription(description)
            }
        }
        // The trailing icon is added only for rows with an action, so it marks which rows can be
        // tapped, and it carries its own test tag.
        if (onTapped != null) {
            Icon(
                painter = painterResource(PelvaRelIcons.tabTrailingIcon),
                contentDescription = "",
                modifier = Modifier
                    .size(FLTheme.dimens.iconSize)
                    .withTestTag("account_tab_trailing_icon"),
                tint = FLTheme.palette.iconColor
            )
        }
    }
}

/**
 * The description line gets vertical padding and the palette's description colour, and it is
 * tagged for UI tests.
 */
@Composable
private fun TabDescription(string: String) {
    Text(
        modifier = Modifier
            .padding(vertical = FLTheme.dimens.paddingSmall)
            .withTestTag("profile_tab_desc"),
        text = string,
        style = FLTheme.typography.body,
        color = FLTheme.palette.descriptionColor
    )
}

/**
 * Bold weight is applied over the title typography, and a null tinColor falls back to the scheme's
 * titleColor.
 */
@Composable
private fun TabTitle(string: String, tinColor: Color?) {
    Text(
        modifier = Modifier
            .withTestTag("profile_tab_title"),
        text = string,
        style = FLTheme.typography.title,
        fontWeight = FontWeight.Bold,
        color = tinColor ?: FLTheme.colorSchemes.main.titleColor
    )
}
