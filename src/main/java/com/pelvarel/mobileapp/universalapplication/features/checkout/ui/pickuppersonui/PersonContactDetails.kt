/*
 * Renders the checkout pickup-person section: a heading, then either a summary of the chosen
 * person or a prompt to add one. The choice rests first on the pickup person stored in the bag
 * response, then on the signed-in account data in EstimateDeliveryState. Both child views get the
 * same bag response and navigation callback, so the branch chosen here mainly decides which flag a
 * tap sends to the callback.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.ui.pickuppersonui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.EstimateDeliveryState

@Composable
fun PersonContactDetails(
    estimateDeliveryState: EstimateDeliveryState,
    updateBagResponse: UpdateBagResponse?,
    navigateToPersonEditInfoScreen: (UpdateBagResponse?, Boolean) -> Unit
) {
    Column(
        modifier = Modifier.padding(top = FLTheme.dimens.sectionSpacing),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = getComposeLocalizedString(AppResources.string.pickup_person_details),
            style = FLTheme.typography.body
        )
        // When updateBagResponse or its pickUpPersonInfo is null, only the heading renders and
        // neither the summary nor the add prompt appears.
        val pickUpPersonInfo = updateBagResponse?.pickUpPersonInfo
        pickUpPersonInfo?.let {
            when {
                // A stored first name takes priority over account data, even when the other stored
                // fields are null.
                null != pickUpPersonInfo.firstName -> {
                    PickupPersonEditView(
                        it,
                        updateBagResponse,
                        navigateToPersonEditInfoScreen
                    )
                }

                // Guests skip this branch and reach the else branch, which shows the add prompt.
                estimateDeliveryState.isUserLoggedIn -> {
                    // Only the account first name is checked; a null lastName, email or
                    // mobileNumber is copied into the prefilled person as it is.
                    if (null != estimateDeliveryState.accountInfoState.firstName) {
                        // No pickup person set yet: prefill it from the signed-in account
                        val personInfoByUpdateBagResponse = pickUpPersonInfo.copy(
                            firstName = estimateDeliveryState.accountInfoState.firstName,
                            lastName = estimateDeliveryState.accountInfoState.lastName,
                            email = estimateDeliveryState.accountInfoState.email,
                            phone = estimateDeliveryState.accountInfoState.mobileNumber
                        )
                        // The prefilled copy is only displayed: the callback still receives the
                        // unchanged updateBagResponse, whose pickUpPersonInfo has no first name.
                        PickupPersonEditView(
                            personInfoByUpdateBagResponse,
                            updateBagResponse,
                            navigateToPersonEditInfoScreen
                        )
                    } else {
                        // A signed-in user whose account has no first name gets the same add
                        // prompt as a guest.
                        PickupPersonAddView(estimateDeliveryState, updateBagResponse, navigateToPersonEditInfoScreen)
                    }
                }

                else -> {
                    PickupPersonAddView(estimateDeliveryState, updateBagResponse, navigateToPersonEditInfoScreen)
                }
            }
        }
    }
}
