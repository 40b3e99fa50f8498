/*
 * Converts the JSON response of UpcToStoreModePdpQuery to and from its Kotlin model classes, with
 * one Adapter object per nested model. Data passes work to UpcToStoreModePdp, which passes it to
 * StoreModeProduct, which uses SizeAvailability for each array element and Images for an optional
 * object. Each nested call is wrapped in obj(), so the inner adapter reads and writes only the
 * fields between the braces. Each fromJson gathers fields into local nullable variables in
 * whatever order the JSON supplies them, checks the required ones, and then builds the model. Each
 * toJson writes the fields back in the fixed order of its RESPONSE_NAMES list.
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
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.pelvarel.mobileapp.universalapplication.apollo.graphql.UpcToStoreModePdpQuery
import com.apollographql.apollo.api.missingField as missingFieldError

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "CAST_NEVER_SUCCEEDS", "UNUSED_VARIABLE")
/**
 * Holds no mutable state: the only field in each nested object is its constant RESPONSE_NAMES
 * list, so one instance of each adapter can be shared across every parse.
 */
object  UpcToStoreModePdpQuery_ResponseAdapter {
	/**
	 * Unlike the nested adapters, Data is not wrapped in obj() within this file, so its fromJson
	 * expects the reader to be inside the data object already.
	 */
	object Data : Adapter<UpcToStoreModePdpQuery.Data> {
		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
				UpcToStoreModePdpQuery.Data {
			var _upcToStoreModePdp: UpcToStoreModePdpQuery.UpcToStoreModePdp? = null
			// selectName gives the position of the next key within RESPONSE_NAMES, and any other
			// result ends the loop. If a key appears twice, the later value overwrites the earlier
			// one.
			loop@ while (true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					// obj() opens the nested JSON object, runs UpcToStoreModePdp.fromJson inside
					// it, and then closes it.
					0 -> _upcToStoreModePdp =
							UpcToStoreModePdp.obj().fromJson(reader, customScalarAdapters)
					else -> break@loop
				}
			}
			// missingField raises a parse error that names the field, so the !! below is reached
			// only when a value is present.
			if (_upcToStoreModePdp == null) {
				missingFieldError(reader, "upcToStoreModePdp")
			}
			return UpcToStoreModePdpQuery.Data(
			_upcToStoreModePdp!!
			)
		}

		override fun toJson(
			writer: JsonWriter,
			customScalarAdapters: CustomScalarAdapters,
			value: UpcToStoreModePdpQuery.Data
		) {
			// Only the name and value are written here; the surrounding braces come from the
			// caller.
			writer.name("upcToStoreModePdp")
			UpcToStoreModePdp.obj().toJson(writer, customScalarAdapters, value.upcToStoreModePdp)
		}

