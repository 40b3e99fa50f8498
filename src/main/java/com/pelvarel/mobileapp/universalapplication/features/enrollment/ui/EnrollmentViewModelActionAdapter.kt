/*
 * Turns an EnrollmentViewModel setter into a one-argument callback; invoke casts the untyped value
 * to the type the chosen setter needs, so a value of another type fails the cast.
 */
package com.pelvarel.mobileapp.universalapplication.features.enrollment.ui

import com.pelvarel.mobileapp.core.common.TimeUtils
import com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodel.EnrollmentViewModel
import com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodelextension.setMobileNumber

// Forwards a value to one of the EnrollmentViewModel actions, chosen by action
class EnrollmentViewModelActionAdapter(
    private val viewModel: EnrollmentViewModel,
    private val action: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Any action other than 0 or 1, negatives included, goes to the checked-state setter.
        when (action) {
            0 -> viewModel.setMobileNumber(value as String)
            1 -> viewModel.setMonth(value as TimeUtils.Month)
            else -> viewModel.setViewModelState("CHECKED_STATE", value as Boolean)
        }
    }
}
