/*
 * Fills a lazy list with one numbered, selectable row per store, followed by two trailing items.
 * It also builds the accessibility description for a store's details.
 */
package com.pelvarel.mobileapp.universalapplication.features.storelocator.ui

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.pelvarel.mobileapp.core.common.getLocalizedFormat
import com.pelvarel.mobileapp.core.designsystem.components.SwitchingComposableLambda
import com.pelvarel.mobileapp.core.domain.storelocator.model.StoreMapper
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.ui.PdpReviewCallbackDispatcher

internal fun LazyListScope.storeListLambda(data: MultiSelectionChooseStoreData, onSelect: (StoreMapper) -> Unit, selectedStores: MutableState<List<StoreMapper>>) {
    // The key provider must give a distinct key for each index, since a lazy list rejects
    // duplicate keys.
    items(
        data.stores.size,
        key = PdpReviewCallbackDispatcher(4, data),
        itemContent = MultiSelectionItemContent(data, onSelect, selectedStores)
    )
    // These two items always come after every store row, in this order.
    item(content = chooseStoreLambda)
    item(content = SwitchingComposableLambda(7, onSelect, selectedStores))
}

fun Context.storeDetailsSemantics(title: String, store: StoreMapper): (SemanticsPropertyReceiver.() -> Unit) {
    return  {
        // The address is read with ?., so a store without one passes null. The Context is handed
        // over explicitly because inside this lambda, this is the semantics receiver.
        contentDescription = getLocalizedFormat(
            AppResources.string.select_store_details,
            this@storeDetailsSemantics,
            "%@",
            title,
            store.address?.formattedAddress,
            store.formattedDistance
        )
    }
}
