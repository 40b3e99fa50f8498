/*
 * Rotates through a list of promo banners. The presenter holds the current index, and this class
 * steps it backward or forward with wraparound. Every step restarts the timer, so the next
 * automatic advance comes one full interval later. Timer ticks run on a timer thread and post
 * showNextPromo to the main thread. No timer starts under unit tests or with fewer than two
 * banners.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.promotions

import android.content.Context

import com.pelvarel.mobileapp.core.utils.ManifestUtils
import com.pelvarel.mobileapp.webservice.models.PromoOffersWS
import com.pelvarel.mobileapp.webservice.models.PromoWS

import java.util.Timer
import kotlin.concurrent.fixedRateTimer

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PromoBannerManager(
    context: Context,
    private val presenter: PromoBannerPresenter,
    promoWS: PromoWS
) {
    private var promoTimer: Timer? = null
    val promoBannerInfo: PromoBannersInfo
    private val bannerRotatingTime: Long
    private var isUnitTest: Boolean = ManifestUtils.isUnitTest(context)

    init {
        promoBannerInfo = PromoBannersInfo(promoWS.promobannerlabels)
        promoBannerInfo.buildPromoBannerList()
        // Falls back to 4000 ms when the labels or the rotation time are missing.
        bannerRotatingTime = promoWS.promobannerlabels?.bannerRotatingTime?.toLong() ?: 4000L
    }

    fun showPreviousPromo() {
        // With three banners, index 0 becomes -1 and wraps to 2. A null current index changes
        // nothing, but the timer is still restarted.
        var selectedPromo: Int? = presenter.currentPromoItem?.minus(1)
        selectedPromo?.run {
            if (this < 0) {
                selectedPromo = promoBannerInfo.promoBannerList?.size?.dec()
            }
            selectedPromo?.let { presenter.currentPromoItem = it }
        }
        updateBannerTimer()
    }

    fun showNextPromo() {
        // With three banners, index 2 becomes 3, which is not below 3, so the index resets to 0.
        var selectedPromo: Int? = presenter.currentPromoItem?.inc()
        selectedPromo?.run {
            if (this < promoBannerInfo.promoBannerList?.size!!) {
                presenter.currentPromoItem = selectedPromo!!
            } else {
                presenter.currentPromoItem = 0
            }
        }
        updateBannerTimer()
    }

    fun removePromoTimer() {
        promoTimer?.cancel()
        // Nulling the timer makes ticks already posted to the main thread skip the advance.
        promoTimer = null
    }

    fun getSelectedPromotion(index: Int): PromoOffersWS? {
        // Only checks that the list is non-empty, so an index outside it throws.
        return if ((promoBannerInfo.promoBannerList?.size ?: 0) > 0)
            promoBannerInfo.promoBannerList?.get(index)
        else null
    }

    fun startBannerTimer() {
        promoBannerInfo.promoBannerList?.let {
            if (!isUnitTest && it.size > 1) {
                // Initial delay and period are both the rotation time, on a non-daemon thread.
                promoTimer = fixedRateTimer("default", false, bannerRotatingTime, bannerRotatingTime) {
                    GlobalScope.launch(Dispatchers.Main) {
                        if (promoTimer != null) {
                            showNextPromo()
                        }
                    }
                }
            }
        }
    }

    /**
     * Because timer ticks call showNextPromo, each automatic advance also cancels the running
     * timer and creates a new one.
     */
    private fun updateBannerTimer() {
        promoTimer?.cancel()
        startBannerTimer()
    }

    /**
     * Throws if the banner list is null.
     */
    fun isPromoListNotEmpty() = promoBannerInfo.promoBannerList!!.size > 0

    fun shouldShowArrows(): Boolean {
        promoBannerInfo?.run {
            this.promoBannerList?.run {
                if (this.size > 1)
                    return true
            }
        }
        return false
    }
}
