/*
 * Copies the bag state, setting only the Clearpay messaging flag to whatever the provider answers.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.bag.state.UpdatedBagState

internal suspend fun BagViewModel.shouldShowClearPayMessaging(
    current: UpdatedBagState,
): UpdatedBagState = current.copy(
    shouldShowClearpayMessaging = clearPayMessagingProvider.shouldShowMessaging(),
)
