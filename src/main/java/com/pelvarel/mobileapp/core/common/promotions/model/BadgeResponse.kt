/*
 * Sealed PromotionResponse subtype for badges; implementers must share its package and module.
 */
package com.pelvarel.mobileapp.core.common.promotions.model

sealed interface BadgeResponse : PromotionResponse
