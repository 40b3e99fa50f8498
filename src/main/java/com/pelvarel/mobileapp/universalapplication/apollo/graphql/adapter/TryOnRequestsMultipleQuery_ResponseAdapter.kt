/*
 * Converts the JSON response of the multiple try-on-request query to and from
 * TryOnRequestsMultipleQuery's Kotlin types. Parsing goes down four levels: Data holds a
 * TryOnRequests object, that object holds an array of TryOnRequest, and each request may carry a
 * ProductImages object. Converting a request's status is handed to
 * TryOnRequestStatus_ResponseAdapter. Each fromJson collects fields into local nullable variables
 * in whatever order the keys arrive and checks the required fields only after the object ends.
 * Each toJson writes every field in a fixed order.
 */
package com.pelvarel.mobileapp.universalapplication.apollo.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.pelvarel.mobileapp.universalapplication.apollo.graphql.TryOnRequestsMultipleQuery
import com.pelvarel.mobileapp.universalapplication.apollo.graphql.type.TryOnRequestStatus
import com.pelvarel.mobileapp.universalapplication.apollo.graphql.type.adapter.TryOnRequestStatus_ResponseAdapter
import unnamed.ComposeUtils

object TryOnRequestsMultipleQuery_ResponseAdapter {
    object Data: Adapter<TryOnRequestsMultipleQuery.Data> {
        /**
         * The index of each name in this list is the branch number in fromJson below.
         */
        private val RESPONSE_NAMES = listOf("tryOnRequests")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TryOnRequestsMultipleQuery.Data {
            var tryOnRequests: TryOnRequestsMultipleQuery.TryOnRequests? = null
            
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> tryOnRequests = TryOnRequests.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            
            return TryOnRequestsMultipleQuery.Data(
                    tryOnRequests = tryOnRequests ?:
                            throw ComposeUtils.missingField(reader, "tryOnRequests")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TryOnRequestsMultipleQuery.Data) {
            writer.name("tryOnRequests")
            TryOnRequests.obj().toJson(writer, customScalarAdapters, value.tryOnRequests)
        }
    }

    object TryOnRequests: Adapter<TryOnRequestsMultipleQuery.TryOnRequests> {
        /**
         * The key name repeats one level deeper: the outer tryOnRequests holds this object, and
         * this inner tryOnRequests holds the array.
         */
        private val RESPONSE_NAMES = listOf("tryOnRequests")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TryOnRequestsMultipleQuery.TryOnRequests {
            var tryOnRequests: List<TryOnRequestsMultipleQuery.TryOnRequest>? = null
            
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // list() reads the array and applies the obj()-wrapped TryOnRequest adapter to
                    // each element; there is no nullable() inside it, so a null entry is not
                    // turned into a null list element. An empty array gives an empty list, which
                    // passes the required check.
                    0 -> tryOnRequests = TryOnRequest.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            
            return TryOnRequestsMultipleQuery.TryOnRequests(
                    tryOnRequests = tryOnRequests ?:
                            throw ComposeUtils.missingField(reader, "tryOnRequests")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TryOnRequestsMultipleQuery.TryOnRequests) {
            writer.name("tryOnRequests")
            TryOnRequest.obj().list().toJson(writer, customScalarAdapters, value.tryOnRequests)
        }
    }

    object TryOnRequest: Adapter<TryOnRequestsMultipleQuery.TryOnRequest> {
        private val RESPONSE_NAMES = listOf("tryOnRequestId", "status", "formattedSizes", "productImages")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TryOnRequestsMultipleQuery.TryOnRequest {
            var tryOnRequestId: String? = null
            var status: TryOnRequestStatus? = null
            var formattedSizes: List<String>? = null
            var productImages: TryOnRequestsMultipleQuery.ProductImages? = null
            
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> tryOnRequestId = StringAdapter.fromJson(reader, customScalarAdapters)
                    // The status adapter does the conversion from JSON, so how an unrecognised
                    // status value is handled depends on that adapter and not on this one.
                    1 -> status = TryOnRequestStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    2 -> formattedSizes = StringAdapter.list().fromJson(reader, customScalarAdapters)
                    // productImages is the only optional field of a request; a JSON null and a
                    // missing key both leave it null.
                    3 -> productImages = ProductImages.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            
            // tryOnRequestId, status and formattedSizes are checked in that order, and
            // productImages is passed through unchecked.
            return TryOnRequestsMultipleQuery.TryOnRequest(
        tryOnRequestId = tryOnRequestId ?:
                throw ComposeUtils.missingField(reader, "tryOnRequestId"),
        status = status ?:
                throw ComposeUtils.missingField(reader, "status"),
        formattedSizes = formattedSizes ?:
                throw ComposeUtils.missingField(reader, "formattedSizes"),
        productImages = productImages
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TryOnRequestsMultipleQuery.TryOnRequest) {
            writer.name("tryOnRequestId")
            StringAdapter.toJson(writer, customScalarAdapters, value.tryOnRequestId)
            writer.name("status")
            // The same status adapter is used for writing and for reading, so a value written here
            // reads back to the same status.
            TryOnRequestStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
            writer.name("formattedSizes")
            StringAdapter.list().toJson(writer, customScalarAdapters, value.formattedSizes)
            writer.name("productImages")
            ProductImages.obj().nullable().toJson(writer, customScalarAdapters, value.productImages)
        }
    }

    object ProductImages: Adapter<TryOnRequestsMultipleQuery.ProductImages> {
        /**
         * Each name's index here is matched to one of the four branches below.
         */
        private val RESPONSE_NAMES = listOf("fullSizeImageUrl", "largeImageUrl", "mediumImageUrl", "smallImageUrl")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TryOnRequestsMultipleQuery.ProductImages {
            var fullSizeImageUrl: String? = null
            var largeImageUrl: String? = null
            var mediumImageUrl: String? = null
            var smallImageUrl: String? = null
            
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> fullSizeImageUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> largeImageUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> mediumImageUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> smallImageUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            
            // All four URLs are required even though ProductImages itself is optional: a missing
            // or null productImages yields null on the request, but an object that has the key
            // without smallImageUrl throws.
            return TryOnRequestsMultipleQuery.ProductImages(
        fullSizeImageUrl = fullSizeImageUrl ?:
                throw ComposeUtils.missingField(reader, "fullSizeImageUrl"),
        largeImageUrl = largeImageUrl ?:
                throw ComposeUtils.missingField(reader, "largeImageUrl"),
        mediumImageUrl = mediumImageUrl ?:
                throw ComposeUtils.missingField(reader, "mediumImageUrl"),
        smallImageUrl = smallImageUrl ?:
                throw ComposeUtils.missingField(reader, "smallImageUrl")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TryOnRequestsMultipleQuery.ProductImages) {
            // The four URLs are always written in this fixed order, whatever order they were read
            // in.
            writer.name("fullSizeImageUrl")
            StringAdapter.toJson(writer, customScalarAdapters, value.fullSizeImageUrl)
            writer.name("largeImageUrl")
            StringAdapter.toJson(writer, customScalarAdapters, value.largeImageUrl)
            writer.name("mediumImageUrl")
            StringAdapter.toJson(writer, customScalarAdapters, value.mediumImageUrl)
            writer.name("smallImageUrl")
            StringAdapter.toJson(writer, customScalarAdapters, value.smallImageUrl)
        }
    }
}
