package com.pelvarel.mobileapp.universalapplication.features.onetrust

import android.app.UiModeManager
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.DialogFragment
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.R
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.OTBannerTVFragment
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.PcItemDetailTVFragment
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.SdkListFragment
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.TvPreferenceCenterFragment
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.VendorListTVFragment
import com.pelvarel.mobileapp.core.common.datastore.PreferencesKeys
import com.pelvarel.mobileapp.core.common.onetrust.OneTrustCookies
import com.pelvarel.mobileapp.core.common.onetrust.OneTrustHandlerImpl
import com.pelvarel.mobileapp.universalapplication.MainActivity
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowUIModeManager

/**
 * On a TV the consent library's preference centre is its TV one: Privacy preferences center, in the account's
 * Privacy screen, lists the purposes with the focused one's details beside them. A vendor's consent switched in the
 * TV vendor list (its partners link) is stored at once; a purpose switched on and confirmed reaches the app's
 * analytics consent. At the start after an EU country was picked, the TV banner shows; its Accept All stores consent.
 */
@RunWith(ShopAppRunner::class)
class TvConsentPreferenceCenterTest {
    @Test
    fun consentSwitchedInTheTvPreferenceCentreIsStored() {
        val activity = launchInTheUnitedKingdom()
        Shadow.extract<ShadowUIModeManager>(activity.getSystemService(UiModeManager::class.java))
            .setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION)
        assertTrue(Screens.waitFor(60) { Screens.tap(activity, "Account") })
        assertTrue(Screens.waitFor(30) { Screens.tap(activity, "Privacy") })
        assertTrue(Screens.waitFor(30) { Screens.tap(activity, "Privacy preferences center") })
        fun fragment(tag: String) = activity.supportFragmentManager.findFragmentByTag(tag)
        fun centre() = fragment(OTPublishersHeadlessSDK.PREFERENCE_CENTER_TAG) as TvPreferenceCenterFragment?
        assertTrue(Screens.waitFor(30) { centre()?.view?.let { row(it, "List of IAB Vendors") } != null })
        val centre = centre()!!
        assertTrue(texts(centre.requireView()).containsAll(listOf("Privacy Preference Center", "Strictly Necessary Cookies",
            "Performance Cookies", "Confirm My Choices")))
        // The first purpose's details: always active, no switch.
        assertTrue(Screens.waitFor(10) { centre.itemDetailFragment?.view?.let { texts(it) }?.contains("Always Active") == true })

