/*
 * Draws the two session cards of the secret screen drawer, with `kind` choosing between them and
 * `data` carrying each card's input untyped. Kind 0 shows a titled action card whose single button
 * clears session data through a view model. Every other kind shows an info card listing
 * identifiers from a nullable SessionInfo. When the session holds an OAuth token, the info card
 * also shows three rows derived from that token. The ColumnScope passed to `invoke` is not used,
 * and each card builds its own Column.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.common.model.signin.accessTokenExpireDate
import com.pelvarel.mobileapp.core.common.model.signin.isAccessTokenExpired
import com.pelvarel.mobileapp.core.common.model.signin.isRefreshDateRequired
import com.pelvarel.mobileapp.core.designsystem.components.PrimaryButton
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.utils.LabelValueRow

/**
 * `data` must be a SessionManagementViewModel for kind 0 and a SessionInfo or null for any other
 * kind; a mismatch throws ClassCastException when the card is composed.
 */
class SessionCardLambda(
    val kind: Int,
    val data: Any?,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        when (kind) {
            0 -> {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(FLTheme.dimens.contentPadding)
                ) {
                    // The title sits above the button. The button's bound reference casts `data`
                    // while the card is being composed, so a wrong `data` type fails at
                    // composition rather than on click.
                    Text(
                        getComposeLocalizedString(AppResources.string.session_actions),
                        modifier = Modifier.padding(bottom = FLTheme.dimens.contentPadding),
                        fontWeight = FontWeight.Bold,
                        style = FLTheme.typography.cardTitle
                    )

                    // Clear Session button
                    PrimaryButton(
                        text = getComposeLocalizedString(AppResources.string.clear_session),
                        modifier = Modifier.fillMaxWidth(),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = FLTheme.colorSchemes.base.buttonContainer,
                            contentColor = FLTheme.colorSchemes.base.buttonContent
                        ),
                        onClick = (data as SessionManagementViewModel)::removeSessionData
                    )
                }
            }
            else -> {
                // A nullable cast, so a null `data` is accepted and every field below falls back
                // to an empty string.
                val sessionInfo = data as SessionInfo?
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(FLTheme.dimens.contentPadding)
                ) {
                    Text(
                        getComposeLocalizedString(AppResources.string.session_info),
                        modifier = Modifier.padding(bottom = FLTheme.dimens.contentPadding),
                        fontWeight = FontWeight.Bold,
                        style = FLTheme.typography.cardTitle
                    )

                    // Each identifier row receives a non-null value; a missing session or missing
                    // field shows as an empty value rather than hiding the row.
                    SessionInfoField(
                        label = getComposeLocalizedString(AppResources.string.zgw_id),
                        value = sessionInfo?.zgwId ?: "",
                        copyable = true
                    )

                    // Every divider uses the theme divider colour at half alpha with vertical
                    // divider padding, so the separators look the same throughout.
                    Divider(
                        modifier = Modifier.padding(vertical = FLTheme.dimens.dividerPadding),
                        color = FLTheme.colorSchemes.base.divider.copy(alpha = 0.5f)
                    )

                    SessionInfoField(
                        label = getComposeLocalizedString(AppResources.string.session_id),
                        value = sessionInfo?.sessionId ?: "",
                        copyable = true
                    )

                    Divider(
                        modifier = Modifier.padding(vertical = FLTheme.dimens.dividerPadding),
                        color = FLTheme.colorSchemes.base.divider.copy(alpha = 0.5f)
                    )

                    SessionInfoField(
                        label = getComposeLocalizedString(AppResources.string.csrf_token),
                        value = sessionInfo?.csrfToken ?: "",
                        copyable = true
                    )

                    // This divider is drawn even when no token rows follow it, because it sits
                    // outside the `oauthToken` check.
                    Divider(
                        modifier = Modifier.padding(vertical = FLTheme.dimens.dividerPadding),
                        color = FLTheme.colorSchemes.base.divider.copy(alpha = 0.5f)
                    )

                    // The whole block is skipped when either the session or its token is null, so
                    // the card then ends after the CSRF row.
                    sessionInfo?.oauthToken?.let { token ->
                        // Access token expire date
                        val expireDate = token.accessTokenExpireDate
                        // The expiry date is shown through its `toString()` form, with no
                        // formatting applied.
                        LabelValueRow(
                            label = getComposeLocalizedString(AppResources.string.access_token_expire_date),
                            value = expireDate.toString()
                        )

                        Divider(
                            modifier = Modifier.padding(vertical = FLTheme.dimens.dividerPadding),
                            color = FLTheme.colorSchemes.base.divider.copy(alpha = 0.5f)
                        )

                        // Access token expired
                        val isExpired = token.isAccessTokenExpired
                        // The expired state and the refresh result below are also rendered as
                        // plain `toString()` text.
                        LabelValueRow(
                            label = getComposeLocalizedString(AppResources.string.access_token_expired),
                            value = isExpired.toString()
                        )

                        Divider(
                            modifier = Modifier.padding(vertical = FLTheme.dimens.dividerPadding),
                            color = FLTheme.colorSchemes.base.divider.copy(alpha = 0.5f)
                        )

                        // Refresh date required
                        val refreshRequired = token.isRefreshDateRequired()
                        // Unlike the two properties above, refresh-required is a function call,
                        // evaluated again on each recomposition. It is the last row, so no divider
                        // follows it.
                        LabelValueRow(
                            label = getComposeLocalizedString(AppResources.string.refresh_date_required),
                            value = refreshRequired.toString()
                        )
                    }
                }
            }
        }
    }
}
