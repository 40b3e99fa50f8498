/*
 * Applies one text change to one enrollment input, chosen by entry: 0 is email, 1 is first name,
 * and any other value is last name. Each branch first stores the new text in the view model. It
 * then asks the view model to refresh that field's error text, but only when the checked field in
 * the dataState held by this handler is non-null.
 */
package com.pelvarel.mobileapp.universalapplication.features.enrollment.ui

import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.EnrollmentDataState
import com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodel.EnrollmentViewModel
import com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodelextension.setFirstName
import com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodelextension.setFirstNameErrorText
import com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodelextension.setLastName
import com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodelextension.setLastNameErrorText

class EnrollmentInputHandler(
    val viewModel: EnrollmentViewModel,
    val dataState: EnrollmentDataState,
    val entry: Int
) : (String) -> Unit {
    /**
     * The null checks read the dataState given at construction, not the value just set by the call
     * before them.
     */
    override fun invoke(it: String) {
        when (entry) {
            0 -> {
                viewModel.setEmail(it)
                if (dataState.emailDetails.errorText != null) {
                    viewModel.setErrorText()
                }
            }

            1 -> {
                viewModel.setFirstName(it)
                if (dataState.firstLastNameState.firstName != null) {
                    viewModel.setFirstNameErrorText()
                }
            }

            else -> {
                viewModel.setLastName(it)
                if (dataState.firstLastNameState.lastName != null) {
                    viewModel.setLastNameErrorText()
                }
            }
        }
    }
}
