/*
 * Defines the StoreConfig GraphQL query, which sends one StoreConfigurationInput and reads back
 * global store-mode limits together with one store's configuration. Apollo sends the request from
 * document(), name() and id(), writes storeConfigInput through serializeVariables, and parses the
 * reply with adapter() into Data. The nested classes mirror the selection set, from
 * StoreConfigurations down to the two configuration objects.
 */
package com.pelvarel.mobileapp.universalapplication.apollo.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.pelvarel.mobileapp.universalapplication.apollo.graphql.adapter.StoreConfigQuery_ResponseAdapter
import com.pelvarel.mobileapp.universalapplication.apollo.graphql.adapter.StoreConfigQuery_VariablesAdapter
import com.pelvarel.mobileapp.universalapplication.apollo.graphql.type.StoreConfigurationInput

data class StoreConfigQuery(
  val storeConfigInput: StoreConfigurationInput
) : Query<StoreConfigQuery.Data> {
  /**
   * The variable is named storeConfigInput in both the document and the class property. The ${'$'}
   * yields a literal $ inside the Kotlin string.
   */
  override fun document(): String =
      "query StoreConfig(${'$'}storeConfigInput: StoreConfigurationInput!) { storeConfigurations(input: ${'$'}storeConfigInput) { globalStoreModeConfiguration { maximumNumberOfTryOnRequestIdsPerListTryOnRequest maximumNumberOfEcommerceSkusPerStoreModePdpRequest } storeConfiguration { storeId maximumNumberOfSizesPerTryOnRequest inStoreCustomerLocations } } }"

  override fun name(): String = "StoreConfig"

  override fun id(): String =
      "8947032296decb00aeb40a16364e8c562664e3a4f4b8212053433c2420537ee1"

  override fun adapter(): Adapter<Data> = StoreConfigQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean): Unit {
    StoreConfigQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.pelvarel.mobileapp.universalapplication.apollo.graphql.type.Query.type
  ).selections(com.pelvarel.mobileapp.universalapplication.apollo.graphql.selections.StoreConfigQuerySelections.__root).build()

  data class Data(
    val storeConfigurations: StoreConfigurations
  ) : Query.Data

  /**
   * The two sections are nullable independently, so callers must handle a reply that carries only
   * the global limits, only the store settings, or neither.
   */
  data class StoreConfigurations(
    val globalStoreModeConfiguration: GlobalStoreModeConfiguration?,
    val storeConfiguration: StoreConfiguration?
  )

  /**
   * Both limits are non-null Ints once this object is present, so a missing value can only show up
   * as the whole object being null.
   */
  data class GlobalStoreModeConfiguration(
    val maximumNumberOfTryOnRequestIdsPerListTryOnRequest: Int,
    val maximumNumberOfEcommerceSkusPerStoreModePdpRequest: Int
  )

  /**
   * inStoreCustomerLocations is a non-null list that can still be empty.
   * maximumNumberOfSizesPerTryOnRequest is a per-store value, unlike the global limits above.
   */
  data class StoreConfiguration(
    val storeId: String,
    val maximumNumberOfSizesPerTryOnRequest: Int,
    val inStoreCustomerLocations: List<String>
  )

  class Builder {
  }

  companion object {
  }
}