    /**
     * The index of each name in this list is the number of its when branch in fromJson. Reordering
     * or inserting a name without renumbering the branches would store values in the wrong
     * variables.
     */
    private val RESPONSE_NAMES: List<String> = listOf("upcToStoreModePdp")
  }

	object UpcToStoreModePdp : Adapter<UpcToStoreModePdpQuery.UpcToStoreModePdp> {
		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
				UpcToStoreModePdpQuery.UpcToStoreModePdp {
			// ecommerceSku is optional. A JSON null and an absent key both leave it null, so the
			// model cannot tell the two cases apart.
			var _ecommerceSku: String? = null
			var _storeModeProduct: UpcToStoreModePdpQuery.StoreModeProduct? = null
			loop@ while (true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					0 -> _ecommerceSku = NullableStringAdapter.fromJson(reader,
							customScalarAdapters)
					1 -> _storeModeProduct =
							StoreModeProduct.obj().fromJson(reader, customScalarAdapters)
					else -> break@loop
				}
			}
			// Only storeModeProduct is checked here, because ecommerceSku is allowed to stay null.
			if (_storeModeProduct == null) {
				missingFieldError(reader, "storeModeProduct")
			}
			return UpcToStoreModePdpQuery.UpcToStoreModePdp(
			_ecommerceSku,
			_storeModeProduct!!
			)
		}

		override fun toJson(
			writer: JsonWriter,
			customScalarAdapters: CustomScalarAdapters,
			value: UpcToStoreModePdpQuery.UpcToStoreModePdp
		) {
			writer.name("ecommerceSku")
			NullableStringAdapter.toJson(writer, customScalarAdapters, value.ecommerceSku)
			writer.name("storeModeProduct")
			StoreModeProduct.obj().toJson(writer, customScalarAdapters, value.storeModeProduct)
		}

    private val RESPONSE_NAMES: List<String> = listOf("ecommerceSku", "storeModeProduct")
  }

	object StoreModeProduct : Adapter<UpcToStoreModePdpQuery.StoreModeProduct> {
		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
				UpcToStoreModePdpQuery.StoreModeProduct {
			var _name: String? = null
			var _gender: String? = null
			var _color: String? = null
			var _modelNumber: String? = null
			var _sizeAvailability: List<UpcToStoreModePdpQuery.SizeAvailability>? = null
			// The two prices and the discount are kept as the strings the response gives; nothing
			// here parses them as numbers.
			var _listPrice: String? = null
			var _salePrice: String? = null
			var _salePricePercentDiscount: String? = null
			var _images: UpcToStoreModePdpQuery.Images? = null
			loop@ while (true) {
				// For example, the key "sizeAvailability" sits at index 4 and runs branch 4, and
				// "images" sits at index 8 and runs branch 8.
				when (reader.selectName(RESPONSE_NAMES)) {
					0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
					1 -> _gender = NullableStringAdapter.fromJson(reader,
							customScalarAdapters)
					2 -> _color = StringAdapter.fromJson(reader, customScalarAdapters)
					3 -> _modelNumber = NullableStringAdapter.fromJson(reader,
							customScalarAdapters)
					// list() reads a JSON array, and each element goes through obj() and
					// SizeAvailability.fromJson. The elements are not nullable, so a null element
					// cannot be read.
					4 -> _sizeAvailability =
							SizeAvailability.obj().list().fromJson(reader, customScalarAdapters)
					5 -> _listPrice = NullableStringAdapter.fromJson(reader,
							customScalarAdapters)
					6 -> _salePrice = NullableStringAdapter.fromJson(reader,
							customScalarAdapters)
					7 -> _salePricePercentDiscount =
							NullableStringAdapter.fromJson(reader, customScalarAdapters)
					// nullable() is applied outside obj(), so a JSON null gives a null Images
					// without entering the object. A non-null object must still contain all four
					// URLs, or Images.fromJson fails.
					8 -> _images =
							Images.obj().nullable().fromJson(reader, customScalarAdapters)
					else -> break@loop
				}
			}
			// name, color and sizeAvailability are the required fields. The other five strings and
			// images may stay null. An empty array for sizeAvailability passes this check and
			// yields an empty list.
			if (_name == null) {
				missingFieldError(reader, "name")
			}
			if (_color == null) {
				missingFieldError(reader, "color")
			}
			if (_sizeAvailability == null) {
				missingFieldError(reader, "sizeAvailability")
			}
			return UpcToStoreModePdpQuery.StoreModeProduct(
			_name!!,
			_gender,
			_color!!,
			_modelNumber,
			_sizeAvailability!!,
			_listPrice,
			_salePrice,
			_salePricePercentDiscount,
			_images
			)
		}

		override fun toJson(
			writer: JsonWriter,
			customScalarAdapters: CustomScalarAdapters,
			value: UpcToStoreModePdpQuery.StoreModeProduct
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
			// list() writes the array brackets, and obj() writes each element as its own object.
			SizeAvailability.obj().list().toJson(writer, customScalarAdapters, value.sizeAvailability)
			writer.name("listPrice")
			NullableStringAdapter.toJson(writer, customScalarAdapters, value.listPrice)
			writer.name("salePrice")
			NullableStringAdapter.toJson(writer, customScalarAdapters, value.salePrice)
			writer.name("salePricePercentDiscount")
			NullableStringAdapter.toJson(writer, customScalarAdapters,
					value.salePricePercentDiscount)
			writer.name("images")
			// A null images is written as JSON null rather than left out, so the images key is
			// present in every output.
			Images.obj().nullable().toJson(writer, customScalarAdapters, value.images)
		}

    private val RESPONSE_NAMES: List<String> = listOf("name", "gender", "color", "modelNumber",
        "sizeAvailability", "listPrice", "salePrice", "salePricePercentDiscount", "images")
  }

	/**
	 * All three fields are required. If one is missing in any element, the error propagates
	 * through list() and StoreModeProduct and fails the whole response parse.
	 */
	object SizeAvailability : Adapter<UpcToStoreModePdpQuery.SizeAvailability> {
		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
				UpcToStoreModePdpQuery.SizeAvailability {
			var _size: String? = null
			// The local is nullable only so that an absent key can be detected before !! turns it
			// into a plain Boolean.
			var _inventoryAvailable: Boolean? = null
			var _storeSkuWithSize: String? = null
			loop@ while (true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					0 -> _size = StringAdapter.fromJson(reader, customScalarAdapters)
					1 -> _inventoryAvailable =
							BooleanAdapter.fromJson(reader, customScalarAdapters)
					2 -> _storeSkuWithSize = StringAdapter.fromJson(reader,
							customScalarAdapters)
					else -> break@loop
				}
			}
			// The checks run in field order. If both size and storeSkuWithSize are missing, the
			// error names size.
			if (_size == null) {
				missingFieldError(reader, "size")
			}
			if (_inventoryAvailable == null) {
				missingFieldError(reader, "inventoryAvailable")
			}
			if (_storeSkuWithSize == null) {
				missingFieldError(reader, "storeSkuWithSize")
			}
			return UpcToStoreModePdpQuery.SizeAvailability(
			_size!!,
			_inventoryAvailable!!,
			_storeSkuWithSize!!
			)
		}

		override fun toJson(
			writer: JsonWriter,
			customScalarAdapters: CustomScalarAdapters,
			value: UpcToStoreModePdpQuery.SizeAvailability
		) {
			writer.name("size")
			StringAdapter.toJson(writer, customScalarAdapters, value.size)
			writer.name("inventoryAvailable")
			BooleanAdapter.toJson(writer, customScalarAdapters, value.inventoryAvailable)
			writer.name("storeSkuWithSize")
			StringAdapter.toJson(writer, customScalarAdapters, value.storeSkuWithSize)
		}

    private val RESPONSE_NAMES: List<String> = listOf("size", "inventoryAvailable",
        "storeSkuWithSize")
  }

	/**
	 * All four URLs are required inside this object, even though StoreModeProduct treats the
	 * object as a whole as optional.
	 */
	object Images : Adapter<UpcToStoreModePdpQuery.Images> {
		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
				UpcToStoreModePdpQuery.Images {
			var _fullSizeImageUrl: String? = null
			var _largeImageUrl: String? = null
			var _mediumImageUrl: String? = null
			var _smallImageUrl: String? = null
			loop@ while (true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					0 -> _fullSizeImageUrl = StringAdapter.fromJson(reader,
							customScalarAdapters)
					1 -> _largeImageUrl = StringAdapter.fromJson(reader,
							customScalarAdapters)
					2 -> _mediumImageUrl = StringAdapter.fromJson(reader,
							customScalarAdapters)
					3 -> _smallImageUrl = StringAdapter.fromJson(reader,
							customScalarAdapters)
					else -> break@loop
				}
			}
			if (_fullSizeImageUrl == null) {
				missingFieldError(reader, "fullSizeImageUrl")
			}
			if (_largeImageUrl == null) {
				missingFieldError(reader, "largeImageUrl")
			}
			if (_mediumImageUrl == null) {
				missingFieldError(reader, "mediumImageUrl")
			}
			if (_smallImageUrl == null) {
				missingFieldError(reader, "smallImageUrl")
			}
			// If several URLs are missing, the checks above report fullSizeImageUrl before
			// largeImageUrl, so the error names the first absent field in list order.
			return UpcToStoreModePdpQuery.Images(
			_fullSizeImageUrl!!,
			_largeImageUrl!!,
			_mediumImageUrl!!,
			_smallImageUrl!!
			)
		}

		/**
		 * Writes the four URLs in RESPONSE_NAMES order. The braces come from the obj() wrapper
		 * used in StoreModeProduct.toJson.
		 */
		override fun toJson(
			writer: JsonWriter,
			customScalarAdapters: CustomScalarAdapters,
			value: UpcToStoreModePdpQuery.Images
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

    private val RESPONSE_NAMES: List<String> = listOf("fullSizeImageUrl", "largeImageUrl",
        "mediumImageUrl", "smallImageUrl")
  }
}
