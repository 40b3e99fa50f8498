/*
 * Fetches promotion badges for product codes: it reads device and customer ids from the helper,
 * posts the codes to the badging API and flattens each returned result through
 * MonetateBadgingHelper.buildBadgingResponses. Failures other than cancellation are logged and
 * give an empty list.
 */
package com.pelvarel.mobileapp.core.data.promotions

import com.pelvarel.mobileapp.core.common.promotions.model.PromotionResponse
import com.pelvarel.mobileapp.core.common.logging.FlxLog
import com.pelvarel.mobileapp.core.common.promotions.IMonetateBadgingRepository
import com.pelvarel.mobileapp.core.common.promotions.api.BadgingRequest
import com.pelvarel.mobileapp.core.common.promotions.api.BadgingResponse
import com.pelvarel.mobileapp.core.data.promotions.api.BadgingApi
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class MonetateBadgingRepository @Inject constructor(
    private val badgingApi: BadgingApi,
    private val helper: MonetateBadgingHelper
) : IMonetateBadgingRepository {

    override suspend fun fetchBadges(gtins: List<String>): List<PromotionResponse> {
        return try {
            val deviceId = helper.getDeviceId()
            val customerId = helper.getCustomerId()
            val response = badgingApi.getBadges(
                deviceId = deviceId,
                customerId = customerId,
                request = BadgingRequest(skus = gtins)
            )
            
            // A null badges list gives an empty list, and one result may expand to several
            // responses, so the output size need not match the input.
            response.badges?.flatMap { badgeResult ->
                MonetateBadgingHelper.buildBadgingResponses(badgeResult.badging, badgeResult.sku)
            } ?: emptyList()
            
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the caller's coroutine is not swallowed by the general
            // catch below.
            throw e
        } catch (e: Exception) {
            FlxLog.errorWithThrowable("MonetateBadgingRepository", "Error fetching badges for SKUs: ${e.message}", e)
            emptyList()
        }
    }

    companion object
}
