package com.pelvarel.mobileapp.core.data.bag.repository

import com.pelvarel.mobileapp.core.database.dao.UpdateBagDao
import com.pelvarel.mobileapp.core.database.entity.OrderSummaryUIData

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

/**
 * PromoCodeRepositoryImpl is a concrete implementation of the PromoCodeRepository interface.
 * This class reads and writes the order summary through the local database.
 *
 * @property updateBagDao The UpdateBagDao instance for accessing the local database.
 */
class PromoCodeRepositoryImpl @Inject constructor(
    private val updateBagDao: UpdateBagDao
) : PromoCodeRepository {

    /**
     * Emits whatever the DAO's flow emits; this class adds no mapping or dispatcher.
     */
    override fun getOrderSummary(): Flow<OrderSummaryUIData?> {
        return updateBagDao.observeOrderSummary()
    }

    /**
     * Not a suspend function, so the DAO insert runs on the caller's thread.
     */
    override fun saveOrderSummary(data: OrderSummaryUIData) {
        return updateBagDao.insert(data)
    }
}
