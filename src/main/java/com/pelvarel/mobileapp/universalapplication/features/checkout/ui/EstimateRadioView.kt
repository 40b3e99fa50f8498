/*
 * Renders one selectable delivery-mode row whose whole surface acts as a radio button and reports
 * clicks through onOptionSelected, while the caller owns the selection and passes it back as
 * selectedOption. Selection is decided by equality between selectedOption and radioOption, so the
 * parent must recompose with the chosen value for the row to change. Content is drawn only for
 * options whose selected field is non-null. The price column shows either a free label chosen by
 * login state or the formatted cost.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import com.pelvarel.mobileapp.core.common.getLocalizedString
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.CartDeliveryModes
import com.pelvarel.mobileapp.core.designsystem.extensions.withTestTag
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.EstimateDeliveryState

/**
 * Shows a delivery estimate option with its radio button and its price.
 */
@Composable
fun EstimateRadioView(
    rowNumber: Int,
    radioOption: CartDeliveryModes?,
    estimateDeliveryState: EstimateDeliveryState,
    onOptionSelected: (CartDeliveryModes?) -> Unit,
    selectedOption: CartDeliveryModes?
) {
    val context = LocalContext.current
    val palette = FLTheme.palette
    val dimens = FLTheme.dimens
    val modifier = Modifier
        .padding(start = dimens.horizontalPadding, top = dimens.verticalPadding, end = dimens.itemSpacing)
        .fillMaxWidth()
    // Compares whole option values with ==, so a null radioOption and a null selectedOption also
    // count as selected.
    val selected = selectedOption == radioOption

    Row(
        modifier.selectable(
            selected = selected,
            onClick = { onOptionSelected(radioOption) },
            role = Role.RadioButton
        ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // When radioOption or its selected field is null, the row stays clickable but draws
        // nothing; past this check radioOption is smart-cast to non-null.
        if (radioOption?.selected != null) {
            Row(modifier = Modifier.weight(0.7F), verticalAlignment = Alignment.CenterVertically) {
                // onClick is null because the enclosing selectable row handles the click, so the
                // button only mirrors the state.
                RadioButton(
                    selected = selectedOption == radioOption,
                    onClick = null,
                    colors = RadioButtonDefaults.colors(
                        selectedColor = palette.radioSelected,
                        unselectedColor = palette.radioUnselected,
                        disabledUnselectedColor = palette.radioUnselected,
                        disabledSelectedColor = palette.radioDisabled
                    )
                )

                Spacer(modifier = Modifier.padding(start = dimens.itemSpacing))

                // A null description leaves out the label entirely, and trimming strips
                // surrounding whitespace from the text shown.
                radioOption.description?.let { description ->
                    Text(
                        text = description.trim(),
                        modifier = Modifier.withTestTag("estimated_delivery_description $rowNumber"),
                        color = FLTheme.colors.base.textPrimary,
                        style = if (selectedOption == radioOption) FLTheme.typography.bodyEmphasized else FLTheme.typography.body
                    )
                }
            }

            Spacer(modifier = Modifier.padding(start = dimens.itemSpacing))

            // A missing delivery cost counts as free delivery
            val price = if ((radioOption.deliveryCost?.value ?: 0.0) == 0.0) {
                // Reached when the cost is null or exactly 0.0: a logged-in user sees
                // free_with_flx and anyone else sees free, e.g. value 0.0 and logged in gives the
                // free_with_flx text.
                getLocalizedString(
                    resId = if (estimateDeliveryState.isUserLoggedIn) AppResources.string.free_with_flx else AppResources.string.free,
                    context = context
                )
            } else {
                // A non-zero cost shows formattedValue, and if that is null the price text below
                // is skipped.
                radioOption.deliveryCost?.formattedValue
            }
            price?.let { priceText ->
                Text(
                    text = priceText,
                    modifier = Modifier.withTestTag("estimated_delivery_cost $rowNumber"),
                    color = if (estimateDeliveryState.isUserLoggedIn && radioOption.deliveryCost?.value == 0.0) {
                        // Success colour needs a logged-in user and a value of exactly 0.0, so a
                        // null cost shows the free label in the primary text colour.
                        palette.success
                    } else {
                        FLTheme.colors.base.textPrimary
                    },
                    style = FLTheme.typography.body
                )
            }
        }
    }
}
