/*
 * Builds a canned response for TryOnRequestsMultipleQuery from the query's generated model classes
 * and serializes it with Apollo's toResponseJson, giving JSON shaped like a real reply to that
 * query. The data holds four try-on requests: ids 1 to 3 pending and id 4 complete, the first
 * offering five sizes and the rest one each. Status values come from the generated
 * TryOnRequestStatus enum. Each entry carries four image links that differ only in their width
 * query value.
 */
package com.pelvarel.mobileapp.core.network.apollomocks

import com.apollographql.apollo.api.toResponseJson
import com.pelvarel.mobileapp.universalapplication.apollo.graphql.TryOnRequestsMultipleQuery
import com.pelvarel.mobileapp.universalapplication.apollo.graphql.type.TryOnRequestStatus

/**
 * Holds nothing; tryOnRequestsResponseJson below is a top-level function, so it is called without
 * an instance of this class.
 */
class ApolloMocks

/**
 * The suppression only silences IDE spell-check warnings on the literals inside this function.
 */
@Suppress("SpellCheckingInspection")
fun tryOnRequestsResponseJson(): String {
    // Building through generated constructors with named arguments means a schema change that
    // renames or retypes a field stops this from compiling rather than producing mismatched JSON.
    val data = TryOnRequestsMultipleQuery.Data(
        tryOnRequests = TryOnRequestsMultipleQuery.TryOnRequests(
            listOf(
                TryOnRequestsMultipleQuery.TryOnRequest(
                    id = "1",
                    status = TryOnRequestStatus.PENDING,
                    sizes = listOf("8.0", "8.5", "9.0", "9.5", "10.0"),
                    productImages = TryOnRequestsMultipleQuery.ProductImages(
                        mainThumbnail = "https://images.storefront.example/is/image/EBFL2/N8902161_a1?format=webp",
                        zoom = "https://images.storefront.example/is/image/EBFL2/N8902161_a1?format=webp&width=1000",
                        desktop45Image = "https://images.storefront.example/is/image/EBFL2/N8902161_a1?format=webp&width=500",
                        main = "https://images.storefront.example/is/image/EBFL2/N8902161_a1?format=webp&width=250",
                    ),
                ),
                TryOnRequestsMultipleQuery.TryOnRequest(
                    id = "2",
                    status = TryOnRequestStatus.PENDING,
                    sizes = listOf("8.5"),
                    productImages = TryOnRequestsMultipleQuery.ProductImages(
                        mainThumbnail = "https://images.storefront.example/is/image/EBFL2/N8902162_a1?format=webp",
                        zoom = "https://images.storefront.example/is/image/EBFL2/N8902162_a1?format=webp&width=1000",
                        desktop45Image = "https://images.storefront.example/is/image/EBFL2/N8902162_a1?format=webp&width=500",
                        main = "https://images.storefront.example/is/image/EBFL2/N8902162_a1?format=webp&width=250",
                    ),
                ),
                TryOnRequestsMultipleQuery.TryOnRequest(
                    id = "3",
                    status = TryOnRequestStatus.PENDING,
                    sizes = listOf("8.5"),
                    productImages = TryOnRequestsMultipleQuery.ProductImages(
                        mainThumbnail = "https://images.storefront.example/is/image/EBFL2/N8902163_a1?format=webp",
                        zoom = "https://images.storefront.example/is/image/EBFL2/N8902163_a1?format=webp&width=1000",
                        desktop45Image = "https://images.storefront.example/is/image/EBFL2/N8902163_a1?format=webp&width=500",
                        main = "https://images.storefront.example/is/image/EBFL2/N8902163_a1?format=webp&width=250",
                    ),
                ),
                TryOnRequestsMultipleQuery.TryOnRequest(
                    id = "4",
                    status = TryOnRequestStatus.COMPLETE,
                    sizes = listOf("8.5"),
                    productImages = TryOnRequestsMultipleQuery.ProductImages(
                        mainThumbnail = "https://images.storefront.example/is/image/EBFL2/N8902169_a1?format=webp",
                        zoom = "https://images.storefront.example/is/image/EBFL2/N8902169_a1?format=webp&width=1000",
                        desktop45Image = "https://images.storefront.example/is/image/EBFL2/N8902169_a1?format=webp&width=500",
                        main = "https://images.storefront.example/is/image/EBFL2/N8902169_a1?format=webp&width=250",
                    ),
                ),
            ),
        ),
    )
    // Serialization goes through Apollo's generated adapters, so field names and enum values in
    // the output follow the schema.
    return data.toResponseJson()
}
