/*
 * Converts the JSON response of the EcommerceSkusToStoreModePDPsWithoutInventoryQuery to and from
 * its Kotlin model classes. Each nested object has its own adapter, and adapters call each other
 * down the tree: Data, then EcommerceSkusToStoreModePdps, then a list of StoreModePdpPayload, then
 * StoreModeProduct, which holds a list of SizeAvailability and an optional Images. Reading matches
 * each field name against a fixed list. A required field that never appears makes the read throw.
 * Writing emits the fields in the order of that same list.
 */
package com.pelvarel.mobileapp.universalapplication.apollo.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.pelvarel.mobileapp.universalapplication.apollo.graphql.EcommerceSkusToStoreModePDPsWithoutInventoryQuery
import unnamed.ComposeUtils

object EcommerceSkusToStoreModePDPsWithoutInventoryQuery_ResponseAdapter {

  /**
   * Root adapter. Unlike the nested adapters, it is not wrapped in obj() here, so the reader must
   * already be inside the root object when fromJson is called.
   */
  object Data : Adapter<EcommerceSkusToStoreModePDPsWithoutInventoryQuery.Data> {
    /**
     * The position of each name in this list is the index that selectName returns, and the when
     * branches below key on that index.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
        "ecommerceSkusToStoreModePdps"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EcommerceSkusToStoreModePDPsWithoutInventoryQuery.Data {
      var ecommerceSkusToStoreModePdps: EcommerceSkusToStoreModePDPsWithoutInventoryQuery.EcommerceSkusToStoreModePdps? = null
      // Reads fields until selectName gives a value that is not a listed index. If the same name
      // appears twice, the later value replaces the earlier one.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> ecommerceSkusToStoreModePdps =
              EcommerceSkusToStoreModePdps.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The field is non-null in the model, so a response without it throws the error built by
      // ComposeUtils.missingField instead of returning a partial Data.
      return EcommerceSkusToStoreModePDPsWithoutInventoryQuery.Data(
          ecommerceSkusToStoreModePdps = ecommerceSkusToStoreModePdps
              ?: throw ComposeUtils.missingField(reader, "ecommerceSkusToStoreModePdps")
      )
    }

    /**
     * Writes only the field name and its nested object. Any enclosing object braces are left to
     * the caller, matching fromJson.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EcommerceSkusToStoreModePDPsWithoutInventoryQuery.Data
    ) {
      writer.name("ecommerceSkusToStoreModePdps")
      EcommerceSkusToStoreModePdps.obj().toJson(writer, customScalarAdapters,
          value.ecommerceSkusToStoreModePdps)
    }
  }

  /**
   * Adapter for the wrapper object whose single field is the list of payloads.
   */
  object EcommerceSkusToStoreModePdps :
      Adapter<EcommerceSkusToStoreModePDPsWithoutInventoryQuery.EcommerceSkusToStoreModePdps> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "storeModePdpPayloads"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EcommerceSkusToStoreModePDPsWithoutInventoryQuery.EcommerceSkusToStoreModePdps {
      var storeModePdpPayloads: List<EcommerceSkusToStoreModePDPsWithoutInventoryQuery.StoreModePdpPayload>? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj().list() reads a JSON array and converts each element with StoreModePdpPayload.
          // For example, an array of two objects gives a two-item list, and [] gives an empty
          // list, which still counts as present.
          0 -> storeModePdpPayloads = StoreModePdpPayload.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // An empty list passes this check; only an absent list (still null) throws.
      return EcommerceSkusToStoreModePDPsWithoutInventoryQuery.EcommerceSkusToStoreModePdps(
          storeModePdpPayloads = storeModePdpPayloads
              ?: throw ComposeUtils.missingField(reader, "storeModePdpPayloads")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EcommerceSkusToStoreModePDPsWithoutInventoryQuery.EcommerceSkusToStoreModePdps
    ) {
      // The list is written back element by element through the same obj().list() chain, so the
      // array order is preserved.
      writer.name("storeModePdpPayloads")
      StoreModePdpPayload.obj().list().toJson(writer, customScalarAdapters,
          value.storeModePdpPayloads)
    }
  }

