package com.pelvarel.mobileapp.universalapplication.features.bag.ui

/**
 * onConfirmClicked is nullable, unlike the others; callers must handle its absence.
 */
internal data class FulfillmentOptionsCallBacks(
    val onConfirmClicked: ((ShipToAddress) -> Unit)?,
    val onDismissClicked: () -> Unit,
    val onEditStoreClicked: (StoreInBag) -> Unit,
    val setNearestStoreInfoCallBack: (StoreInBag?, ShipToAddress?, Boolean?) -> Unit,
)
