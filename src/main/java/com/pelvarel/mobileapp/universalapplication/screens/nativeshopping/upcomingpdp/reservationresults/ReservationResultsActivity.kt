/*
 * Hosts the reservation results screen. newIntent stores an optional product id under "product_id"
 * and an optional release calendar product under "RELEASE_CALENDAR_PRODUCT". On creation the
 * activity inflates its binding, places a ReservationResultsFragment built from the current
 * intent's extras into fl_content, and sets the toolbar title with a close icon. A new intent
 * delivered to a running instance rebuilds the fragment from that intent's extras.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.reservationresults

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.ActivityReservationResultsBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity
import com.pelvarel.mobileapp.universalapplication.screens.base.CloseIconConfig
import com.pelvarel.mobileapp.webservice.models.ReleaseCalendarProductWS

class ReservationResultsActivity : BaseActivity() {
    companion object {
        fun newIntent(
            context: Context,
            releaseCalendarProduct: ReleaseCalendarProductWS? = null,
            productId: String? = null
        ): Intent {
            // Both extras are put even when their arguments are null, so the keys are always
            // present in the bundle.
            val intent = Intent(context, ReservationResultsActivity::class.java)
            intent.putExtra("product_id", productId)
            intent.putExtra("RELEASE_CALENDAR_PRODUCT", releaseCalendarProduct)
            return intent
        }
    }

    private lateinit var binding: ActivityReservationResultsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReservationResultsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        goToFragment()
        toolbar(R.string.reservation_results_title, CloseIconConfig())
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The new intent must be stored before goToFragment runs, because goToFragment reads the
        // activity's current intent; otherwise the fragment would be rebuilt from the old extras.
        setIntent(intent)
        goToFragment()
    }

    private fun goToFragment() {
        // The whole extras bundle goes to the fragment unchanged; it may be null if the activity
        // was started without extras.
        replaceFragment(ReservationResultsFragment.newInstance(intent?.extras), R.id.fl_content)
    }
}
