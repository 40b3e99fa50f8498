package com.pelvarel.mobileapp.universalapplication.features.storelocator.ui

import com.pelvarel.mobileapp.core.designsystem.components.ScreenContentLambda

internal val chooseStoreLambda: ScreenContentLambda = { data, modifier, interactions ->
    if (data is MultiSelectionChooseStoreData) {
        // analyticsService comes from the enclosing scope, not from data.
        MultiSelectionChooseStore(
            listState = data.listState,
            stores = data.stores,
            selectedStores = data.selectedStores,
            modifier = modifier,
            bottomSheetScaffoldState = data.bottomSheetScaffoldState,
            sheetContent = data.sheetContent,
            coroutineScope = data.coroutineScope,
            interactions = interactions,
            state = data.state,
            isLocationPermissionsGranted = data.isLocationPermissionsGranted,
            analyticsService = analyticsService
        )
    }
}
