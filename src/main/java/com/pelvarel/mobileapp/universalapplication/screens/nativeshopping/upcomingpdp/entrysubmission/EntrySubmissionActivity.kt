/*
 * Hosts the entry-submission screen. It inflates the layout, adds an EntrySubmissionFragment built
 * from the launching intent's extras, and starts the online-reservation onboarding until its shown
 * flag is set, except in the EASTBAY flavor. The toolbar title is picked in onResume from the
 * reservation status of the product passed under the RELEASE_CALENDAR_PRODUCT extra. Because of
 * that, the title is set again each time the screen returns to the foreground.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.entrysubmission

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.pelvarel.mobileapp.core.storage.PrefManager
import com.pelvarel.mobileapp.universalapplication.BuildConfig
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.ActivityEntrySubmissionBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity
import com.pelvarel.mobileapp.universalapplication.screens.base.CloseIconConfig
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.onboardingonlinereservation.OnboardingOnlineResActivity
import com.pelvarel.mobileapp.universalapplication.utils.Constants
import com.pelvarel.mobileapp.webservice.models.ReleaseCalendarProductWS

class EntrySubmissionActivity : BaseActivity() {
    private lateinit var binding: ActivityEntrySubmissionBinding

    override fun mustBeAuthenticated() = false

    private fun initToolbar(statusCode: Int?) {
        // A null status, from a missing product or reservation, falls to the else branch and shows
        // the open-entry title; every branch uses the same close icon.
        when (statusCode) {
            // Edit Reservation
            Constants.USER_STATUS_SUBMITTED -> {
                toolbar(
                    R.string.entry_submission_edit_title,
                    CloseIconConfig()
                )
            }
            Constants.USER_STATUS_CANCELLED -> {
                toolbar(
                    R.string.entry_submission_restore_title,
                    CloseIconConfig()
                )
            }
            else -> {
                // Open Entry Submission
                toolbar(
                    R.string.entry_submission_open_title,
                    CloseIconConfig()
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEntrySubmissionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The fragment is added only when the container is empty, so a recreated activity keeps
        // the fragment the system restored instead of stacking a second one.
        if (containerIsEmpty(R.id.frame_layout_content)) {
            addFragment(EntrySubmissionFragment.newInstance(intent?.extras), R.id.frame_layout_content)
        }

        // to run onboarding one time only
        if (!PrefManager(this).isOnlineResOnboardingShown && BuildConfig.FlavorName != BuildConfig.EASTBAY) {
            // Onboarding opens on top of this activity, which stays underneath; the shown flag is
            // not updated here.
            startActivity(Intent(this, OnboardingOnlineResActivity::class.java))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up or close button behaves like the system back button.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        val product = intent.getParcelableExtra<ReleaseCalendarProductWS>("RELEASE_CALENDAR_PRODUCT")
        val statusCode = product?.reservation?.statusCode
        initToolbar(statusCode)
    }
}
