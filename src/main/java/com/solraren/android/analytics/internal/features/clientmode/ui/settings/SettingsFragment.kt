package com.solraren.android.analytics.internal.features.clientmode.ui.settings

import androidx.fragment.app.Fragment

/**
 * The client mode's settings screen. Its view model reads the library's modules from the application the screen runs
 * in; the screen's handlers (SessionTimeoutToggleHandler) write the settings through it.
 */
internal class SettingsFragment : Fragment() {
    val settingsViewModel: SettingsViewModel by lazy { SettingsViewModel(requireActivity().application) }
}
