/*
 * Reports a failed saved-for-later removal by showing a localized "unable to remove" toast and
 * then passing the mapped failure to the view model's error handling. It is shaped like a flow
 * catch action, and the collector is unused.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel

import com.pelvarel.mobileapp.core.common.exception.toFailure
import com.pelvarel.mobileapp.core.common.getLocalizedString
import com.pelvarel.mobileapp.universalapplication.AppResources
import kotlinx.coroutines.flow.FlowCollector

internal class RemoveSaveForLaterErrorHandler(private val viewModel: BagViewModel) {
    suspend fun invoke(collector: FlowCollector<Unit>, exception: Throwable) {
        viewModel.emitScreenToast(getLocalizedString(AppResources.string.unable_to_remove_item, viewModel.context))
        viewModel.handleError(exception.toFailure())
    }
}
