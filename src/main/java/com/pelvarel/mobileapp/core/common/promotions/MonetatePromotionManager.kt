/*
 * Serves promotions from the Monetate badging repository as a Flow that emits one list. Only Bag
 * and Recommendation pages query the repository. PLP and PDP emit an empty list without any call.
 * Network, HTTP and unexpected failures are logged and turned into an empty list, so a failed
 * fetch looks like a page with no badges.
 */
package com.pelvarel.mobileapp.core.common.promotions

import com.pelvarel.mobileapp.core.common.logging.FlxLog
import com.pelvarel.mobileapp.core.common.promotions.model.PromotionPageType
import com.pelvarel.mobileapp.core.common.promotions.model.PromotionResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import java.io.IOException

class MonetatePromotionManager(
    private val repository: IMonetateBadgingRepository
) : PromotionManager {
    override fun getPromotions(
        gtins: List<String>,
        pageType: PromotionPageType
    ): Flow<List<PromotionResponse>> = flow {
        try {
            val result = when (pageType) {
                PromotionPageType.PLP -> {
                    emptyList()
                }
                PromotionPageType.PDP -> {
                    emptyList()
                }
                PromotionPageType.Bag -> {
                    repository.fetchBadges(gtins)
                }
                PromotionPageType.Recommendation -> {
                    repository.fetchBadges(gtins)
                }
            }
            emit(result)
        } catch (e: IOException) {
            // Only the message is logged here, with a null throwable, unlike the unexpected-error
            // branch, which passes the exception itself.
            FlxLog.warnWithThrowable("MonetatePromotionManager", "Network error fetching promotions: ${e.message}", null)
            emit(emptyList())
        } catch (e: HttpException) {
            FlxLog.warnWithThrowable("MonetatePromotionManager", "HTTP error fetching promotions: ${e.code()} ${e.message}", null)
            emit(emptyList())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            FlxLog.errorWithThrowable("MonetatePromotionManager", "Unexpected error fetching promotions", e)
            emit(emptyList())
        }
    }
}
