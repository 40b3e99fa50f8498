package com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Emits whether another page can be loaded, together with the page number to request.
 */
internal class LoadMoreProducer(
    private val viewModel: ProductListViewModel
) : Producer<Pair<Boolean, Int>> {
    override suspend fun invoke(send: ProducerScope<Pair<Boolean, Int>>) {
        val state = viewModel.currentState
        // Example: on page 2 of 5 this emits (true, 3); on page 5 of 5 it emits (false, 5).
        if (state.currentPage < state.totalPageSize) {
            send.trySend(true to state.currentPage + 1)
        } else {
            send.trySend(false to state.currentPage)
        }
        // Keeps the producer open until the collector closes it.
        send.awaitClose()
    }
}
