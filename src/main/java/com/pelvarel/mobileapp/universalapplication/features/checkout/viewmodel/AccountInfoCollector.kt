/*
 * Feeds each account emitted by a flow into the view model's state by calling onAccountInfo inside
 * setState.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel

import com.pelvarel.mobileapp.core.domain.account.models.Account
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.pickuppersonstate.onAccountInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * collectLatest suspends the caller until the flow completes, and a newer account cancels any
 * unfinished handling of the previous one.
 */
internal suspend fun collectAccountInfo(info: Flow<Account>, thisModel: EstimateDeliveryViewModel) =
    info.collectLatest { account ->
        thisModel.setState {
            onAccountInfo(
                account
            )
        }
    }
