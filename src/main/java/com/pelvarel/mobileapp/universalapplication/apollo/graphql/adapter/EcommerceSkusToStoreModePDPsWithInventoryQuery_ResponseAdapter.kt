/*
 * Converts the JSON response of the inventory lookup query to and from
 * EcommerceSkusToStoreModePDPsWithInventoryQuery model objects, with one adapter for each nesting
 * level. Reading runs Data → EcommerceSkusToStoreModePdps → a list of StoreModePdpPayload →
 * StoreModeProduct → a list of SizeAvailability. Each level hands its sub-object or array to the
 * next adapter through obj() and list(). Every field is required except ecommerceSku, which may be
 * null or absent; a missing required field throws the error from ComposeUtils.missingField. toJson
 * writes the same fields in the same nesting and order.
 */
package com.pelvarel.mobileapp.universalapplication.apollo.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.pelvarel.mobileapp.universalapplication.apollo.graphql.EcommerceSkusToStoreModePDPsWithInventoryQuery
import unnamed.ComposeUtils

public object EcommerceSkusToStoreModePDPsWithInventoryQuery_ResponseAdapter {
  public object Data : Adapter<EcommerceSkusToStoreModePDPsWithInventoryQuery.Data> {
    private val RESPONSE_NAMES = listOf("ecommerceSkusToStoreModePdps")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): EcommerceSkusToStoreModePDPsWithInventoryQuery.Data {
      // Null here means the field has not been read yet, and the check at return turns that into a
      // missing-field error.
      var _ecommerceSkusToStoreModePdps:
          EcommerceSkusToStoreModePDPsWithInventoryQuery.EcommerceSkusToStoreModePdps? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _ecommerceSkusToStoreModePdps =
              EcommerceSkusToStoreModePdps.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return EcommerceSkusToStoreModePDPsWithInventoryQuery.Data(
        ecommerceSkusToStoreModePdps = _ecommerceSkusToStoreModePdps ?: throw
            ComposeUtils.missingField(reader, "ecommerceSkusToStoreModePdps")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: EcommerceSkusToStoreModePDPsWithInventoryQuery.Data
    ) {
      writer.name("ecommerceSkusToStoreModePdps")
      EcommerceSkusToStoreModePdps.obj().toJson(writer,
          customScalarAdapters, value.ecommerceSkusToStoreModePdps)
    }
  }

  public object EcommerceSkusToStoreModePdps :
      Adapter<EcommerceSkusToStoreModePDPsWithInventoryQuery.EcommerceSkusToStoreModePdps> {
    private val RESPONSE_NAMES = listOf("storeModePdpPayloads")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): EcommerceSkusToStoreModePDPsWithInventoryQuery.EcommerceSkusToStoreModePdps {
      var _storeModePdpPayloads: List<EcommerceSkusToStoreModePDPsWithInventoryQuery.StoreModePdpPayload>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and applies the object adapter to each element. An empty
          // array gives an empty list and passes the missing-field check, which only fires when
          // the key never appears.
          0 -> _storeModePdpPayloads =
              StoreModePdpPayload.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return EcommerceSkusToStoreModePDPsWithInventoryQuery.EcommerceSkusToStoreModePdps(
        storeModePdpPayloads = _storeModePdpPayloads ?: throw
            ComposeUtils.missingField(reader, "storeModePdpPayloads")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: EcommerceSkusToStoreModePDPsWithInventoryQuery.EcommerceSkusToStoreModePdps
    ) {
      writer.name("storeModePdpPayloads")
      StoreModePdpPayload.obj().list().toJson(writer,
          customScalarAdapters, value.storeModePdpPayloads)
    }
  }

