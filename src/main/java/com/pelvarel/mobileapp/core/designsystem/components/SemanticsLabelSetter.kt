/*
 * Sets accessibility and test labels on a semantics receiver, with caseIndex choosing which
 * strings to use. Cases 0 and 1 tag a password or security-code field, case 2 formats a popularity
 * description, and any other case builds a remove label from description.
 */
package com.pelvarel.mobileapp.core.designsystem.components

import android.content.Context
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag
import com.pelvarel.mobileapp.core.common.getLocalizedFormat
import com.pelvarel.mobileapp.core.common.getLocalizedString
import com.pelvarel.mobileapp.core.designsystem.R as DrawableResources
import com.pelvarel.mobileapp.universalapplication.R as AppResources

class SemanticsLabelSetter(
    private val context: Context,
    private val description: String?,
    private val caseIndex: Int,
) : Function1<SemanticsPropertyReceiver, Unit> {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        when (caseIndex) {
            0 -> {
                receiver.testTag = getLocalizedString(DrawableResources.string.password_text_field, context)
                // When description is null, no content description is written here, so only the
                // test tag is set.
                if (description != null) receiver.contentDescription = description
            }
            1 -> {
                receiver.testTag = getLocalizedString(DrawableResources.string.security_code_text_field,context)
                if (description != null) receiver.contentDescription = description
            }
            2 -> {
                // description.toString() turns null into the text null; the "%@" token and that
                // text are both passed to getLocalizedFormat.
                receiver.contentDescription =
                    getLocalizedFormat(
                        AppResources.string.release_popularity_level,
                        context, "%@", description.toString()
                    )
            }
            else -> {
                // Joins the localized remove text and description with a space; a null description
                // appears as the text null.
                receiver.contentDescription = getLocalizedString(AppResources.string.remove, context) + " " + description

            }
        }
    }
}
