/*
 * Requests nearby stores for the bag using the device's first reported location, then collects the
 * results in a coroutine launched in the caller's scope, so invoke returns without waiting for
 * them.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel

import com.pelvarel.mobileapp.core.domain.pdp.usecase.NearestStoreUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

internal class FetchNearestStoreJob(
    private val viewModel: BagViewModel,
    private val query: String?,
    private val countryCode: String,
    private val zipCode: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // A null first location ends the job here with no request made.
        viewModel.locationUtils.getLocation().first()?.let {
            (latitude, longitude) ->
            val params = when {
                // A non-empty query adds the zip code and query to the parameters; a null or empty
                // query sends only the country and coordinates.
                !query.isNullOrEmpty() -> {
                    NearestStoreUseCase.Param(
                        countryCode,
                        zipCode,
                        latitude,
                        longitude,
                        6,
                        query
                    )
                }
                else -> {
                    NearestStoreUseCase.Param(
                        countryCode, latitude, longitude
                    )
                }
            }
            // Errors are caught before the launched collection, so they reach
            // NearestStoreErrorHandler instead of the collecting coroutine.
            viewModel.nearestStoreUseCase.execute(params).catch { throwable ->
                NearestStoreErrorHandler().handle(this, throwable)
            }.also { responseFlow ->
                scope.launch {
                    NearestStoreCollectJob(responseFlow, viewModel).run()
                }
            }
        }
    }
}
