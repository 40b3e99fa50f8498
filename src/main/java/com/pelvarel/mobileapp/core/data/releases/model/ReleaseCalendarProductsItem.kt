/*
 * Holds one product entry of a release calendar, decoded by kotlinx.serialization, with each JSON
 * key mapped to the same-named property.
 */
package com.pelvarel.mobileapp.core.data.releases.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so a key absent from the JSON decodes to null
 * instead of failing. Launch dates stay unparsed strings, and launchDayOrder is read as a Double.
 */
@Serializable
data class ReleaseCalendarProductsItem(

	@SerialName("skuLaunchDate")
	val skuLaunchDate: String? = null,

	@SerialName("image")
	val image: String? = null,

	@SerialName("brandName")
	val brandName: String? = null,

	@SerialName("gender")
	val gender: String? = null,

	@SerialName("brandImage")
	val brandImage: String? = null,

	@SerialName("skuPDPLaunchDate")
	val skuPDPLaunchDate: String? = null,

	@SerialName("launchDayOrder")
	val launchDayOrder: Double? = null,

	@SerialName("skuLaunchDateCST")
	val skuLaunchDateCST: String? = null,

	@SerialName("name")
	val name: String? = null,

	@SerialName("reservation")
	val reservation: Reservation? = null,

	@SerialName("style")
	val style: String? = null,

	@SerialName("pdpLink")
	val pdpLink: String? = null,

	@SerialName("id")
	val id: String? = null,

	@SerialName("heatLevel")
	val heatLevel: String? = null
)
