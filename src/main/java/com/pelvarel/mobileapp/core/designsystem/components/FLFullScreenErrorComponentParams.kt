/*
 * Describes what the full-screen error shows: by default a drawable image, the fallback title and
 * no detail text or button. resolveFailure maps a Failure onto this content and only ever changes
 * the title and detail.
 */
package com.pelvarel.mobileapp.core.designsystem.components

import com.pelvarel.mobileapp.core.common.exception.Failure
import com.pelvarel.mobileapp.core.designsystem.R

data class FLFullScreenErrorComponentParams(
    val imageRes: Int? = R.drawable.img_pixelated_shoe,
    val titleText: String? = null,
    val detailText: String? = null,
    val actionBtnLabel: String? = null
) {
    /**
     * Only an API request failure with its flag enabled yields a new object; every other branch,
     * including else, returns the receiver unchanged.
     */
    fun resolveFailure(
        failure: Failure,
        flags: FLFullScreenErrorComponentFlags = FLFullScreenErrorComponentFlags()
    ): FLFullScreenErrorComponentParams {
        return when {
            // The image and button label are kept from the receiver, while the title and detail
            // come from the API error. With showOnApiRequestFailure off, the failure reaches else
            // and keeps the receiver's texts.
            failure is Failure.ApiRequestFailure && flags.showOnApiRequestFailure -> {
                FLFullScreenErrorComponentParams(
                    imageRes = imageRes,
                    titleText = failure.apiError.title,
                    detailText = failure.apiError.message,
                    actionBtnLabel = actionBtnLabel
                )
            }

            failure is Failure.NetworkConnectionFailure -> {
                this
            }

            failure is Failure.ServerFailure && flags.showOnServerFailure -> {
                this
            }

            failure is Failure.UnauthorizedFailure -> {
                this
            }

            failure is Failure.UnknownFailure -> {
                this
            }

            failure is Failure.NoFailure -> {
                this
            }

            failure is Failure.EmptyResponse -> {
                this
            }

            else -> this
        }
    }
}
