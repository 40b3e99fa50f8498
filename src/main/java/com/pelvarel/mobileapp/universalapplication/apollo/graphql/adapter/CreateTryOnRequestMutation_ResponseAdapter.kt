/*
 * Converts the JSON response of the try-on request mutation to and from CreateTryOnRequestMutation
 * model objects. Data reads the one top-level field and passes its object to the
 * CreateTryOnRequest adapter, which reads the tryOnRequestId string. toJson follows the same path
 * in the same order. Both readers reject a response that lacks their field by throwing the error
 * built by ComposeUtils.missingField.
 */
package com.pelvarel.mobileapp.universalapplication.apollo.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.pelvarel.mobileapp.universalapplication.apollo.graphql.CreateTryOnRequestMutation
import unnamed.ComposeUtils

public object CreateTryOnRequestMutation_ResponseAdapter {
  public object Data : Adapter<CreateTryOnRequestMutation.Data> {
    private val RESPONSE_NAMES = listOf("createTryOnRequest")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): CreateTryOnRequestMutation.Data {
      // Stays null until the field is read, so its absence can be caught after the loop; if the
      // name appears twice, the later value overwrites the earlier one.
      var _createTryOnRequest: CreateTryOnRequestMutation.CreateTryOnRequest? = null
      // selectName gives the field's index in RESPONSE_NAMES; only index 0 reads a value, and any
      // other result ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _createTryOnRequest =
              CreateTryOnRequest.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateTryOnRequestMutation.Data(
        createTryOnRequest = _createTryOnRequest ?: throw ComposeUtils.missingField(reader, "createTryOnRequest"),
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateTryOnRequestMutation.Data
    ) {
      // Writes only the name/value pair and leaves opening and closing the enclosing object to the
      // caller, while obj() supplies the braces for the nested object.
      writer.name("createTryOnRequest")
      CreateTryOnRequest.obj().toJson(writer,
          customScalarAdapters, value.createTryOnRequest)
    }
  }

  public object CreateTryOnRequest : Adapter<CreateTryOnRequestMutation.CreateTryOnRequest> {
    private val RESPONSE_NAMES = listOf("tryOnRequestId")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): CreateTryOnRequestMutation.CreateTryOnRequest {
      var _tryOnRequestId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _tryOnRequestId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateTryOnRequestMutation.CreateTryOnRequest(
        tryOnRequestId = _tryOnRequestId ?: throw ComposeUtils.missingField(reader, "tryOnRequestId"),
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateTryOnRequestMutation.CreateTryOnRequest
    ) {
      writer.name("tryOnRequestId")
      StringAdapter.toJson(writer, customScalarAdapters, value.tryOnRequestId)
    }
  }
}
