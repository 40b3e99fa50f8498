/*
 * Supplies the identifiers and badge models used when requesting and showing product badges. The
 * companion turns a Badging object into a list of promotion responses. The instance methods return
 * a customer id and a device id. When LocalizationWrapper.updating is true and functional consent
 * is missing, these are held back as null or as a placeholder. Lookup failures are logged and
 * replaced with fallbacks, while coroutine cancellation is rethrown so it is not swallowed.
 */
package com.pelvarel.mobileapp.core.data.promotions

import com.pelvarel.mobileapp.core.common.DeviceIdProvider
import com.pelvarel.mobileapp.core.common.sydalio.LocalizationWrapper
import com.pelvarel.mobileapp.core.common.logging.FlxLog
import com.pelvarel.mobileapp.core.common.onetrust.OneTrustCookies
import com.pelvarel.mobileapp.core.common.onetrust.OneTrustHandler
import com.pelvarel.mobileapp.core.common.promotions.api.Badging
import com.pelvarel.mobileapp.core.common.promotions.model.ImageBadgeResponse
import com.pelvarel.mobileapp.core.common.promotions.model.PromotionResponse
import com.pelvarel.mobileapp.core.common.promotions.model.SecondaryMessageResponse
import com.pelvarel.mobileapp.core.common.promotions.model.TextBadgeResponse
import com.pelvarel.mobileapp.core.data.account.repository.AccountRepository
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first

class MonetateBadgingHelper @Inject constructor(
    private val deviceIdProvider: DeviceIdProvider,
    private val accountRepository: AccountRepository,
    private val oneTrustHandler: OneTrustHandler,
) {

    companion object {
        private const val TAG = "MonetateBadgingHelper"
        /**
         * Returned in place of a real device id when consent is missing or the lookup fails.
         */
        private const val PLACEHOLDER_DEVICE_ID = "12345678901234567890123456789012345678"

        /**
         * Builds a list of badge response objects from badging data.
         */
        fun buildBadgingResponses(badging: Badging?, productSku: String): List<PromotionResponse> {
            if (badging == null) return emptyList()

            // The order is fixed: text badge, then image badge, then secondary message. For
            // example, a Badging with a text badge and a secondary message but no image badge
            // yields two entries in that order. A missing text or image URL becomes an empty
            // string rather than dropping the badge.
            val responses = mutableListOf<PromotionResponse>()

            badging.textBadge?.let {
                responses.add(
                    TextBadgeResponse(
                        text = it.text ?: "",
                        fontColor = it.textColor,
                        borderColor = it.borderColor,
                        backgroundColor = it.backgroundColor,
                        productSku = productSku
                    )
                )
            }

            badging.imageBadge?.let {
                responses.add(
                    ImageBadgeResponse(
                        image = it.imageUrl ?: "",
                        altText = it.altText,
                        productSku = productSku
                    )
                )
            }

            badging.secondaryMessage?.let {
                responses.add(
                    SecondaryMessageResponse(
                        text = it.text ?: "",
                        fontColor = it.textColor,
                        productSku = productSku
                    )
                )
            }

            return responses
        }
    }

    suspend fun getCustomerId(): String? {
        return try {
            // A null account ends the lookup with null. Only the first value emitted by the
            // account flow is used.
            val response = accountRepository.getAccount().first() ?: return null
            // Consent matters only while updating is true. Otherwise any non-empty customer id is
            // returned, and an empty one becomes null.
            if (LocalizationWrapper.updating) {
                val hasFunctionalConsent = hasFunctionalConsent()
                if (hasFunctionalConsent) {
                    response?.customerId?.takeIf { it.isNotEmpty() }
                } else {
                    null
                }
            } else {
                response?.customerId?.takeIf { it.isNotEmpty() }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any other failure, including from the account flow, is logged and yields null rather than
            // throwing.
            FlxLog.warnWithThrowable(TAG, "Error getting customer ID: ${e.message}", null)
            null
        }
    }

    suspend fun getDeviceId(): String {
        return try {
            // Follows the same consent rule as getCustomerId, but the fallback is the placeholder
            // rather than null, so callers always get a String.
            if (LocalizationWrapper.updating) {
                val hasFunctionalConsent = hasFunctionalConsent()
                if (hasFunctionalConsent) {
                    deviceIdProvider.fetchDeviceId()
                } else {
                    PLACEHOLDER_DEVICE_ID
                }
            } else {
                deviceIdProvider.fetchDeviceId()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            FlxLog.warnWithThrowable(TAG, "Failed to get Adobe ECID: ${e.message}", null)
            PLACEHOLDER_DEVICE_ID
        }
    }

    /**
     * Not a suspend function. Any exception from the consent check counts as no consent.
     */
    fun hasFunctionalConsent() : Boolean =
         try {
            oneTrustHandler.hasConsent(OneTrustCookies.FUNCTIONAL_GROUP_ID)
        } catch (e: Exception) {
            FlxLog.warnWithThrowable(TAG, "Error checking OneTrust consent: ${e.message}", null)
            false
        }
}
