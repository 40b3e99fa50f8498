/*
 * Declares both sides of the release calendar list screen. The view shows products with section
 * headers, an empty message, a sign-in card or the sign-in screen. The presenter takes product
 * lists, login checks and head-start events.
 */
package com.pelvarel.mobileapp.universalapplication.screens.releasecalendar.list

import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.webservice.models.ReleaseCalendarProductWS
import com.pelvarel.mobileapp.widgets.SimpleSectionedRecyclerViewAdapter

class ReleaseCalendarListContract {

    interface View : BaseContract.View {
        /**
         * Receives the products together with the section headers that the sectioned adapter
         * places between their rows.
         */
        fun refreshReleaseResults(list: List<ReleaseCalendarProductWS>,
                                  sectionData: List<SimpleSectionedRecyclerViewAdapter.Section>)
        fun setupEmptyView(emptyMessage: String)
        fun showLoginCard(show: Boolean)
        fun startSignInActivity()
        fun hideEmptyCardView()
    }

    interface Presenter : BaseContract.Presenter {
        fun updateForList(list: List<ReleaseCalendarProductWS>)
        fun verifyUserLoggedIn()
        fun userAddedHeadStarts()
    }
}
