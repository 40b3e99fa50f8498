package com.pelvarel.mobileapp.universalapplication.screens

import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatCheckedTextView
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.promotions.PromoBannerManager
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.promotions.PromoBannerPresenter
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.sortfilter.adaptermodels.SortAM
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.sortfilter.adapters.SortMenuAdapter
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.sortfilter.listeners.OnRecyclerViewItemClickListener
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.webservice.models.PromoBannerLabelsWS
import com.pelvarel.mobileapp.webservice.models.PromoOffersWS
import com.pelvarel.mobileapp.webservice.models.PromoWS
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(ShopAppRunner::class)
class SortMenuAndPromoBannerTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aTappedSortOptionIsCheckedAndReported() {
        val tapped = mutableListOf<Int>()
        val adapter = SortMenuAdapter(mutableListOf(SortAM("Price: low to high", isChecked = true)), object : OnRecyclerViewItemClickListener {
            override fun onItemClick(position: Int) {
                tapped += position
            }
        })
        adapter.add(SortAM("Newest"), 0)
        val parent = FrameLayout(ContextThemeWrapper(app, R.style.Theme_PelvaRel_Android))
        val rows = (0 until adapter.itemCount).map { position ->
            adapter.onCreateViewHolder(parent, 0).also { adapter.onBindViewHolder(it, position) }
                .itemView.findViewById<AppCompatCheckedTextView>(R.id.sort_menu_item_title)
        }
        assertEquals(listOf("Newest", "Price: low to high"), rows.map { it.text.toString() })
        // the model's choice shows as the check mark
        assertNull(rows[0].checkMarkDrawable)
        assertTrue(rows[1].checkMarkDrawable != null)

        rows[0].performClick()
        assertTrue(rows[0].isChecked)
        assertTrue(rows[0].checkMarkDrawable != null)
        assertEquals(listOf(0), tapped)
    }

    @Test
    fun thePromoBannerRotatesThroughItsOffersAndAnEmptyOneShowsNoArrows() {
        val presenter = object : PromoBannerPresenter {
            override var currentPromoItem: Int? = 0
        }
        val offers = listOf(PromoOffersWS("Free shipping"), PromoOffersWS(" "), PromoOffersWS("20% off"), PromoOffersWS("New arrivals"))
        val manager = PromoBannerManager(app, presenter, PromoWS(PromoBannerLabelsWS(bannerRotatingTime = 60_000, promoOffers = offers)))
        // the offer without a message is left out
        assertTrue(manager.shouldShowArrows())
        assertEquals("20% off", manager.getSelectedPromotion(1)?.message)
        manager.showPreviousPromo()
        assertEquals(2, presenter.currentPromoItem)
        manager.showNextPromo()
        assertEquals(0, presenter.currentPromoItem)
        manager.showNextPromo()
        assertEquals(1, presenter.currentPromoItem)
        manager.removePromoTimer()

        // a mistake: a page without banner labels has no offers to show or rotate
        val empty = PromoBannerManager(app, presenter, PromoWS())
        assertFalse(empty.shouldShowArrows())
        assertNull(empty.getSelectedPromotion(0))
        empty.startBannerTimer()
    }
}
