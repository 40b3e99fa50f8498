package com.pelvarel.mobileapp.universalapplication.common.bvsdk.repository

import com.bazaarvoice.bvandroidsdk.ProductDisplayPageResponse

/**
 * Receives its data source through the constructor; callers reach the reviews through it.
 */
class BVConversationsRepository(val dataSource: BVConversationsDataSource) {

    suspend fun getProductDisplayPage(productId: String): ProductDisplayPageResponse =
        dataSource.getProductDisplayPage(productId)
}
