// The bundled consent library's public API, written from its callers (core-common's onetrust files).
package com.lansano.otpublishers.headless.Public.DataModel

/** Profile the consent is kept for: whether to sync it and the user's identifier. */
class OTProfileSyncParams private constructor(
    val syncProfile: String?,
    val identifier: String?,
    val syncProfileAuth: String? = null,
    val identifierType: String? = null
) {
    class OTProfileSyncParamsBuilder private constructor() {
        private var syncProfile: String? = null
        private var identifier: String? = null

        fun setSyncProfile(syncProfile: String?) = apply { this.syncProfile = syncProfile }
        fun setIdentifier(identifier: String?) = apply { this.identifier = identifier }
        fun build() = OTProfileSyncParams(syncProfile, identifier)

        companion object {
            @JvmStatic
            fun newInstance() = OTProfileSyncParamsBuilder()
        }
    }
}
