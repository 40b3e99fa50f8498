/*
 * Flow collector extension that switches the view model's state to loading through
 * withLoading(true).
 */
package com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.state.withLoading
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Unit>.enrollmentAccountCreationCollector(viewModel: EnrollmentViewModel) {
    viewModel.setState {
        withLoading(true)
    }
}
