package com.pelvarel.mobileapp.universalapplication.features.storelocator.ui

import androidx.compose.ui.platform.LocalContext

internal val topBarLambda: TopBarLambda = { data, modifier, interactions ->
    if (data is StoreLocatorTopBarData && interactions is DefaultTopBarInteractions) {
        // The view model is resolved from LocalContext here rather than being carried in data.
        StoreLocatorTopBar(
            coroutineScope = data.coroutineScope,
            scaffoldState = data.scaffoldState,
            viewModel = coreExternalLibraryFacadeProvider.viewModelFacade.getViewModel(LocalContext.current),
            textFieldState = data.textFieldState,
            sheetState = data.sheetState,
            listState = data.listState,
            areStoreLocatorLocationFiltersEnabled = data.areStoreLocatorLocationFiltersEnabled,
            defaultTopBarInteractions = interactions,
            multiSelectionBarClick = interactions.onMultiSelectionBarClick
        )
    }
}
