/*
 * Builds the accessibility content description for a password strength indicator. The text is a
 * localized label, a space, and then either a localized unavailable text or the strength's enum
 * constant name.
 */
package com.pelvarel.mobileapp.universalapplication.features.changepassword.ui

import android.content.Context

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

import com.pelvarel.mobileapp.core.common.getLocalizedString
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.state.PasswordStrength

internal class PasswordStrengthDescriptionLambda(
    private val strength: PasswordStrength,
    private val context: Context,
    private val selector: Int,
) : Function1<SemanticsPropertyReceiver, Unit> {
    // Describes the current password strength for accessibility services.
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Only NotAvailable is mapped through resources, to the unavailable string. Every other
        // strength appears as its declared constant name, which is not localized.
        receiver.contentDescription = (if (strength == PasswordStrength.NotAvailable) getLocalizedString(AppResources.string.password_strength, context) else getLocalizedString(AppResources.string.password_strength, context)) + " " + (if (strength == PasswordStrength.NotAvailable) getLocalizedString(AppResources.string.unavailable, context) else strength.name)
    }
}