  /**
   * Pairs an optional SKU string with its required product object.
   */
  object StoreModePdpPayload :
      Adapter<EcommerceSkusToStoreModePDPsWithoutInventoryQuery.StoreModePdpPayload> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "ecommerceSku",
        "storeModeProduct"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EcommerceSkusToStoreModePDPsWithoutInventoryQuery.StoreModePdpPayload {
      var ecommerceSku: String? = null
      var storeModeProduct: EcommerceSkusToStoreModePDPsWithoutInventoryQuery.StoreModeProduct? =
          null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter accepts a JSON null, so an explicit null and a missing key both
          // leave ecommerceSku null without error.
          0 -> ecommerceSku = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> storeModeProduct =
              StoreModeProduct.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only storeModeProduct is enforced here; a null ecommerceSku is passed through as is.
      return EcommerceSkusToStoreModePDPsWithoutInventoryQuery.StoreModePdpPayload(
          ecommerceSku = ecommerceSku,
          storeModeProduct = storeModeProduct
              ?: throw ComposeUtils.missingField(reader, "storeModeProduct")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EcommerceSkusToStoreModePDPsWithoutInventoryQuery.StoreModePdpPayload
    ) {
      // A null ecommerceSku is still written under its name, through NullableStringAdapter, rather
      // than being omitted.
      writer.name("ecommerceSku")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ecommerceSku)
      writer.name("storeModeProduct")
      StoreModeProduct.obj().toJson(writer, customScalarAdapters, value.storeModeProduct)
    }
  }

