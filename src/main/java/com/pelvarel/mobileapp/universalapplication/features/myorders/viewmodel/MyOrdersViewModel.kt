/*
 * Holds the order-history screen state and fills it either from a response the caller already has
 * or by collecting GetOrderHistoryUseCase. getOrderHistory is the single entry point. A non-null
 * argument is written straight into state. A null argument starts a flow whose start, error,
 * completion and emissions each update the shared MyOrdersState through setState. Either path ends
 * by recording the "Account: Orders" screen view.
 */
package com.pelvarel.mobileapp.universalapplication.features.myorders.viewmodel

import androidx.lifecycle.viewModelScope
import com.pelvarel.mobileapp.core.common.di.DispatcherModule
import com.pelvarel.mobileapp.core.common.exception.toFailure
import com.pelvarel.mobileapp.core.common.logging.FlxLog
import com.pelvarel.mobileapp.core.common.usecase.None
import com.pelvarel.mobileapp.core.data.myorders.model.OrderHistoryResponse
import com.pelvarel.mobileapp.core.domain.myorders.GetOrderHistoryUseCase
import com.pelvarel.mobileapp.core.statemanager.managers.StateManager
import com.pelvarel.mobileapp.universalapplication.common.AppUrls
import com.pelvarel.mobileapp.universalapplication.common.UserEventParams
import com.pelvarel.mobileapp.universalapplication.common.screenevent.ScreenTrackingUtils
import com.pelvarel.mobileapp.universalapplication.features.myorders.state.MyOrdersState
import com.pelvarel.mobileapp.universalapplication.features.myorders.toOrderHistoryItems
import com.pelvarel.mobileapp.universalapplication.features.myorders.state.withLoading
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@HiltViewModel
class MyOrdersViewModel @Inject constructor(
    initialState: MyOrdersState,
    @DispatcherModule.IoDispatcher ioDispatcher: CoroutineDispatcher,
    private val getOrderHistoryUseCase: GetOrderHistoryUseCase,
    private val pelvaRelUrlLink: AppUrls,
    private val userEventParams: UserEventParams,
) : StateManager<MyOrdersState>(
    initialState
) {

    /**
     * Passing null is what triggers a fetch; a non-null response is treated as already loaded, so
     * loading is cleared and its activities become rows without any request.
     */
    fun getOrderHistory(orderHistory: OrderHistoryResponse?) {
        viewModelScope.launch {
            if (orderHistory != null) {
                setState {
                    // withLoading is applied before copy so the result keeps loading off; if
                    // activities is null, orderHistory becomes null while the raw response is
                    // still stored.
                    withLoading(isLoading = false).copy(
                        orderHistoryResponse = orderHistory,
                        orderHistory = orderHistory.activities?.toOrderHistoryItems()
                    )
                }

                // Tracking runs in its own coroutine so it does not hold up the state update
                // above.
                viewModelScope.launch {
                    ScreenTrackingUtils.trackScreen("Account: Orders", "account", userEventParams)
                }
            } else {
                // This is a child of the outer coroutine, so clearing viewModelScope also cancels
                // collection.
                launch {
                    // onStart sets loading before the request, catch turns an upstream exception
                    // into fullScreenFailure instead of failing the collector, and onCompletion
                    // clears loading.
                    getOrderHistoryUseCase(None)
                        .onStart { setState { withLoading(isLoading = true) } }
                        .catch {
                            FlxLog.errorWithThrowable(TAG, "error: ${it.message}")
                            setState {
                                copy(isError = false, fullScreenFailure = it.toFailure())
                            }
                        }
                        .onCompletion {
                            // onCompletion also runs after catch has handled an error or on
                            // cancellation, so loading is cleared and the screen tracked whether
                            // the fetch succeeded or failed.
                            setState { withLoading(isLoading = false) }
                            viewModelScope.launch {
                                ScreenTrackingUtils.trackScreen(
                                    "Account: Orders", "account", userEventParams
                                )
                            }
                        }
                        .collectLatest {
                            // collectLatest cancels the previous block when a newer response
                            // arrives, so state always reflects the latest emission; the rows
                            // become null if the response is null.
                            setState {
                                withLoading(isLoading = false).copy(
                                    orderHistoryResponse = it,
                                    orderHistory = it?.activities?.toOrderHistoryItems()
                                )
                            }
                        }
                }
            }
        }
    }

    companion object {
        /**
         * Tag passed to FlxLog for errors raised while fetching order history.
         */
        private const val TAG = "MyOrdersViewModel"
    }
}
