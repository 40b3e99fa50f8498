/*
 * Describes the response shape of the ecommerceSkusToStoreModePdps query when only per-size stock
 * is wanted. The root field takes an input argument from an operation variable and returns a
 * payload holding a non-null list of per-SKU results. Each result has an optional ecommerce SKU
 * and a required product, and for that product only the size availability list is selected. The
 * private lists are built innermost first, each handed to its parent's selections, and __root is
 * the single entry point.
 */
package com.pelvarel.mobileapp.universalapplication.apollo.graphql.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.pelvarel.mobileapp.universalapplication.apollo.graphql.type.GraphQLBoolean
import com.pelvarel.mobileapp.universalapplication.apollo.graphql.type.GraphQLString
import com.pelvarel.mobileapp.universalapplication.apollo.graphql.type.ProductSizeAvailability
import com.pelvarel.mobileapp.universalapplication.apollo.graphql.type.Query
import com.pelvarel.mobileapp.universalapplication.apollo.graphql.type.StoreModePdpPayload
import com.pelvarel.mobileapp.universalapplication.apollo.graphql.type.StoreModePdpsPayload
import com.pelvarel.mobileapp.universalapplication.apollo.graphql.type.StoreModeProduct

// Selection set for the ecommerceSkusToStoreModePdps query including size inventory.
public object EcommerceSkusToStoreModePDPsWithInventoryQuerySelections {
  /**
   * These are the leaf fields of one size entry, and all three are declared non-null. Compared
   * with the variant without inventory, this selection adds inventoryAvailable.
   */
  private val sizeAvailability: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "size",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "inventoryAvailable",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "storeSkuWithSize",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The type chain notNull().list().notNull() models [ProductSizeAvailability!]!: neither the list
   * nor any entry may be null, although the list may be empty.
   */
  private val storeModeProduct: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "sizeAvailability",
      type = ProductSizeAvailability.type.notNull().list().notNull()
    )
    .selections(sizeAvailability)
    .build()
  )

  /**
   * ecommerceSku is nullable, so a result can come back without it, while storeModeProduct is
   * required.
   */
  private val storeModePdpPayloads: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ecommerceSku",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "storeModeProduct",
      type = StoreModeProduct.type.notNull()
    )
    .selections(storeModeProduct)
    .build()
  )

  /**
   * A non-null list of non-null payloads, one element per result the server returns for the input.
   */
  private val ecommerceSkusToStoreModePdps: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "storeModePdpPayloads",
      type = StoreModePdpPayload.type.notNull().list().notNull()
    )
    .selections(storeModePdpPayloads)
    .build()
  )

  /**
   * This must stay below every list it references, because Kotlin runs object property
   * initializers in declaration order.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ecommerceSkusToStoreModePdps",
      type = StoreModePdpsPayload.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(Query.__ecommerceSkusToStoreModePdps_input)
      .value(CompiledVariable("ecommerceSkusToStoreModePdpsInput"))
      .build()
    ))
    .selections(ecommerceSkusToStoreModePdps)
    .build()
  )
}