  /**
   * Adapter for the product details. It mixes required strings, optional strings, a required list
   * and an optional nested object.
   */
  object StoreModeProduct :
      Adapter<EcommerceSkusToStoreModePDPsWithoutInventoryQuery.StoreModeProduct> {
    /**
     * The order here sets the branch indices, from 0 for name to 8 for images. Inserting a name
     * shifts every later index, so the when branches must change with it.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
        "name",
        "gender",
        "color",
        "modelNumber",
        "sizeAvailability",
        "listPrice",
        "salePrice",
        "salePricePercentDiscount",
        "images"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EcommerceSkusToStoreModePDPsWithoutInventoryQuery.StoreModeProduct {
      // Each field starts at null, which stands for "not yet seen" until the check after the loop.
      var name: String? = null
      var gender: String? = null
      var color: String? = null
      var modelNumber: String? = null
      var sizeAvailability: List<EcommerceSkusToStoreModePDPsWithoutInventoryQuery.SizeAvailability>? =
          null
      var listPrice: String? = null
      var salePrice: String? = null
      var salePricePercentDiscount: String? = null
      var images: EcommerceSkusToStoreModePDPsWithoutInventoryQuery.Images? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // name and color use StringAdapter, not the nullable variant, so they are treated as
          // required strings.
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> gender = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> color = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> modelNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // sizeAvailability must be an array of objects. Each element is read by SizeAvailability
          // inside its own obj() wrapper.
          4 -> sizeAvailability = SizeAvailability.obj().list().fromJson(reader,
              customScalarAdapters)
          5 -> listPrice = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> salePrice = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> salePricePercentDiscount =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() lets images be a JSON null. Since null is also the starting value, an
          // explicit null and a missing key give the same result.
          8 -> images = Images.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only name, color and sizeAvailability are checked. For example, a product with name and
      // color but no sizeAvailability key throws, while one missing gender, prices and images
      // builds with those fields null.
      return EcommerceSkusToStoreModePDPsWithoutInventoryQuery.StoreModeProduct(
          name = name ?: throw ComposeUtils.missingField(reader, "name"),
          gender = gender,
          color = color ?: throw ComposeUtils.missingField(reader, "color"),
          modelNumber = modelNumber,
          sizeAvailability = sizeAvailability
              ?: throw ComposeUtils.missingField(reader, "sizeAvailability"),
          listPrice = listPrice,
          salePrice = salePrice,
          salePricePercentDiscount = salePricePercentDiscount,
          images = images
      )
    }

    /**
     * Writes all nine fields in RESPONSE_NAMES order, including nulls, so this output lists every
     * key.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EcommerceSkusToStoreModePDPsWithoutInventoryQuery.StoreModeProduct
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("gender")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.gender)
      writer.name("color")
      StringAdapter.toJson(writer, customScalarAdapters, value.color)
      writer.name("modelNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.modelNumber)
      writer.name("sizeAvailability")
      SizeAvailability.obj().list().toJson(writer, customScalarAdapters,
          value.sizeAvailability)
      writer.name("listPrice")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.listPrice)
      writer.name("salePrice")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.salePrice)
      writer.name("salePricePercentDiscount")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.salePricePercentDiscount)
      writer.name("images")
      Images.obj().nullable().toJson(writer, customScalarAdapters, value.images)
    }
  }

  /**
   * Adapter for the four image URL fields. All four are required whenever the Images object itself
   * is present.
   */
  object Images : Adapter<EcommerceSkusToStoreModePDPsWithoutInventoryQuery.Images> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "fullSizeImageUrl",
        "largeImageUrl",
        "mediumImageUrl",
        "smallImageUrl"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EcommerceSkusToStoreModePDPsWithoutInventoryQuery.Images {
      var fullSizeImageUrl: String? = null
      var largeImageUrl: String? = null
      var mediumImageUrl: String? = null
      var smallImageUrl: String? = null
      // Same name-index loop as above. Unknown keys do not match an index, so they do not reach
      // the branches that assign fields.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> fullSizeImageUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> largeImageUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> mediumImageUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> smallImageUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // One missing URL is enough to fail the whole read, even if the other three are present. An
      // explicit JSON null for the whole images object never gets here, because nullable() handles
      // it first.
      return EcommerceSkusToStoreModePDPsWithoutInventoryQuery.Images(
          fullSizeImageUrl = fullSizeImageUrl
              ?: throw ComposeUtils.missingField(reader, "fullSizeImageUrl"),
          largeImageUrl = largeImageUrl
              ?: throw ComposeUtils.missingField(reader, "largeImageUrl"),
          mediumImageUrl = mediumImageUrl
              ?: throw ComposeUtils.missingField(reader, "mediumImageUrl"),
          smallImageUrl = smallImageUrl
              ?: throw ComposeUtils.missingField(reader, "smallImageUrl")
      )
    }

    /**
     * Writes the four URLs in list order; each uses the non-null StringAdapter.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EcommerceSkusToStoreModePDPsWithoutInventoryQuery.Images
    ) {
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

  /**
   * Adapter for a single size entry in a product's sizeAvailability list.
   */
  object SizeAvailability :
      Adapter<EcommerceSkusToStoreModePDPsWithoutInventoryQuery.SizeAvailability> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "size",
        "storeSkuWithSize"
    )

    /**
     * Both size and storeSkuWithSize are required strings, read with StringAdapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EcommerceSkusToStoreModePDPsWithoutInventoryQuery.SizeAvailability {
      var size: String? = null
      var storeSkuWithSize: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> size = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> storeSkuWithSize = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are checked. An entry that has a size but no storeSkuWithSize throws, which
      // aborts reading the enclosing list and everything above it.
      return EcommerceSkusToStoreModePDPsWithoutInventoryQuery.SizeAvailability(
          size = size ?: throw ComposeUtils.missingField(reader, "size"),
          storeSkuWithSize = storeSkuWithSize
              ?: throw ComposeUtils.missingField(reader, "storeSkuWithSize")
      )
    }

    /**
     * Writes size first and then storeSkuWithSize, matching the order of RESPONSE_NAMES.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EcommerceSkusToStoreModePDPsWithoutInventoryQuery.SizeAvailability
    ) {
      writer.name("size")
      StringAdapter.toJson(writer, customScalarAdapters, value.size)
      writer.name("storeSkuWithSize")
      StringAdapter.toJson(writer, customScalarAdapters, value.storeSkuWithSize)
    }
  }
}
