package com.pelvarel.mobileapp.universalapplication.screens.releasecalendar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseFragment
import com.pelvarel.mobileapp.universalapplication.screens.releasecalendar.list.ReleaseCalendarListFragment
import com.pelvarel.mobileapp.universalapplication.utils.launchDate
import com.pelvarel.mobileapp.webservice.models.ReleaseCalendarProductWS
import com.pelvarel.mobileapp.webservice.models.ReleaseListWS
import com.pelvarel.mobileapp.webservice.services.ReleaseWebService
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback
import java.util.Date

/**
 * The release calendar: reads the shop's calendar and shows one tab of it (0 upcoming, 1 my
 * releases, 2 launched) in its ReleaseCalendarListFragment. The calendar is read once and kept;
 * getReleaseCalendar(true) reads it again (after the member signed in, the list asks for it).
 */
class ReleaseCalendarFragment : BaseFragment() {

    private var products: List<ReleaseCalendarProductWS>? = null

    private val tabType: Int
        get() = arguments?.getInt(KEY_TAB_TYPE) ?: 0

    private val listFragment: ReleaseCalendarListFragment?
        get() = if (isAdded) childFragmentManager.findFragmentById(R.id.fl_release_calendar_list) as? ReleaseCalendarListFragment else null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_release_calendar, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (listFragment == null) {
            val list = ReleaseCalendarListFragment.newInstance()
            list.setTabType(tabType)
            childFragmentManager.beginTransaction().replace(R.id.fl_release_calendar_list, list).commitNow()
        }
        getReleaseCalendar(false)
    }

    /** Hands the tab its products, read from the shop when none are kept or a refresh is asked for. */
    fun getReleaseCalendar(forceRefresh: Boolean) {
        val kept = products
        if (!forceRefresh && kept != null) {
            listFragment?.updateForList(forTab(kept))
            return
        }
        val context = context?.applicationContext ?: return
        ReleaseWebService.getReleaseCalendar(context, object : CallFinishedCallback<ReleaseListWS> {
            override fun onSuccess(result: ReleaseListWS) {
                products = result.releaseCalendarProducts
                if (isAttached) listFragment?.updateForList(forTab(result.releaseCalendarProducts))
            }

            override fun onFailure(error: WebServiceError) {
                if (isAttached) listFragment?.setupEmptyView(error.errorList?.firstOrNull()?.message.orEmpty())
            }
        })
    }

    private fun forTab(list: List<ReleaseCalendarProductWS>): List<ReleaseCalendarProductWS> {
        val now = Date()
        return when (tabType) {
            1 -> list.filter { !it.reservation?.reservationId.isNullOrBlank() }
            2 -> list.filter { it.launchDate()?.before(now) == true }
            else -> list.filter { it.launchDate()?.before(now) != true }
        }
    }

    companion object {
        /** The argument naming the tab to show (0 when absent). */
        const val KEY_TAB_TYPE = "tab_type"
    }
}
