/*
 * Hosts the upcoming product detail fragment in fl_content, building it from the product id and
 * ReleaseCalendarProductWS extras of the current intent, and rebuilding it when a new intent with
 * extras arrives. An activity-scoped UpcomingPDPViewModelListener supplies a showShimmer flag that
 * switches between the shimmer placeholder and the content with its app bar. The toolbar is styled
 * and titled from the product extra's name each time the screen resumes, as well as when the
 * fragment is opened.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.ActivityUpcomingProductPdpBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity
import com.pelvarel.mobileapp.webservice.models.ReleaseCalendarProductWS

class ProductUpcomingPDPActivity : BaseActivity() {

    private lateinit var binding: ActivityUpcomingProductPdpBinding

    /**
     * Scoped to this activity via viewModels(), so it survives configuration changes and is the
     * instance held in this activity's ViewModelStore.
     */
    private val listener: UpcomingPDPViewModelListener by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUpcomingProductPdpBinding.inflate(layoutInflater)
        setContentView(binding.root)

        openUpcomingPDPFragment()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent.extras != null) {
            // Replacing the stored intent is needed because openUpcomingPDPFragment and
            // initToolbar read extras from intent; an intent with no extras is ignored.
            setIntent(intent)
            openUpcomingPDPFragment()
        }
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            android.R.id.home -> finish()
        }

        // home finishes the activity, but the result still comes from super for every item.
        return super.onOptionsItemSelected(menuItem)
    }

    override fun onResume() {
        super.onResume()
        initToolbar()
    }

    private fun openUpcomingPDPFragment() {
        val productId = intent?.getStringExtra(KEY_PRODUCT_ID)
        val releaseCalendarProduct = intent?.getParcelableExtra<ReleaseCalendarProductWS>(RELEASE_CALENDAR_PRODUCT_EXTRA)
        replaceFragment(ProductUpcomingPDPFragment.newInstance(productId, releaseCalendarProduct), R.id.fl_content)

        initViews()
    }

    private fun initViews() {

        initToolbar()

        // Clearing first keeps a single observer when this runs again from onNewIntent, so each
        // flag change toggles the shimmer only once.
        listener.showShimmer.removeObservers(this)
        listener.showShimmer.observe(this, Observer { shouldShow ->
            if (shouldShow) {
                showShimmer()
            } else {
                hideShimmer()
            }
        })
    }

    private fun initToolbar() {
        val toolbar = binding.includeAppBar.toolbar.toolbar
        toolbar.apply {

            setTitleTextColor(ContextCompat.getColor(this@ProductUpcomingPDPActivity, R.color.text_color_primary))
            setBackgroundColor(ContextCompat.getColor(this@ProductUpcomingPDPActivity, R.color.background_light))

            setSupportActionBar(this)

            supportActionBar?.apply {
                // Title is null when the intent carried only a product id.
                val productTitle = intent?.getParcelableExtra<ReleaseCalendarProductWS>(RELEASE_CALENDAR_PRODUCT_EXTRA)
                title = productTitle?.name

                setHomeAsUpIndicator(R.drawable.ic_arrow_back_pdp_24dp)
                setHomeActionContentDescription(R.string.generic_navigate_up_a11y)

                setDisplayHomeAsUpEnabled(true)
            }

            // window here is the activity's window, since Toolbar has none.
            window.statusBarColor = Color.TRANSPARENT
        }
    }

    private fun hideShimmer() {
        with(binding) {
            flContent.visibility = View.VISIBLE
            shimmerViewContainer.visibility = View.GONE
            // Only hiding touches infoCard; showShimmer leaves its visibility as it was.
            infoCard.visibility = View.GONE
            includeAppBar.appBarLayout.visibility = View.VISIBLE
        }
    }

    private fun showShimmer() {
        with(binding) {
            flContent.visibility = View.GONE
            includeAppBar.appBarLayout.visibility = View.GONE
            shimmerViewContainer.visibility = View.VISIBLE
        }
    }

    companion object {

        private const val RELEASE_CALENDAR_PRODUCT_EXTRA: String = "RELEASE_CALENDAR_PRODUCT"
        private const val KEY_PRODUCT_ID: String = "product_id"

        /**
         * Both extras are optional; a null value reaches ProductUpcomingPDPFragment.newInstance as
         * null when the fragment is opened.
         */
        fun newIntent(context: Context, productId: String? = null, releaseCalendarProduct: ReleaseCalendarProductWS? = null): Intent {
            return Intent(context, ProductUpcomingPDPActivity::class.java).apply {
                putExtra(KEY_PRODUCT_ID, productId)
                putExtra(RELEASE_CALENDAR_PRODUCT_EXTRA, releaseCalendarProduct)
            }
        }
    }
}