        // The partners link opens the TV vendor list; a vendor's consent switched there is stored at once.
        row(centre.requireView(), "List of IAB Vendors")!!.performClick()
        assertTrue(Screens.waitFor(10) { centre.itemDetailFragment?.detailObject?.optBoolean("IS_PARTNERS_LINK") == true && centre.itemDetailFragment?.view != null })
        centre.itemDetailFragment!!.partnersLinkView!!.performClick()
        fun vendorList() = centre.childFragmentManager.findFragmentByTag(PcItemDetailTVFragment.VENDOR_LIST_TAG) as VendorListTVFragment?
        assertTrue(Screens.waitFor(30) { vendorList()?.view?.let { row(it, "Example Ad Measurement Ltd") } != null })
        row(vendorList()!!.requireView(), "Example Ad Measurement Ltd")!!.performClick()
        assertTrue(Screens.waitFor(10) { vendorList()!!.vendorDetailTVFragment.view != null })
        val vendorDetails = vendorList()!!.vendorDetailTVFragment.requireView()
        val vendorConsent = vendorDetails.findViewById<SwitchCompat>(R.id.tv_vd_consent_switch)
        assertFalse(vendorConsent.isChecked)
        vendorConsent.performClick()
        val sdk = OTPublishersHeadlessSDK(activity)
        assertEquals(1, sdk.getVendorDetails("iab", "755")!!.getInt("consentStatus"))
        // A key other than back (the remote's select, released) leaves the list open; back released closes it
        // (its key listener: a released key without its press is not the dialog's own back).
        val dialog = (vendorList() as DialogFragment).requireDialog()
        dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER))
        Screens.waitFor(2) { false }
        assertTrue(vendorList()!!.isAdded)
        assertTrue(dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)))
        assertTrue(Screens.waitFor(10) { vendorList() == null })
        assertTrue(centre.isAdded)

        // A purpose switched on in its details and confirmed is stored, the others kept as they were.
        assertFalse(activity.oneTrustHandler.hasConsent(OneTrustCookies.PERFORMANCE_GROUP_ID))
        row(centre.requireView(), "Performance Cookies")!!.performClick()
        assertTrue(Screens.waitFor(10) { centre.itemDetailFragment?.detailObject?.optString("groupName") == "Performance Cookies" &&
            centre.itemDetailFragment?.view?.findViewById<SwitchCompat>(R.id.details_consent_switch) != null })
        val consent = centre.itemDetailFragment!!.requireView().findViewById<SwitchCompat>(R.id.details_consent_switch)
        assertFalse(consent.isChecked)
        consent.performClick()
        centre.requireView().findViewById<View>(R.id.tv_btn_pc_confirm).performClick()
        assertTrue(Screens.waitFor(10) { fragment(OTPublishersHeadlessSDK.PREFERENCE_CENTER_TAG) == null })
        assertTrue(activity.oneTrustHandler.hasConsent(OneTrustCookies.PERFORMANCE_GROUP_ID))
        assertFalse(activity.oneTrustHandler.hasConsent(OneTrustCookies.TARGETING_GROUP_ID))
    }

    @Test
    fun sdkConsentSwitchedInTheTvSdkListIsStored() {
        val activity = launchInTheUnitedKingdom()
        Shadow.extract<ShadowUIModeManager>(activity.getSystemService(UiModeManager::class.java))
            .setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION)
        assertTrue(Screens.waitFor(60) { Screens.tap(activity, "Account") })
        assertTrue(Screens.waitFor(30) { Screens.tap(activity, "Privacy") })
        assertTrue(Screens.waitFor(30) { Screens.tap(activity, "Privacy preferences center") })
        fun centre() = activity.supportFragmentManager.findFragmentByTag(OTPublishersHeadlessSDK.PREFERENCE_CENTER_TAG) as TvPreferenceCenterFragment?
        assertTrue(Screens.waitFor(30) { centre()?.view?.let { row(it, "Targeting Cookies") } != null })
        val centre = centre()!!
        // A purpose that SDKs serve shows the "List of SDKs" link; it opens the TV SDK list, the first SDK's details beside it.
        row(centre.requireView(), "Targeting Cookies")!!.performClick()
        assertTrue(Screens.waitFor(10) { centre.itemDetailFragment?.detailObject?.optString("groupName") == "Targeting Cookies" &&
            centre.itemDetailFragment?.sdkListLinkView?.visibility == View.VISIBLE })
        centre.itemDetailFragment!!.sdkListLinkView!!.performClick()
        fun sdkList() = centre.childFragmentManager.findFragmentByTag(PcItemDetailTVFragment.SDK_LIST_TAG) as SdkListFragment?
        assertTrue(Screens.waitFor(30) { sdkList()?.view?.findViewById<View>(R.id.tv_sdk_detail_consent_switch) != null })
        val list = sdkList()!!.requireView()
        assertEquals("SDK List", list.findViewById<TextView>(R.id.tv_sdk_title).text.toString())
        assertTrue(texts(list).containsAll(listOf("Example Ads SDK", "Example Analytics SDK", "Sample Crash Reporter")))
        assertEquals("Example Ads SDK", list.findViewById<TextView>(R.id.tv_sdk_detail_name).text.toString())

        // The SDK's consent switched on is kept until the list's Confirm (the remote's select, released) sends it.
        val sdk = OTPublishersHeadlessSDK(activity)
        val consent = list.findViewById<SwitchCompat>(R.id.tv_sdk_detail_consent_switch)
        assertFalse(consent.isChecked)
        consent.performClick()
        assertEquals(-1, sdk.getConsentStatusForSDKId("a1b2c3d4-0003"))
        list.findViewById<View>(R.id.tv_btn_sdk_confirm).dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER))
        assertEquals(1, sdk.getConsentStatusForSDKId("a1b2c3d4-0003"))
        assertEquals(-1, sdk.getConsentStatusForSDKId("a1b2c3d4-0001"))

        // A letter filter that no SDK name starts with leaves the list's empty row.
        list.findViewById<View>(R.id.ot_tv_alphabet_g_l_sdk).dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER))
        assertTrue(Screens.waitFor(10) { texts(list.findViewById(R.id.tv_sdk_list)) == listOf("No results found") })
    }

    @Test
    fun tvBannerShowsAtTheStartAndItsButtonsStoreConsentOrOpenThePreferenceCentre() {
        // A country picked in the app's settings (the United Kingdom, an EU-consent country) leaves the flag that shows
        // consent at the next start; the app starts again on a TV.
        val first = Robolectric.buildActivity(MainActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("https://www.pelvarel.com/shop"))).setup()
        Screens.await { first.get().dataStoreUtility.saveStringPreference(PreferencesKeys.userSelectedCountry.name, "GB") }
        Screens.await { first.get().dataStoreUtility.saveBooleanPreference(PreferencesKeys.shouldShowOnetrustAfterRestart.name, true) }
        first.get().countryRepository.setCountry("GB")
        first.pause().stop().destroy()
        val activity = Robolectric.buildActivity(MainActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("https://www.pelvarel.co.uk/shop"))).setup().get()
        Shadow.extract<ShadowUIModeManager>(activity.getSystemService(UiModeManager::class.java))
            .setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION)
        fun banner() = activity.supportFragmentManager.findFragmentByTag(OTPublishersHeadlessSDK.BANNER_TAG) as OTBannerTVFragment?
        assertTrue(Screens.waitFor(60) { banner()?.view?.let { texts(it) }?.contains("Accept All") == true })
        val view = banner()!!.requireView()
        assertTrue(texts(view).containsAll(listOf("We value your privacy", "Accept All", "Reject All", "Cookie Settings")))
        val select = { action: Int -> KeyEvent(action, KeyEvent.KEYCODE_DPAD_CENTER) }

        // Cookie Settings (the remote's select, released) opens the TV preference centre over the banner.
        view.findViewById<View>(R.id.btn_mp_TV).dispatchKeyEvent(select(KeyEvent.ACTION_UP))
        assertTrue(Screens.waitFor(30) {
            activity.supportFragmentManager.findFragmentByTag(OTPublishersHeadlessSDK.PREFERENCE_CENTER_TAG) is TvPreferenceCenterFragment })
        (activity.supportFragmentManager.findFragmentByTag(OTPublishersHeadlessSDK.PREFERENCE_CENTER_TAG) as DialogFragment).dismiss()

        // Accept All only pressed down (not released) stores nothing; released, it stores every purpose's consent,
        // which the app's analytics consent reads, and closes the banner.
        val accept = view.findViewById<View>(R.id.btn_accept_TV)
        accept.dispatchKeyEvent(select(KeyEvent.ACTION_DOWN))
        Screens.waitFor(2) { false }
        assertFalse(activity.oneTrustHandler.hasConsent(OneTrustCookies.PERFORMANCE_GROUP_ID))
        assertTrue(banner()!!.isAdded)
        accept.dispatchKeyEvent(select(KeyEvent.ACTION_UP))
        assertTrue(Screens.waitFor(10) { banner() == null })
        assertTrue(activity.oneTrustHandler.hasConsent(OneTrustCookies.PERFORMANCE_GROUP_ID))
        assertTrue(activity.oneTrustHandler.hasConsent(OneTrustCookies.TARGETING_GROUP_ID))
    }

    /** The row (its item view) whose text is [text]. */
    private fun row(view: View, text: String): View? {
        if (view is ViewGroup) {
            (0 until view.childCount).map { view.getChildAt(it) }.forEach { child ->
                if (child is TextView && child.text.toString() == text) return view
                row(child, text)?.let { return it }
            }
        }
        return null
    }

    /** As ConsentPreferenceCenterTest: the United Kingdom stored as the user's country, then the app launched again. */
    private fun launchInTheUnitedKingdom(): MainActivity {
        val launch = Robolectric.buildActivity(MainActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("https://www.pelvarel.com/shop"))).setup()
        val first = launch.get()
        Screens.await { first.dataStoreUtility.saveStringPreference(PreferencesKeys.userSelectedCountry.name, "GB") }
        first.countryRepository.setCountry("GB")
        launch.pause().stop().destroy()
        val activity = Robolectric.buildActivity(MainActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("https://www.pelvarel.co.uk/shop"))).setup().get()
        assertTrue(Screens.waitFor(30) { (activity.oneTrustHandler as OneTrustHandlerImpl).otPublishersSdk?.isSDKInitialized == true })
        return activity
    }

    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString()?.takeIf { view.visibility == View.VISIBLE })
}
