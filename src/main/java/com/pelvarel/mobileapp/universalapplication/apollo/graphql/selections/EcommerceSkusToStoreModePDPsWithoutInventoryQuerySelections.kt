/*
 * Describes the response shape of the ecommerceSkusToStoreModePdps query when full product details
 * are wanted but stock is not. The root field, its argument and its variable name are the same as
 * in the inventory variant, so both can be sent with the same input. Below each result's required
 * product, this variant selects name, colour, optional gender and model number, size entries,
 * three optional price strings and an optional images object. Child lists are declared before the
 * parents that embed them, ending with __root.
 */
package com.pelvarel.mobileapp.universalapplication.apollo.graphql.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.pelvarel.mobileapp.universalapplication.apollo.graphql.type.GraphQLString
import com.pelvarel.mobileapp.universalapplication.apollo.graphql.type.ProductImages
import com.pelvarel.mobileapp.universalapplication.apollo.graphql.type.ProductSizeAvailability
import com.pelvarel.mobileapp.universalapplication.apollo.graphql.type.Query
import com.pelvarel.mobileapp.universalapplication.apollo.graphql.type.StoreModePdpPayload
import com.pelvarel.mobileapp.universalapplication.apollo.graphql.type.StoreModePdpsPayload
import com.pelvarel.mobileapp.universalapplication.apollo.graphql.type.StoreModeProduct

// Selection set for the ecommerceSkusToStoreModePdps query with product details but no inventory.
public object EcommerceSkusToStoreModePDPsWithoutInventoryQuerySelections {
  /**
   * Size entries here carry only the size label and the store SKU with size. There is no
   * inventoryAvailable field, which is what separates this shape from the inventory variant.
   */
  private val sizeAvailability: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "size",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "storeSkuWithSize",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Four non-null image URL strings. They are only required when the enclosing images object is
   * present.
   */
  private val images: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "fullSizeImageUrl",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "largeImageUrl",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "mediumImageUrl",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "smallImageUrl",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Only name, color and sizeAvailability are required. gender, modelNumber, listPrice, salePrice,
   * salePricePercentDiscount and images may each be null, so code reading this shape has to handle
   * their absence.
   */
  private val storeModeProduct: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "gender",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "color",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "modelNumber",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "sizeAvailability",
      type = ProductSizeAvailability.type.notNull().list().notNull()
    )
    .selections(sizeAvailability)
    .build(),
    CompiledField.Builder(
      name = "listPrice",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "salePrice",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "salePricePercentDiscount",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "images",
      type = ProductImages.type
    )
    .selections(images)
    .build()
  )

  /**
   * Each result pairs an optional ecommerce SKU with a required product, matching the inventory
   * variant's shape at this level.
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
   * A non-null list whose elements are all non-null.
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
   * This is the entry point and must be declared last, since it captures
   * ecommerceSkusToStoreModePdps at initialization.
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
