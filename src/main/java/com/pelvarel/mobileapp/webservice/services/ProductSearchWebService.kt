package com.pelvarel.mobileapp.webservice.services

import android.content.Context
import com.pelvarel.mobileapp.webservice.models.ProductSearchPaginatedResponseWS
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback

/**
 * The product search calls of the legacy web services. As in the other services, nothing is
 * sent when getRequestInstance() is null.
 */
class ProductSearchWebService : WebService() {

    companion object {

        /** One page (zero-based) of the search for query, sorted by sort, with the extra parameters. */
        fun getProductSearch(
            context: Context,
            query: String?,
            sort: String?,
            page: Int,
            pageSize: Int,
            parameters: Map<String, String>,
            callback: CallFinishedCallback<ProductSearchPaginatedResponseWS>
        ) {
            getInstance(context).getRequestInstance()?.getProductSearch(query, sort, page, pageSize, parameters)?.let { call ->
                MyCall(call).enqueue(callback)
            }
        }

        /** The products of a shop category page. */
        fun getCategorySearch(context: Context, category: String, callback: CallFinishedCallback<ProductSearchPaginatedResponseWS>) {
            getInstance(context).getRequestInstance()?.getCategorySearch(category.trimStart('/'))?.let { call ->
                MyCall(call).enqueue(callback)
            }
        }
    }
}
