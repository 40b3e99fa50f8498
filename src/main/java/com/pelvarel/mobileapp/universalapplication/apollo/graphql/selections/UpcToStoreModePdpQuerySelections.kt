/*
 * Describes the response shape of the upcToStoreModePdp query. The root field takes an input from
 * the upcInput variable and returns one required payload rather than a list, so there is one fewer
 * level than in the SKU-based queries. That payload holds an optional ecommerce SKU and a required
 * product. The product carries both per-size stock and the full detail set: name, colour, optional
 * gender and model number, prices and images. The lists are declared innermost first, which keeps
 * every reference initialized before __root uses it.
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
import com.pelvarel.mobileapp.universalapplication.apollo.graphql.type.ProductImages
import com.pelvarel.mobileapp.universalapplication.apollo.graphql.type.ProductSizeAvailability
import com.pelvarel.mobileapp.universalapplication.apollo.graphql.type.Query
import com.pelvarel.mobileapp.universalapplication.apollo.graphql.type.StoreModePdpPayload
import com.pelvarel.mobileapp.universalapplication.apollo.graphql.type.StoreModeProduct

// Selection set for the upcToStoreModePdp query.
public object UpcToStoreModePdpQuerySelections {
  /**
   * Each size entry includes inventoryAvailable along with the size label and the store SKU with
   * size. All three fields are non-null.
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
   * These four image URLs are required whenever the nullable images object is present.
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
   * The product fields requested here are a superset of those in both SKU-based queries. Only
   * name, color and sizeAvailability are required, and the remaining fields may be null.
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
   * These are the fields of the single payload. ecommerceSku may be null, which presumably covers
   * a UPC with no matching SKU, while storeModeProduct is always required.
   */
  private val upcToStoreModePdp: List<CompiledSelection> = listOf(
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
   * The root field, whose type is StoreModePdpPayload directly rather than a list wrapper. It must
   * stay last so that upcToStoreModePdp is already initialized.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "upcToStoreModePdp",
      type = StoreModePdpPayload.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(Query.__upcToStoreModePdp_input)
      .value(CompiledVariable("upcInput"))
      .build()
    ))
    .selections(upcToStoreModePdp)
    .build()
  )
}
