package com.pelvarel.mobileapp.universalapplication.screens.releasecalendar.list

import android.app.Application
import com.pelvarel.mobileapp.universalapplication.screens.base.BasePresenter
import com.pelvarel.mobileapp.universalapplication.utils.launchDate
import com.pelvarel.mobileapp.webservice.models.ReleaseCalendarProductWS
import com.pelvarel.mobileapp.webservice.models.ReleaseListWS
import com.pelvarel.mobileapp.webservice.services.ReleaseWebService
import com.pelvarel.mobileapp.webservice.services.WebService
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback
import com.pelvarel.mobileapp.widgets.SimpleSectionedRecyclerViewAdapter
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The release calendar list's presenter: shows a tab's products under a header for each launch
 * month, checks the sign-in the my releases tab needs, and reloads the shown products after the
 * member added head starts to a reservation.
 */
class ReleaseCalendarListPresenter(
    application: Application,
    view: ReleaseCalendarListContract.View
) : BasePresenter<ReleaseCalendarListContract.View>(application), ReleaseCalendarListContract.Presenter {

    private var products: List<ReleaseCalendarProductWS> = emptyList()

    init {
        setView(view, this)
    }

    override fun updateForList(list: List<ReleaseCalendarProductWS>) {
        products = list
        val monthFormat = SimpleDateFormat("MMMM yyyy", Locale.getDefault())
        val sections = mutableListOf<SimpleSectionedRecyclerViewAdapter.Section>()
        var lastMonth: String? = null
        list.forEachIndexed { index, product ->
            val month = product.launchDate()?.let { monthFormat.format(it) }
            if (month != null && month != lastMonth) {
                sections += SimpleSectionedRecyclerViewAdapter.Section(index, month)
            }
            lastMonth = month
        }
        view.refreshReleaseResults(list, sections)
    }

    override fun verifyUserLoggedIn() {
        view.showLoginCard(!WebService.isAuthenticated(applicationContext))
    }

    /** The shown products again from the shop's calendar, with their reservations as they are now. */
    override fun userAddedHeadStarts() {
        val shownIds = products.map { it.id }
        ReleaseWebService.getReleaseCalendar(applicationContext, object : CallFinishedCallback<ReleaseListWS> {
            override fun onSuccess(result: ReleaseListWS) {
                updateForList(result.releaseCalendarProducts.filter { it.id in shownIds })
            }

            override fun onFailure(error: WebServiceError) {
                handleWebError(error, !isUnauthenticatedFailure(error))
            }
        })
    }
}
