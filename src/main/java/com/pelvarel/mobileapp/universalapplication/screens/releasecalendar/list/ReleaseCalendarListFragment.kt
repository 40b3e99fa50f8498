/*
 * Shows one tab of the release calendar as a sectioned list and sends taps and shares on its
 * products to the matching screen. onCreate builds the presenter and two adapters: the inner list
 * adapter and SimpleSectionedRecyclerViewAdapter, which wraps it. onViewCreated then attaches the
 * wrapper to the recycler. The presenter sends data back through refreshReleaseResults, which
 * fills both adapters, toggles the empty card and, on the tab chosen by setTabType, opens a
 * product queued by setProductId or setSku. Sign-in runs through startSignInActivity and
 * onActivityResult, which asks the parent ReleaseCalendarFragment to reload, and a
 * CustomTabsManager is created on each resume and unbound on pause.
 */
package com.pelvarel.mobileapp.universalapplication.screens.releasecalendar.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.core.extensions.nullSafe
import com.pelvarel.mobileapp.core.utils.ifNull
import com.pelvarel.mobileapp.core.utils.isNotNullOrBlank
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseFragment
import com.pelvarel.mobileapp.universalapplication.screens.launchreservationresult.LaunchReservationResultActivity
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productcorepdp.ProductCorePDPActivity
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productdetailpage.PDPActivity
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productdetailpage.models.PDPModel
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.ProductUpcomingPDPActivity
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.reservationresults.ReservationResultsActivity
import com.pelvarel.mobileapp.universalapplication.screens.releasecalendar.ReleaseCalendarFragment
import com.pelvarel.mobileapp.universalapplication.screens.signin.SignInActivity
import com.pelvarel.mobileapp.universalapplication.storage.models.PCoreOutOfStock
import com.pelvarel.mobileapp.universalapplication.storage.models.user.UserTransactions
import com.pelvarel.mobileapp.universalapplication.utils.Constants
import com.pelvarel.mobileapp.universalapplication.utils.CustomTabsManager
import com.pelvarel.mobileapp.universalapplication.utils.isOnlineReservation
import com.pelvarel.mobileapp.universalapplication.utils.isProductCorePDP
import com.pelvarel.mobileapp.universalapplication.utils.toLaunchReservationResultModel
import com.pelvarel.mobileapp.universalapplication.utils.ShareUtils
import com.pelvarel.mobileapp.webservice.models.ReleaseCalendarProductWS
import com.pelvarel.mobileapp.webservice.services.WebService
import com.pelvarel.mobileapp.widgets.InfoCard
import com.pelvarel.mobileapp.widgets.SimpleSectionedRecyclerViewAdapter

class ReleaseCalendarListFragment : BaseFragment(), ReleaseCalendarListContract.View {

    /**
     * Wraps adapter and inserts the section header rows; this is the adapter the recycler actually
     * displays.
     */
    private var sectionedAdapter: SimpleSectionedRecyclerViewAdapter? = null
    // Tab types: 0 = upcoming, 1 = my releases, 2 = launched
    private var tabType: Int = 0
    /**
     * Sku of a product to open once the launched tab (tabType 2) receives its list; cleared after
     * that one use.
     */
    private var sku: String? = null
    /**
     * Id of a product to open once the upcoming tab (tabType 0) receives its list; cleared after
     * that one use.
     */
    private var productId: String? = null
    /**
     * Replaced on every onResume and unbound in onPause, so onPause relies on an onResume having
     * run before it.
     */
    private lateinit var customTabsManager: CustomTabsManager

    private var adapter: ReleaseCalendarListRecyclerViewAdapter? = null
    /**
     * Filled only through setPresenter; until then every call on it is skipped by the safe calls.
     */
    private var presenter: ReleaseCalendarListContract.Presenter? = null

