/*
 * Handles a tap on a release entry action. A logged-in user who has not agreed to the terms gets
 * the terms bottom sheet, and a logged-in user who has agreed goes to the entry screen. A
 * logged-out user sees the given message as a long toast. Both flags are read from
 * params.releasesPDPState each time invoke runs, so the outcome follows their values at tap time.
 */
package com.pelvarel.mobileapp.universalapplication.features.releases.ui

import android.content.Context
import android.widget.Toast
import com.pelvarel.mobileapp.universalapplication.features.releasespdp.ui.EditEntryContentParams
import kotlin.jvm.functions.Function0

class EntryClickHandler(
    val params: EditEntryContentParams,
    val context: Context,
    val message: String,
    val variant: Int
) : Function0<Unit> {
    override fun invoke() {
        // Both variants handle the click the same way
        when (variant) {
            // Variant 0 takes this branch; every other value, negative ones included, takes the
            // else branch.
            0 -> {
                when (params.releasesPDPState.isUserLoggedIn) {
                    true -> {
                        // Any isAgreed value other than false falls to the else branch and opens
                        // the entry screen.
                        when (params.releasesPDPState.isAgreed) {
                            false -> {
                                params.navigateTnCBottomSheet(true)
                            }
                            else -> {
                                params.navigateToReleasesEntryScreen()
                            }
                        }
                    }
                    false -> {
                        // The message is shown exactly as passed in, and context must be able to
                        // show a toast when the tap happens.
                        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
                    }
                }
            }
            else -> {
                when (params.releasesPDPState.isUserLoggedIn) {
                    true -> {
                        when (params.releasesPDPState.isAgreed) {
                            false -> {
                                params.navigateTnCBottomSheet(true)
                            }
                            else -> {
                                params.navigateToReleasesEntryScreen()
                            }
                        }
                    }
                    false -> {
                        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
                    }
                }
            }
        }
    }
}
