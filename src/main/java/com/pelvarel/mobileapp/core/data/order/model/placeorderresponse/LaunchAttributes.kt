/*
 * Serializable and parcelable launch settings: timing and date strings, a web-only flag with its
 * message, a SKU flag and a type.
 */
package com.pelvarel.mobileapp.core.data.order.model.placeorderresponse

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The two Boolean flags are nullable but default to false, so a missing key reads as false while
 * an explicit JSON null stays null.
 */
@Parcelize
@Serializable
data class LaunchAttributes(val launchDisplayCounterKickStartTime: String? = null,
                            val webOnlyLaunch: Boolean? = false,
                            val launchDate: String? = null,
                            val webOnlyLaunchMsg: String? = null,
                            val launchSkuFlag: Boolean? = false,
                            val launchType: String? = null) : Parcelable
