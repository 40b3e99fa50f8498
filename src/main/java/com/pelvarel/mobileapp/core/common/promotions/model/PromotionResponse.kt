/*
 * Sealed root of promotion responses, so when-expressions over it can be exhaustive.
 */
package com.pelvarel.mobileapp.core.common.promotions.model

sealed interface PromotionResponse
