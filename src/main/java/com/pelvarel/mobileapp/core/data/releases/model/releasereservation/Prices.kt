/*
 * Holds a set of optional numbers, one nullable property per key, for decoding with
 * kotlinx.serialization.
 */
package com.pelvarel.mobileapp.core.data.releases.model.releasereservation

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a key missing from the input decodes to null instead of
 * failing. Only us is a Double, so it is the one property that can hold a fractional value.
 */
@Serializable
data class Prices(
    val at: Int? = null,
    val be: Int? = null,
    val ca: Int? = null,
    val cz: Int? = null,
    val de: Int? = null,
    val dk: Int? = null,
    val es: Int? = null,
    val fr: Int? = null,
    val gb: Int? = null,
    val gr: Int? = null,
    val hu: Int? = null,
    val ie: Int? = null,
    val it: Int? = null,
    val lu: Int? = null,
    val nl: Int? = null,
    val no: Int? = null,
    val pl: Int? = null,
    val pt: Int? = null,
    val se: Int? = null,
    val us: Double? = null
)
