/*
 * Groups three dependencies so they can be handed over as one value.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel

import com.pelvarel.mobileapp.core.common.di.BuildConfigValues
import com.pelvarel.mobileapp.universalapplication.common.UserEventParams
import com.pelvarel.mobileapp.universalapplication.common.bvsdk.repository.BVConversationsRepository

/**
 * As a data class, two instances are equal and copy() works only over these three fields.
 */
data class ProductDetailsViewModelParams(
    val bvConversationsRepository: BVConversationsRepository,
    val buildConfigValues: BuildConfigValues,
    val userEventParams: UserEventParams,
)
