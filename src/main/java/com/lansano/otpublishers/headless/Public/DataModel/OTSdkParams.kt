// The bundled consent library's public API, written from its callers (core-common's onetrust files).
package com.lansano.otpublishers.headless.Public.DataModel

/** Start parameters of [com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK.startSDK]. */
class OTSdkParams private constructor(
    val otCountryCode: String?,
    val otRegionCode: String?,
    val profileSyncParams: OTProfileSyncParams?,
    val createProfile: String?,
    val ucPurposeFlowEnabled: String? = null
) {
    class SdkParamsBuilder private constructor() {
        private var countryCode: String? = null
        private var regionCode: String? = null
        private var profileSyncParams: OTProfileSyncParams? = null
        private var createProfile: String? = null

        fun setOTCountryCode(countryCode: String?) = apply { this.countryCode = countryCode }
        fun setOTRegionCode(regionCode: String?) = apply { this.regionCode = regionCode }
        fun setProfileSyncParams(params: OTProfileSyncParams?) = apply { this.profileSyncParams = params }
        fun shouldCreateProfile(createProfile: String?) = apply { this.createProfile = createProfile }
        fun build() = OTSdkParams(countryCode, regionCode, profileSyncParams, createProfile)

        companion object {
            @JvmStatic
            fun newInstance() = SdkParamsBuilder()
        }
    }
}
