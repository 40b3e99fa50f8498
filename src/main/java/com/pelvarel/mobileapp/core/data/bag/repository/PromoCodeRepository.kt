package com.pelvarel.mobileapp.core.data.bag.repository

import com.pelvarel.mobileapp.core.database.entity.OrderSummaryUIData

import kotlinx.coroutines.flow.Flow

/**
 * PromoCodeRepository interface provides functions for reading and saving
 * the order summary kept in the local database.
 */
interface PromoCodeRepository {

    /**
     * Observes the order summary stored in the local database.
     *
     * @return A Flow that emits the stored order summary, or null while none is stored.
     */
    fun getOrderSummary(): Flow<OrderSummaryUIData?>

    /**
     * Saves the order summary to the local database.
     *
     * @param data The order summary to be saved.
     */
    fun saveOrderSummary(data: OrderSummaryUIData)

}
