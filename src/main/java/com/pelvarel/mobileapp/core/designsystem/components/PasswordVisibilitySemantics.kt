/*
 * Builds semantics for a show/hide toggle of a secret field, or starts a language change, as a
 * one-argument function object whose branch caseIndex chooses. Cases 0 to 2 cast the input to a
 * semantics receiver and describe a checkbox-role toggle whose state text follows visibleState.
 * Case 3 takes a Country and calls updateLanguageStrings. Any other case shows a toast and sets
 * visibleState to false. The instance that case 3 creates with caseIndex 4 therefore runs that
 * fallback branch whenever it is invoked, and it shares the same visibleState.
 */
package com.pelvarel.mobileapp.core.designsystem.components

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.semantics.testTag
import com.pelvarel.mobileapp.core.common.getLocalizedString
import com.pelvarel.mobileapp.core.common.showToast
import com.pelvarel.mobileapp.core.common.updateLanguageStrings
import com.pelvarel.mobileapp.core.designsystem.R as DrawableResources
import com.pelvarel.mobileapp.universalapplication.features.appsettings.ui.Country
import app.navigation2.ActionRunner

class PasswordVisibilitySemantics(
    private val caseIndex: Int,
    private val context: Context,
    private val visibleState: MutableState<Boolean>): Function1<Any, Unit> {

    override fun invoke(input: Any) {
        when (caseIndex) {
            0 -> {
                (input as SemanticsPropertyReceiver).run {
                    // The test tag is read from localized strings, so its value depends on the
                    // context's current language.
                    testTag = getLocalizedString(
                            DrawableResources.string.password_show_hide_icon,
                            context
                        )
                    contentDescription = getLocalizedString(DrawableResources.string.password, context)
                    // Read when the semantics are built: true selects the show-state text, false
                    // the hide-state text.
                    stateDescription = if (visibleState.value) {
                        getLocalizedString(DrawableResources.string.password_show_state, context)
                    } else {
                        getLocalizedString(DrawableResources.string.password_hide_state, context)
                    }
                    role = Role.Checkbox
                    // Only a label is attached to the click action here; the action lambda is
                    // null.
                    onClick(
                            label = getLocalizedString(DrawableResources.string.toggle, context),
                            action = null
                        )
                    }
            }
            // Case 1 writes the same tag, description, state texts, role and click label as case
            // 0.
            1 -> {
                (input as SemanticsPropertyReceiver).run {
                    testTag = getLocalizedString(
                            DrawableResources.string.password_show_hide_icon, context)
                    contentDescription = getLocalizedString(DrawableResources.string.password, context)
                    stateDescription = if (visibleState.value) {
                        getLocalizedString(DrawableResources.string.password_show_state, context)
                    } else {
                        getLocalizedString(DrawableResources.string.password_hide_state, context)
                    }
                    role = Role.Checkbox
                    onClick(
                            label = getLocalizedString(DrawableResources.string.toggle, context),
                            action = null
                        )
                    }
            }
            // Case 2 uses the security-code strings in place of the password ones, with the same
            // checkbox role and click label.
            2 -> {
                (input as SemanticsPropertyReceiver).run {
                    testTag = getLocalizedString(
                            DrawableResources.string.security_code_show_hide_icon, context
                        )
                    contentDescription =
                            getLocalizedString(DrawableResources.string.security_code, context)
                    stateDescription = if (visibleState.value) {
                        getLocalizedString(
                            DrawableResources.string.show_security_code,
                            context
                        )
                    } else {
                        getLocalizedString(DrawableResources.string.hide_security_code, context)
                    }
                    role = Role.Checkbox
                    onClick(
                            label = getLocalizedString(DrawableResources.string.toggle, context),
                            action = null
                        )
                    }
            }
            3 -> {
                (input as Country).run {
                    val localeCode = this.localeCode()
                    // The locale code from the Country goes both to updateLanguageStrings and to
                    // an ActionRunner built with this context, visibleState and 6; the last
                    // argument is a new instance with caseIndex 4, which maps to the else branch.
                    updateLanguageStrings(localeCode,
                        ActionRunner(context, localeCode,
                            visibleState, 6),
                        PasswordVisibilitySemantics(4, context, visibleState))
                    }
            }
            else -> {
                // The input's string form is shown in the toast, and visibleState is then reset to
                // false; caseIndex 4 is one value that lands here.
                showToast(context, "Language update failed: $input", 0)
                visibleState.value = false
            }
        }
    }
}
