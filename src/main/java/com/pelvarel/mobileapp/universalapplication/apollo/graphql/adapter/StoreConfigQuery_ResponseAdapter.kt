/*
 * Converts the store-configuration query's JSON response to and from StoreConfigQuery's Kotlin
 * types, with one adapter object for each nested selection. Parsing goes down the tree through
 * nested fromJson calls: Data reads storeConfigurations, StoreConfigurations reads two optional
 * sub-objects, and GlobalStoreModeConfiguration and StoreConfiguration read the scalar fields.
 * Writing goes down the same path through toJson. Each fromJson stores fields in local nullable
 * variables as their keys arrive, in any order, and builds the result only after the whole object
 * has been read. The adapters keep no state between calls.
 */
package com.pelvarel.mobileapp.universalapplication.apollo.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.pelvarel.mobileapp.universalapplication.apollo.graphql.StoreConfigQuery
import unnamed.ComposeUtils

object StoreConfigQuery_ResponseAdapter {
    object Data: Adapter<StoreConfigQuery.Data> {
        /**
         * The position of each name is the index selectName returns, so the when branches below
         * depend on this order; adding or reordering a name needs the matching branch change.
         */
        private val RESPONSE_NAMES = listOf("storeConfigurations")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StoreConfigQuery.Data {
            var storeConfigurations: StoreConfigQuery.StoreConfigurations? = null
            
            while (true) {
                // selectName gives the index of the current key within RESPONSE_NAMES; any result
                // that matches no branch goes to else and ends the loop, so fields are taken in
                // whatever order the JSON gives them.
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() wraps the nested adapter so the enclosing object is opened and closed
                    // around its fromJson; there is no nullable() here, so a JSON null is not
                    // turned into a null value, and a repeated key would simply overwrite the
                    // earlier result.
                    0 -> storeConfigurations = StoreConfigurations.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            
            // Required fields are checked only after the whole object has been read. A missing
            // field throws through ComposeUtils.missingField, so null never reaches Data.
            return StoreConfigQuery.Data(
                    storeConfigurations = storeConfigurations ?:
                            throw ComposeUtils.missingField(reader, "storeConfigurations")
            )
        }

        /**
         * Only the name and nested value are written here; the braces of the enclosing object come
         * from whoever calls this, just as obj() supplies them for the nested adapters below.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StoreConfigQuery.Data) {
            writer.name("storeConfigurations")
            StoreConfigurations.obj().toJson(writer, customScalarAdapters, value.storeConfigurations)
        }
    }

    object StoreConfigurations: Adapter<StoreConfigQuery.StoreConfigurations> {
        private val RESPONSE_NAMES = listOf("globalStoreModeConfiguration", "storeConfiguration")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StoreConfigQuery.StoreConfigurations {
            var globalStoreModeConfiguration: StoreConfigQuery.GlobalStoreModeConfiguration? = null
            var storeConfiguration: StoreConfigQuery.StoreConfiguration? = null
            
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nullable() returns Kotlin null for a JSON null, and a key that never appears
                    // also leaves the variable null, so after parsing the two cases cannot be told
                    // apart.
                    0 -> globalStoreModeConfiguration = GlobalStoreModeConfiguration.obj().nullable().fromJson(reader, customScalarAdapters)
                    1 -> storeConfiguration = StoreConfiguration.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            
            // Both fields are optional, so there is no missingField check: an empty JSON object
            // still yields StoreConfigurations with both values null.
            return StoreConfigQuery.StoreConfigurations(
        globalStoreModeConfiguration = globalStoreModeConfiguration,
        storeConfiguration = storeConfiguration
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StoreConfigQuery.StoreConfigurations) {
            // Both names are always written, and nullable() writes an explicit JSON null for a
            // null value rather than leaving the key out.
            writer.name("globalStoreModeConfiguration")
            GlobalStoreModeConfiguration.obj().nullable().toJson(writer, customScalarAdapters, value.globalStoreModeConfiguration)
            writer.name("storeConfiguration")
            StoreConfiguration.obj().nullable().toJson(writer, customScalarAdapters, value.storeConfiguration)
        }
    }

    object GlobalStoreModeConfiguration: Adapter<StoreConfigQuery.GlobalStoreModeConfiguration> {
        private val RESPONSE_NAMES = listOf("maximumNumberOfTryOnRequestIdsPerListTryOnRequest", "maximumNumberOfEcommerceSkusPerStoreModePdpRequest")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StoreConfigQuery.GlobalStoreModeConfiguration {
            var maximumNumberOfTryOnRequestIdsPerListTryOnRequest: Int? = null
            var maximumNumberOfEcommerceSkusPerStoreModePdpRequest: Int? = null
            
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Example: for input with the SKU limit 5 listed before the try-on limit 3,
                    // selectName returns 1 and then 0, so both variables are filled despite the
                    // reversed order.
                    0 -> maximumNumberOfTryOnRequestIdsPerListTryOnRequest = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> maximumNumberOfEcommerceSkusPerStoreModePdpRequest = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            
            // Both limits are required; the elvis operators run in argument order, so if both keys
            // are absent the error names the try-on limit, the first one checked.
            return StoreConfigQuery.GlobalStoreModeConfiguration(
        maximumNumberOfTryOnRequestIdsPerListTryOnRequest = maximumNumberOfTryOnRequestIdsPerListTryOnRequest ?:
                throw ComposeUtils.missingField(reader, "maximumNumberOfTryOnRequestIdsPerListTryOnRequest"),
        maximumNumberOfEcommerceSkusPerStoreModePdpRequest = maximumNumberOfEcommerceSkusPerStoreModePdpRequest ?:
                throw ComposeUtils.missingField(reader, "maximumNumberOfEcommerceSkusPerStoreModePdpRequest")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StoreConfigQuery.GlobalStoreModeConfiguration) {
            // The output order is fixed by these calls and does not depend on the order the fields
            // were read in.
            writer.name("maximumNumberOfTryOnRequestIdsPerListTryOnRequest")
            IntAdapter.toJson(writer, customScalarAdapters, value.maximumNumberOfTryOnRequestIdsPerListTryOnRequest)
            writer.name("maximumNumberOfEcommerceSkusPerStoreModePdpRequest")
            IntAdapter.toJson(writer, customScalarAdapters, value.maximumNumberOfEcommerceSkusPerStoreModePdpRequest)
        }
    }

    object StoreConfiguration: Adapter<StoreConfigQuery.StoreConfiguration> {
        private val RESPONSE_NAMES = listOf("storeId", "maximumNumberOfSizesPerTryOnRequest", "inStoreCustomerLocations")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StoreConfigQuery.StoreConfiguration {
            var storeId: String? = null
            var maximumNumberOfSizesPerTryOnRequest: Int? = null
            var inStoreCustomerLocations: List<String>? = null
            
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> storeId = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> maximumNumberOfSizesPerTryOnRequest = IntAdapter.fromJson(reader, customScalarAdapters)
                    // StringAdapter.list() reads a JSON array of strings; an empty array gives an
                    // empty list, which passes the required check below because only null fails
                    // it.
                    2 -> inStoreCustomerLocations = StringAdapter.list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            
            // All three fields are required, and they are checked in the order storeId, size
            // limit, locations, which decides which name the thrown error reports.
            return StoreConfigQuery.StoreConfiguration(
        storeId = storeId ?:
                throw ComposeUtils.missingField(reader, "storeId"),
        maximumNumberOfSizesPerTryOnRequest = maximumNumberOfSizesPerTryOnRequest ?:
                throw ComposeUtils.missingField(reader, "maximumNumberOfSizesPerTryOnRequest"),
        inStoreCustomerLocations = inStoreCustomerLocations ?:
                throw ComposeUtils.missingField(reader, "inStoreCustomerLocations")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StoreConfigQuery.StoreConfiguration) {
            writer.name("storeId")
            StringAdapter.toJson(writer, customScalarAdapters, value.storeId)
            writer.name("maximumNumberOfSizesPerTryOnRequest")
            IntAdapter.toJson(writer, customScalarAdapters, value.maximumNumberOfSizesPerTryOnRequest)
            writer.name("inStoreCustomerLocations")
            StringAdapter.list().toJson(writer, customScalarAdapters, value.inStoreCustomerLocations)
        }
    }
}