    // The layout's views, looked up by id in the fragment's view on each use.
    private val recycler_view_release_calendar: RecyclerView
        get() = requireView().findViewById(R.id.recycler_view_release_calendar)
    private val info_card_empty: InfoCard
        get() = requireView().findViewById(R.id.info_card_empty)
    private val info_card_error: InfoCard
        get() = requireView().findViewById(R.id.info_card_error)

    companion object {
        fun newInstance(): ReleaseCalendarListFragment = ReleaseCalendarListFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The new presenter is not kept here; this fragment only gets a presenter through
        // setPresenter.
        application?.let { ReleaseCalendarListPresenter(it, this) }
        // Loyalty info is requested only when the stored user's loyaltyStatus, passed through
        // nullSafe, is true.
        if (UserTransactions.getUserDB(requireContext())?.loyaltyStatus.nullSafe()) {
            getLoyaltyInfo()
        }
        // Adapters are built before any view exists, so onViewCreated can attach sectionedAdapter
        // at once.
        setupAdapters()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_release_calendar_list, container, false)
    }

    override fun onResume() {
        super.onResume()
        // A fresh manager is set up on each resume and handed to the adapter, so rows use the
        // instance from the latest resume.
        customTabsManager = CustomTabsManager()
        customTabsManager.setupCustomTab(context)
        adapter?.setCustomTabsManager(customTabsManager)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recycler_view_release_calendar.layoutManager = LinearLayoutManager(view.context)
        recycler_view_release_calendar.adapter = sectionedAdapter
    }

    override fun onPause() {
        super.onPause()
        // Unbinds the manager created in the latest onResume.
        customTabsManager.unbindService(context)
    }

    override fun setPresenter(presenter: BaseContract.Presenter) {
        // The cast throws ClassCastException if a presenter of another contract is passed in.
        this.presenter = presenter as ReleaseCalendarListContract.Presenter
    }

    /**
     * Creates each adapter only once and only while a context is available; a null context leaves
     * it null, and later calls such as refreshReleaseResults try again.
     */
    private fun setupAdapters() {
        if (adapter == null) {
            adapter = context?.let {
                // The tab type is passed by value here, so a later setTabType call does not reach
                // an adapter that already exists.
                ReleaseCalendarListRecyclerViewAdapter(
                        it,
                        tabType,
                        false,
                        listener = object : OnListFragmentInteractionListener {
                            override fun userAddedHeadStarts() {
                                presenter?.userAddedHeadStarts()
                            }

                            override fun onShareListFragmentInteraction(item: ReleaseCalendarProductWS) {
                                context?.let {
                                    // A relative link gets the web service base URL in front: a
                                    // pdpLink of "/x" becomes the base URL followed by "/x". An
                                    // absolute link is used as it is, and a missing link falls
                                    // back to the release calendar page.
                                    val url: String?
                                    if (item.pdpLink != null) {
                                        url = if (item.pdpLink?.startsWith("/").nullSafe()) {
                                            "${WebService.getBaseUrl(it)}${item.pdpLink}"
                                        } else {
                                            item.pdpLink
                                        }
                                    } else {
                                        url = "${WebService.getBaseUrl(it)}${it.getString(R.string.url_release_calendar)}"
                                    }
                                    ShareUtils.share(it, item.name.toString(), url.toString(), item.image.toString())
                                }
                            }

                            override fun onReleaseProductClicked(pdpModel: PDPModel, pCoreOutOfStock: PCoreOutOfStock, product: ReleaseCalendarProductWS) {
                                validatedActivity?.let {
                                    // -99 stands for a product without a reservation status
                                    var statusCode = -99
                                    // Only a non-null reservation status code replaces the -99
                                    // default.
                                    product.reservation?.statusCode?.let { code ->
                                        statusCode = code
                                    }
                                    // Launched products on a core PDP activity open the core
                                    // product page, and only when the current sku is not blank;
                                    // otherwise the tap does nothing.
                                    if (it.isProductCorePDP() && tabType == 2) {
                                        val currentSku = pdpModel.currentSku.ifNull()
                                        if (currentSku.isNotNullOrBlank()) {
                                            startActivity(ProductCorePDPActivity.newIntent(it, currentSku, pCoreOutOfStock = pCoreOutOfStock))
                                        }
                                    } else {
                                        val isOnlineRes = it.isOnlineReservation()
                                        // Online reservations on the upcoming or my releases tabs
                                        // go to reservation results when the status is lost, lies
                                        // from wait-listed through missed, or falls in the online
                                        // result range. Any other status opens the upcoming
                                        // product page.
                                        if (isOnlineRes && (tabType == 0 || tabType == 1)) {
                                            if (statusCode == Constants.USER_STATUS_LOST ||
                                                    statusCode in Constants.USER_STATUS_WAIT_LISTED..Constants.USER_STATUS_MISSED ||
                                                    statusCode in Constants.USER_STATUS_ONLINE_RESULT_RANGE) {
                                                startActivity(ReservationResultsActivity.newIntent(it, product))
                                            } else {
                                                startActivity(ProductUpcomingPDPActivity.newIntent(it, releaseCalendarProduct = product))
                                            }
                                        } else {
                                            // All remaining cases, including the launched tab
                                            // without a core PDP activity, open the launch
                                            // reservation result for statuses in the results range
                                            // and the general product page otherwise.
                                            if (statusCode in Constants.USER_STATUS_RESULTS_RANGE) {
                                                val intent = Intent(it, LaunchReservationResultActivity::class.java)
                                                intent.putExtra("reserved_product_for_launch_reservation_result", product.toLaunchReservationResultModel(it))
                                                startActivity(intent)
                                            } else {
                                                val intent = Intent(it, PDPActivity::class.java)
                                                intent.putExtra("PDP_MODEL_KEY", pdpModel)
                                                startActivity(intent)
                                            }
                                        }
                                    }
                                }
                            }
                        })
            }
        }
        if (sectionedAdapter == null) {
            sectionedAdapter =
                    context?.let {
                        // Built after adapter so it can wrap the list adapter; header rows use the
                        // section_header layout with their title in section_text.
                        SimpleSectionedRecyclerViewAdapter(
                                it,
                                R.layout.section_header,
                                R.id.section_text,
                                adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
                        )
                    }
        }
    }

    override fun refreshReleaseResults(list: List<ReleaseCalendarProductWS>, sections: List<SimpleSectionedRecyclerViewAdapter.Section>) {
        // The presenter can call back after the fragment is detached, and the views are gone by
        // then.
        if (!isAttached) {
            return
        }
        // Runs setupAdapters first, so a list that arrives before the adapters exist still has
        // adapters to fill.
        setupAdapters()
        adapter?.updateList(list)
        // Section headers are replaced together with the list, which keeps the two in step.
        sectionedAdapter?.setSections(sections.toTypedArray())
        if (list.isEmpty()) {
            // An unknown tab type gives a blank message, and setupEmptyView then keeps the card's
            // current text.
            val emptyViewText = when (tabType) {
                0 -> getString(R.string.release_calendar_upcoming_empty_msg)
                1 -> getString(R.string.release_calendar_my_releases_empty_msg)
                2 -> getString(R.string.release_calendar_launched_empty_msg)
                else -> ""
            }
            setupEmptyView(emptyViewText)
        } else {
            hideEmptyCardView()
        }
        // On my releases the login check runs after the list and empty card are set, so a later
        // showLoginCard call can override them.
        if (tabType == 1) {
            presenter?.verifyUserLoggedIn()
        }
        // A queued product id opens once on the upcoming tab and is then cleared, so later
        // refreshes do not open it again; the sku works the same way on the launched tab.
        if (tabType == 0 && productId.isNotNullOrBlank()) {
            adapter?.handleClick(adapter?.getProductById(productId.toString()))
            productId = null
        }
        if (tabType == 2 && sku.isNotNullOrBlank()) {
            adapter?.handleClick(adapter?.getProductBySku(sku.toString()))
            sku = null
        }
    }

    override fun setupEmptyView(emptyMessage: String) {
        if (!isAttached) {
            return
        }
        // A blank message leaves the card's existing text in place, but the card is still shown.
        if (emptyMessage.isNotNullOrBlank()) {
            info_card_empty.text = emptyMessage
        }
        info_card_empty.visibility = View.VISIBLE
        recycler_view_release_calendar.visibility = View.GONE
        info_card_error.visibility = View.GONE
    }

    override fun showLoginCard(show: Boolean) {
        if (!isAttached) {
            return
        }
        if (show) {
            recycler_view_release_calendar.visibility = View.GONE
            info_card_empty.visibility = View.GONE
            info_card_error.visibility = View.VISIBLE
            info_card_error.setText(getString(R.string.release_calendar_login_error_msg))
            info_card_error.setButtonText(getString(R.string.generic_sign_in))
            info_card_error.setButtonVisibility(View.VISIBLE)
            // A tap anywhere on the error card starts sign-in.
            info_card_error.setOnClickListener {
                startSignInActivity()
            }
        } else {
            info_card_empty.visibility = View.GONE
            info_card_error.visibility = View.GONE
            recycler_view_release_calendar.visibility = View.VISIBLE
            // A null list counts as non-empty here, so the list stays visible.
            if (adapter?.getUpdatedList()?.isEmpty() == true) {
                info_card_empty.visibility = View.VISIBLE
                info_card_error.visibility = View.GONE
                recycler_view_release_calendar.visibility = View.GONE
            }
        }
    }

    override fun hideEmptyCardView() {
        if (!isAttached) {
            return
        }
        // The lookup yields null when the view hierarchy is not present.
        if (view?.findViewById<InfoCard>(R.id.info_card_empty) != null) {
            info_card_empty.visibility = View.GONE
            recycler_view_release_calendar.visibility = View.VISIBLE
        }
    }

    override fun startSignInActivity() {
        // Hides all three views before leaving; the result comes back to onActivityResult under
        // request code 1.
        validatedActivity?.let {
            recycler_view_release_calendar.visibility = View.GONE
            info_card_error.visibility = View.GONE
            info_card_empty.visibility = View.GONE
            val intent = Intent(it, SignInActivity::class.java)
            intent.putExtra("shouldDismissInsteadOfNavigateToContent", true)
            startActivityForResult(intent, 1)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful sign-in under request code 1 on the my releases tab reloads the
        // calendar, through the parent fragment's getReleaseCalendar.
        if (Activity.RESULT_OK == resultCode && requestCode == 1 && tabType == 1) {
            val parentFragment = getParentFragment()
            if (parentFragment != null && parentFragment is ReleaseCalendarFragment) {
                parentFragment.getReleaseCalendar(true)
            }
        }
    }

    /**
     * Queues a product for refreshReleaseResults to open; it is used only on the tab that matches,
     * as checked there.
     */
    fun setProductId(productId: String) {
        this.productId = productId
    }

    fun setSku(sku: String) {
        this.sku = sku
    }

    /**
     * Read by setupAdapters, the tap routing and refreshReleaseResults; it has to be set before
     * onCreate for the adapter to get the same value.
     */
    fun setTabType(tabType: Int) {
        this.tabType = tabType
    }

    /**
     * Forwards to the presenter; nothing happens if setPresenter has not run yet.
     */
    fun updateForList(list: List<ReleaseCalendarProductWS>) {
        presenter?.updateForList(list)
    }

    /**
     * Callbacks from the list adapter; this fragment implements them inline in setupAdapters.
     */
    interface OnListFragmentInteractionListener {
        fun onReleaseProductClicked(pdpModel: PDPModel, productOutOfStock: PCoreOutOfStock, product: ReleaseCalendarProductWS)
        fun onShareListFragmentInteraction(item: ReleaseCalendarProductWS)
        fun userAddedHeadStarts()
    }
}
