/*
 * Keeps the latest store-mode PDP config and product variants in StateFlows, and each setter hands
 * the new value to a coroutine on the injected scope running on the IO dispatcher.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.config

import com.pelvarel.mobileapp.core.common.di.DispatcherModule
import com.pelvarel.mobileapp.core.domain.plp.model.ProductListUi
import com.pelvarel.mobileapp.core.domain.storemode.model.UpcToStoreModePdpConfig
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class StoreProductDetailsImpl @Inject constructor(
    @DispatcherModule.IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val coroutineScope: CoroutineScope,
) : StoreProductDetails {

    /**
     * Starts from a default-constructed config, so collectors never see null here.
     */
    private val storeModeProductDetailsState =
        MutableStateFlow<UpcToStoreModePdpConfig>(UpcToStoreModePdpConfig())
    override val storeModeProductDetailsFlow: StateFlow<UpcToStoreModePdpConfig>
        get() = storeModeProductDetailsState

    private val productVariantsState = MutableStateFlow<ProductListUi?>(null)
    override val productVariantsFlow: StateFlow<ProductListUi?>
        get() = productVariantsState

    override fun setProductVariants(productVariants: ProductListUi) {
        // The flow updates only after the launched coroutine runs, not when this returns.
        // StateFlow keeps just the latest value, so collectors may miss intermediate ones.
        coroutineScope.launch(ioDispatcher) {
            productVariantsState.emit(productVariants)
        }
    }

    override fun setStoreModeProductDetails(storeModeProductDetails: UpcToStoreModePdpConfig) {
        // Same asynchronous hand-off as setProductVariants, so a read right after this call may
        // still return the previous config.
        coroutineScope.launch(ioDispatcher) {
            storeModeProductDetailsState.emit(storeModeProductDetails)
        }
    }
}
