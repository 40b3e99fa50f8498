/*
 * Turns a vendor toggle change into a consent or legitimate interest update through the fragment's
 * sdk and, if enabled, an event sent to the fragment's eventTracker. Both branches follow the same
 * steps with different update calls, enable flags and event codes. First the vendor id is read,
 * then the sdk is updated, then an event is built and sent.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.widget.CompoundButton
import com.lansano.otpublishers.headless.Internal.Event.EventPayload
import com.lansano.otpublishers.headless.Internal.Log.OTLogger

/**
 * Handles consent and legitimate interest toggle changes.
 * [type] = 0 → consent toggle; any other value → legitimate interest toggle.
 */
internal class VendorToggleListener(
    private val fragment: IabVendorDetailFragment,
    private val type: Int
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (type) {
            0 -> { // consent toggle
                // The id is trimmed of leading and trailing characters at or below a space, for
                // example " 42 " becomes "42"; a null vendorObject or empty id skips both the
                // update and the event.
                val vendorId = fragment.vendorObject?.optString("id")?.trim { it <= ' ' }
                if (!vendorId.isNullOrEmpty()) {
                    // A null sdk skips the update silently, but the event below can still be sent.
                    fragment.sdk?.updateVendorConsent(vendorId, isChecked)
                    if (fragment.isConsentEventEnabled) {
                        // Event code 15 is used for consent changes, and consentStatus is 1 when
                        // checked and 0 when unchecked.
                        EventPayload(15).apply {
                            this.vendorId = vendorId
                            consentStatus = if (isChecked) 1 else 0
                            val eventTracker = fragment.eventTracker
                            // With no tracker set the event is dropped and an error is logged at
                            // level 6 instead.
                            if (eventTracker != null) {
                                eventTracker.send(this)
                            } else {
                                OTLogger.c(
                                    6, "OneTrust",
                                    "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks."
                                )
                            }
                        }
                    }
                }
            }

            else -> { // leg int toggle
                // Same id rule as the consent branch: an empty or missing id does nothing.
                val vendorId = fragment.vendorObject?.optString("id")?.trim { it <= ' ' }
                if (!vendorId.isNullOrEmpty()) {
                    // A null sdk skips the update while the event can still go out.
                    fragment.sdk?.updateVendorLegitInterest(vendorId, isChecked)
                    if (fragment.isLegitEventEnabled) {
                        // Event code 16 is used for legitimate interest changes, with the same 1
                        // or 0 status mapping as the consent branch.
                        EventPayload(16).apply {
                            this.vendorId = vendorId
                            consentStatus = if (isChecked) 1 else 0
                            val eventTracker = fragment.eventTracker
                            // A missing tracker drops the event and logs the same error as the
                            // consent branch.
                            if (eventTracker != null) {
                                eventTracker.send(this)
                            } else {
                                OTLogger.c(
                                    6, "OneTrust",
                                    "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks."
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
