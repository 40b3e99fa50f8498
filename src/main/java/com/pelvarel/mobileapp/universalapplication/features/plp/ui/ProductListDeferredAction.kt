/*
 * Zero-argument action whose effect depends on kind. Kind 0 launches a coroutine in the given
 * scope that resets the product list from the screen param. Any other kind runs a callback and
 * then navigates to the Filter destination.
 */
package com.pelvarel.mobileapp.universalapplication.features.plp.ui

import androidx.navigation.NavController
import com.pelvarel.mobileapp.universalapplication.navigation.Filter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ProductListDeferredAction(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                (first as CoroutineScope).launch {
                    productListScreenParamsWork(second as ProductListScreenParam)
                }
            }

            else -> {
                val beforeNavigate = first as () -> Unit
                // The callback runs first, so its effects take place before navigation starts.
                beforeNavigate.invoke()
                (second as NavController).navigate(Filter, null)
            }
        }
    }
}

private fun productListScreenParamsWork(screenParam: ProductListScreenParam) = screenParam.run {
    productListScreenParamMain.productListViewModel.resetProductList()
}
