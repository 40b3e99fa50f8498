/*
 * Sends a chosen store back to the caller through onResult. The store, its size and size group,
 * and the fulfillment option are serialized together as one StoreLocatorReturnArgs string, which
 * is sent with shouldNavigate set to true. When onResult is null, invoking does nothing.
 */
package com.pelvarel.mobileapp.universalapplication.features.storelocator.ui

import com.pelvarel.mobileapp.core.common.SerializationUtils
import com.pelvarel.mobileapp.core.data.bag.model.FulfillmentOption
import com.pelvarel.mobileapp.core.database.entity.Store
import com.pelvarel.mobileapp.universalapplication.common.getStoreArgsKey
import com.pelvarel.mobileapp.universalapplication.features.storelocator.navigation.BackHandlerArgs
import com.pelvarel.mobileapp.universalapplication.features.storelocator.navigation.SizeInfoUI
import com.pelvarel.mobileapp.universalapplication.features.storelocator.navigation.StoreLocatorReturnArgs

class StoreReturnAction(
    private val onResult: ((args: BackHandlerArgs) -> Unit)?,
    private val storeLocatorAction: String,
    private val store: Store,
    private val size: String,
    private val sizeGroup: String,
    private val fulfillmentOption: FulfillmentOption
) : () -> Unit {
    override fun invoke() {
        onResult?.invoke(
            BackHandlerArgs(
                key = storeLocatorAction.getStoreArgsKey(),
                returnArgsStringObjData = SerializationUtils.serialize(
                    StoreLocatorReturnArgs(
                        store,
                        SizeInfoUI(size, sizeGroup),
                        fulfillmentOption
                    ),
                    StoreLocatorReturnArgs.serializer()
                ),
                shouldNavigate = true
            )
        )
    }
}
