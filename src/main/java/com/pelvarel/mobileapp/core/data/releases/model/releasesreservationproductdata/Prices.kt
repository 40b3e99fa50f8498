/*
 * Holds a set of optional numbers that kotlinx.serialization decodes from one object keyed by
 * two-letter names, with one property per key.
 */
package com.pelvarel.mobileapp.core.data.releases.model.releasesreservationproductdata

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a key missing from the input decodes as null instead of
 * failing. Only us is a Double and can hold a fractional value; the others are Int.
 */
@Serializable
data class Prices(
    @SerialName("at")
    val at: Int? = null,
    @SerialName("be")
    val be: Int? = null,
    @SerialName("ca")
    val ca: Int? = null,
    @SerialName("cz")
    val cz: Int? = null,
    @SerialName("de")
    val de: Int? = null,
    @SerialName("dk")
    val dk: Int? = null,
    @SerialName("es")
    val es: Int? = null,
    @SerialName("fr")
    val fr: Int? = null,
    @SerialName("gb")
    val gb: Int? = null,
    @SerialName("gr")
    val gr: Int? = null,
    @SerialName("hu")
    val hu: Int? = null,
    @SerialName("ie")
    val ie: Int? = null,
    @SerialName("it")
    val `it`: Int? = null,
    @SerialName("lu")
    val lu: Int? = null,
    @SerialName("nl")
    val nl: Int? = null,
    @SerialName("no")
    val no: Int? = null,
    @SerialName("pl")
    val pl: Int? = null,
    @SerialName("pt")
    val pt: Int? = null,
    @SerialName("se")
    val se: Int? = null,
    @SerialName("us")
    val us: Double? = null
)
