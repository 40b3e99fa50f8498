/*
 * ScreenComposableLambda is both a small text renderer and a (FeatureFlag, Boolean) callback, and
 * its mode picks the behaviour. Modes 0 to 3 treat the argument as text and draw it as a
 * placeholder, a label-styled Text, a Label or a section header. invoke always casts the argument
 * to RemoteConfigViewModel, so only instances built with a view model may be invoked.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.common.remoteconfigs.model.FeatureFlag
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.common.remoteconfig.viewmodel.RemoteConfigViewModel

// Modes 0-3 render text content; invoking the instance toggles a feature flag on the view model.
internal class ScreenComposableLambda(private val mode: Int, private val argument: Any) : (FeatureFlag, Boolean) -> Unit {
    /**
     * This constructor takes the text first and ignores its Int parameter, so the mode comes from
     * the third parameter.
     */
    constructor(text: String, unused: Int, mode: Int) : this(mode, text)

    @Composable
    fun Content() {
        // A mode outside 0 to 3 draws nothing.
        when (mode) {
            0 -> {
                val groupKey = argument as String
                // The group key is passed into the localized placeholder text for country codes.
                val countriesPlaceholder = getComposeLocalizedString(R.string.enter_country_codes_placeholder, groupKey)
                Text(countriesPlaceholder, color = FLTheme.colorSchemes.palette.secondaryText, style = FLTheme.typography.placeholderStyle)
            }

            1 -> {
                val text = argument as String

                Text(text = text, color = FLTheme.colorSchemes.palette.primaryText, style = FLTheme.typography.labelStyle)
            }

            2 -> {
                val text = argument as String

                Label(text)
            }

            3 -> {
                val text = argument as String

                sectionHeader(text)
            }
        }
    }

    /**
     * This sends the opposite of the given state to the view model: a flag reported as enabled is
     * updated to false, and a disabled one to true.
     */
    override operator fun invoke(flag: FeatureFlag, enabled: Boolean) {
        (argument as RemoteConfigViewModel).updateFlag(flag.key, !enabled)
    }
}
