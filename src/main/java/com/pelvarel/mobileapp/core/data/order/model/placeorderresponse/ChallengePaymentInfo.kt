/*
 * Carries a payment result code and an optional Adyen redirect action, and bridges that action
 * between kotlinx.serialization and Adyen's org.json-based serializer. Decoding turns the JSON
 * element into text, then into a JSONObject for Adyen to read. Encoding runs the same path in
 * reverse.
 */
package com.pelvarel.mobileapp.core.data.order.model.placeorderresponse

import android.os.Parcelable
import com.adyen.checkout.components.model.payments.response.RedirectAction
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonEncoder
import org.json.JSONObject

@Parcelize
@Serializable
data class ChallengePaymentInfo(
    @Serializable(with = RedirectActionSerializer::class)
    val action: RedirectAction? = null,
    val resultCode: String? = null
):Parcelable

/**
 * Reads and writes Adyen's redirect action through Adyen's own JSON serializer.
 */
internal object RedirectActionSerializer : KSerializer<RedirectAction> {
    /**
     * Uses the generic JSON element descriptor because Adyen's serializer reads the action's
     * fields, which are not declared here.
     */
    override val descriptor: SerialDescriptor = JsonElement.serializer().descriptor

    /**
     * The cast needs a JSON decoder, and any other format throws ClassCastException.
     */
    override fun deserialize(decoder: Decoder): RedirectAction =
        RedirectAction.SERIALIZER.deserialize(JSONObject((decoder as JsonDecoder).decodeJsonElement().toString()))

    override fun serialize(encoder: Encoder, value: RedirectAction) =
        (encoder as JsonEncoder).encodeJsonElement(Json.parseToJsonElement(RedirectAction.SERIALIZER.serialize(value).toString()))
}
