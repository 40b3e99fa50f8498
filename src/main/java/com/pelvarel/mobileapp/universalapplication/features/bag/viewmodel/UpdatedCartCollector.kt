package com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel

internal fun BagViewModel.collectUpdatedCart()
{
    // Sets the loading state, passing this view model for its current error flag.
    setState { updatedCartStateUpdate(this@setState, this@collectUpdatedCart) }
}
