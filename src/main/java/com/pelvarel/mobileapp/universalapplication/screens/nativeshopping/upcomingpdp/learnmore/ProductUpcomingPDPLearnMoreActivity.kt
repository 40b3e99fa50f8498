/*
 * Shows the learn-more screen for an upcoming product. It sets a toolbar with a title and a close
 * icon, then puts a ProductUpcomingPDPLearnMoreFragment in the content frame, with the intent
 * extras as its arguments.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.learnmore

import android.os.Bundle
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.ActivityUpcomingProductPdpLearnMoreBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity
import com.pelvarel.mobileapp.universalapplication.screens.base.CloseIconConfig

/**
 * This screen contains a viewpager with two layouts options and tips.
 */
class ProductUpcomingPDPLearnMoreActivity : BaseActivity() {
    private lateinit var binding: ActivityUpcomingProductPdpLearnMoreBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUpcomingProductPdpLearnMoreBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    private fun initView() {
        toolbar(
            R.string.upcoming_pdp_learn_more_title,
            CloseIconConfig()
        )

        // replaceFragment runs on every onCreate, so after recreation a new fragment replaces any
        // restored one instead of being added beside it.
        replaceFragment(
            ProductUpcomingPDPLearnMoreFragment.newInstance(intent?.extras),
            R.id.frame_layout_content
        )
    }
}
