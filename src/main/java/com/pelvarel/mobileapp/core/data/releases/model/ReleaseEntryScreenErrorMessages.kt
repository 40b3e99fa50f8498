/*
 * Holds optional error texts for the release entry screen, one per required selection; every field
 * is mutable and starts null.
 */
package com.pelvarel.mobileapp.core.data.releases.model

data class ReleaseEntryScreenErrorMessages(
    var errTxtSelectSize: String? = null,
    var errTxtSelectEntryMethod: String? = null,
    var errTxtSelectShippingAddress: String? = null,
    var errTxtSelectBillingAddress: String? = null,
    var errTxtSelectPaymentMethod: String? = null,
    var errTxtChooseStore: String? = null
)
