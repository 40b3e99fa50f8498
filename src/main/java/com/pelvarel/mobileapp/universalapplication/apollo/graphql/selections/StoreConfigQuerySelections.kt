/*
 * Describes the response shape of the storeConfigurations query. The root field takes an input
 * bound to the storeConfigInput variable and returns a required payload with two optional
 * sections. One section holds global limits and the other holds settings for a single store.
 * Nested lists are declared before the parents that use them, so every reference is already set
 * when __root is initialized.
 */
package com.pelvarel.mobileapp.universalapplication.apollo.graphql.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.pelvarel.mobileapp.universalapplication.apollo.graphql.type.GlobalStoreModeConfiguration
import com.pelvarel.mobileapp.universalapplication.apollo.graphql.type.GraphQLInt
import com.pelvarel.mobileapp.universalapplication.apollo.graphql.type.GraphQLString
import com.pelvarel.mobileapp.universalapplication.apollo.graphql.type.Query
import com.pelvarel.mobileapp.universalapplication.apollo.graphql.type.StoreConfiguration
import com.pelvarel.mobileapp.universalapplication.apollo.graphql.type.StoreConfigurationPayload

// Selection set for the storeConfigurations query.
public object StoreConfigQuerySelections {
  /**
   * These are two required integer limits that apply across stores. One caps try-on request ids
   * per list call and the other caps ecommerce SKUs per product-page request. Both are selected
   * whenever the section itself is present.
   */
  private val globalStoreModeConfiguration: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "maximumNumberOfTryOnRequestIdsPerListTryOnRequest",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "maximumNumberOfEcommerceSkusPerStoreModePdpRequest",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * These are per-store settings: the store id, the maximum number of sizes in one try-on request,
   * and a required list of required location strings, which may be empty.
   */
  private val storeConfiguration: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "storeId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "maximumNumberOfSizesPerTryOnRequest",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "inStoreCustomerLocations",
      type = GraphQLString.type.notNull().list().notNull()
    ).build()
  )

  /**
   * Both sections are nullable, so a response may carry either, both or neither. Callers must
   * check each section before reading its limits.
   */
  private val storeConfigurations: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "globalStoreModeConfiguration",
      type = GlobalStoreModeConfiguration.type
    )
    .selections(globalStoreModeConfiguration)
    .build(),
    CompiledField.Builder(
      name = "storeConfiguration",
      type = StoreConfiguration.type
    )
    .selections(storeConfiguration)
    .build()
  )

  /**
   * The variable name storeConfigInput must match the operation's declared variable for the
   * argument to resolve.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "storeConfigurations",
      type = StoreConfigurationPayload.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(Query.__storeConfigurations_input)
      .value(CompiledVariable("storeConfigInput"))
      .build()
    ))
    .selections(storeConfigurations)
    .build()
  )
}