  public object StoreModePdpPayload :
      Adapter<EcommerceSkusToStoreModePDPsWithInventoryQuery.StoreModePdpPayload> {
    private val RESPONSE_NAMES = listOf("ecommerceSku", "storeModeProduct")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): EcommerceSkusToStoreModePDPsWithInventoryQuery.StoreModePdpPayload {
      // Unlike the other fields, ecommerceSku is read with NullableStringAdapter and is never
      // checked, so it stays null both for an explicit JSON null and when the key is absent.
      var _ecommerceSku: String? = null
      var _storeModeProduct:
          EcommerceSkusToStoreModePDPsWithInventoryQuery.StoreModeProduct? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _ecommerceSku = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _storeModeProduct =
              StoreModeProduct.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Only storeModeProduct is required here; for example, {"storeModeProduct": {...}} with no
      // ecommerceSku gives a payload whose ecommerceSku is null.
      return EcommerceSkusToStoreModePDPsWithInventoryQuery.StoreModePdpPayload(
        ecommerceSku = _ecommerceSku,
        storeModeProduct = _storeModeProduct ?: throw
            ComposeUtils.missingField(reader, "storeModeProduct")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: EcommerceSkusToStoreModePDPsWithInventoryQuery.StoreModePdpPayload
    ) {
      // ecommerceSku is always written, even when it is null, so the serialized payload carries
      // the key with a null value instead of leaving it out.
      writer.name("ecommerceSku")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ecommerceSku)

      writer.name("storeModeProduct")
      StoreModeProduct.obj().toJson(writer,
          customScalarAdapters, value.storeModeProduct)
    }
  }

  public object StoreModeProduct :
      Adapter<EcommerceSkusToStoreModePDPsWithInventoryQuery.StoreModeProduct> {
    private val RESPONSE_NAMES = listOf("sizeAvailability")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): EcommerceSkusToStoreModePDPsWithInventoryQuery.StoreModeProduct {
      var _sizeAvailability: List<EcommerceSkusToStoreModePDPsWithInventoryQuery.SizeAvailability>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _sizeAvailability =
              SizeAvailability.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return EcommerceSkusToStoreModePDPsWithInventoryQuery.StoreModeProduct(
        sizeAvailability = _sizeAvailability ?: throw
            ComposeUtils.missingField(reader, "sizeAvailability")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: EcommerceSkusToStoreModePDPsWithInventoryQuery.StoreModeProduct
    ) {
      // Writes the whole array in one call; obj() wraps each element as an object before
      // SizeAvailability.toJson writes its three fields.
      writer.name("sizeAvailability")
      SizeAvailability.obj().list().toJson(writer,
          customScalarAdapters, value.sizeAvailability)
    }
  }

  public object SizeAvailability :
      Adapter<EcommerceSkusToStoreModePDPsWithInventoryQuery.SizeAvailability> {
    /**
     * The indices returned by selectName follow this order: 0 for size, 1 for inventoryAvailable,
     * 2 for storeSkuWithSize.
     */
    private val RESPONSE_NAMES = listOf("size", "inventoryAvailable", "storeSkuWithSize")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): EcommerceSkusToStoreModePDPsWithInventoryQuery.SizeAvailability {
      var _size: String? = null
      var _inventoryAvailable: Boolean? = null
      var _storeSkuWithSize: String? = null
      // Fields may arrive in any order; for example, {"inventoryAvailable": true, "size": "M",
      // "storeSkuWithSize": "S1-M"} matches indices 1, 0 and 2 and fills all three variables
      // before the loop ends.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _size = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _inventoryAvailable = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _storeSkuWithSize = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Required fields are checked in declaration order, so an object lacking both size and
      // storeSkuWithSize throws for size and never reaches the second check.
      return EcommerceSkusToStoreModePDPsWithInventoryQuery.SizeAvailability(
        size = _size ?: throw ComposeUtils.missingField(reader, "size"),
        inventoryAvailable = _inventoryAvailable ?: throw ComposeUtils.missingField(reader, "inventoryAvailable"),
        storeSkuWithSize = _storeSkuWithSize ?: throw ComposeUtils.missingField(reader, "storeSkuWithSize"),
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: EcommerceSkusToStoreModePDPsWithInventoryQuery.SizeAvailability
    ) {
      // Fields are written in RESPONSE_NAMES order, so reading this output back matches them as
      // indices 0, 1 and 2 in turn.
      writer.name("size")
      StringAdapter.toJson(writer, customScalarAdapters, value.size)

      writer.name("inventoryAvailable")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.inventoryAvailable)

      writer.name("storeSkuWithSize")
      StringAdapter.toJson(writer, customScalarAdapters, value.storeSkuWithSize)
    }
  }
}
