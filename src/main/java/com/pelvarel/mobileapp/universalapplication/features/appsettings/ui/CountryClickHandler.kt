/*
 * Decides what a click on a country row does, based on flags the caller works out beforehand. A
 * null country only shows a toast. An allowed country is selected through the view model. A new
 * language for the current country is applied to the activity at once. Any other case opens the
 * dialog by setting showDialog.
 */
package com.pelvarel.mobileapp.universalapplication.features.appsettings.ui

import android.app.Activity
import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.pelvarel.mobileapp.core.designsystem.components.MultiActionLambda
import com.pelvarel.mobileapp.universalapplication.common.utils.isEuCountry
import com.pelvarel.mobileapp.universalapplication.features.appsettings.viewModel.CountrySelectionViewModel
import unnamed.DispatchAction

/**
 * Handles a click on a [Country] item in the country/language selection screen.
 */
internal class CountryClickHandler(
    private val country: Country?,
    private val context: Context,
    private val showDialog: MutableState<Boolean>,
    private val onSelected: (Boolean) -> Unit,
    private val viewModel: CountrySelectionViewModel,
    private val isAllowedContry: Boolean,
    private val currentCountryCode: String,
    private val currentLanguage: String,
    private val nullCountryMessage: String,
    private val mismatchMessage: String,
    private val onDismiss: () -> Unit
) : () -> Unit {
    override fun invoke() {
        if (country == null) {
            Toast.makeText(context, nullCountryMessage, Toast.LENGTH_LONG).show()
            return
        }
        
        if (isAllowedContry) {
            // Allowed country: apply the selection
            onSelected(true)
            if (isEuCountry(country.code)) {
                // Runs before selectCountry, and only for codes that isEuCountry accepts.
                viewModel.prepareRegionChange()
            }
            viewModel.selectCountry(
                country, false, true,
                MultiActionLambda(viewModel, country, context, onSelected, onDismiss)
            )
        } else if (country.code == currentCountryCode && country.language != currentLanguage) {
            // Language-only change for same country — apply it to the activity
            Toast.makeText(context, mismatchMessage, Toast.LENGTH_LONG).show()
            // This branch runs only when the selection isn't allowed but the code matches the
            // current one with a different language. The same code with the same language falls
            // through to the dialog.
            onSelected(true)
            viewModel.selectCountry(
                country, false, true,
                DispatchAction(15, viewModel, onSelected)
            )
            // context must be an Activity here, or this cast throws ClassCastException.
            viewModel.applyLanguageChange(context as Activity)
        } else {
            // Other country: show the dialog
            showDialog.value = true
        }
    }
}
