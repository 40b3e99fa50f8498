/*
 * Cancels the jobs held by the product-details and learn-more use cases.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel

internal fun ProductDetailsViewModel.cancelOnCleared() {
    productDetailsUseCase.job.cancel()
    learnMoreUseCase.job.cancel()
}
