package com.pelvarel.mobileapp.universalapplication.features.onetrust

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.R
import com.lansano.otpublishers.headless.UI.fragment.VendorListFragment
import com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.PreferenceCenterFragment
import com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.VendorDetailFragment
import com.pelvarel.mobileapp.core.common.datastore.PreferencesKeys
import com.pelvarel.mobileapp.core.common.onetrust.OneTrustCookies
import com.pelvarel.mobileapp.core.common.onetrust.OneTrustHandlerImpl
import com.pelvarel.mobileapp.universalapplication.MainActivity
import com.pelvarel.mobileapp.universalapplication.common.rudderStack.RudderStackManager
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/**
 * In an EU-consent country the app starts the consent library at launch; Privacy preferences center, in the
 * account's Privacy screen, opens the library's preference centre, and a purpose switched on there and confirmed
 * reaches the app's analytics consent.
 */
@RunWith(ShopAppRunner::class)
class ConsentPreferenceCenterTest {
    @Test
    fun aPurposeSwitchedOnInThePreferenceCentreReachesAnalyticsConsent() {
        val activity = launchInTheUnitedKingdom()
        val centre = openPreferenceCentre(activity)
        val before = consentChangedEvents()
        assertTrue(texts(centre).containsAll(listOf("Privacy Preference Center", "Strictly Necessary Cookies", "Always Active", "Confirm My Choices")))
        assertFalse(activity.oneTrustHandler.hasConsent(OneTrustCookies.PERFORMANCE_GROUP_ID))

        rowSwitch(centre, "Performance Cookies")!!.performClick()
        centre.findViewById<View>(R.id.btn_confirm_choices).performClick()
        assertTrue(Screens.waitFor(10) { activity.supportFragmentManager.findFragmentByTag(OTPublishersHeadlessSDK.PREFERENCE_CENTER_TAG) == null })
        assertTrue(activity.oneTrustHandler.hasConsent(OneTrustCookies.PERFORMANCE_GROUP_ID))
        assertFalse(activity.oneTrustHandler.hasConsent(OneTrustCookies.TARGETING_GROUP_ID))
        assertTrue(Screens.waitFor(10) { consentChangedEvents() - before == 1 })
    }

    /** The preference centre opened a second time (after closing it) still tells analytics once per confirmed choice. */
    @Test
    fun aChoiceConfirmedAfterReopeningThePreferenceCentreIsReportedOnce() {
        val activity = launchInTheUnitedKingdom()
        openPreferenceCentre(activity).findViewById<View>(R.id.close_pc).performClick()
        assertTrue(Screens.waitFor(10) { activity.supportFragmentManager.findFragmentByTag(OTPublishersHeadlessSDK.PREFERENCE_CENTER_TAG) == null })
        val before = consentChangedEvents()

        val centre = openPreferenceCentre(activity)
        rowSwitch(centre, "Functional Cookies")!!.performClick()
        centre.findViewById<View>(R.id.btn_confirm_choices).performClick()
        assertTrue(Screens.waitFor(10) { activity.oneTrustHandler.hasConsent(OneTrustCookies.FUNCTIONAL_GROUP_ID) })
        Screens.waitFor(3) { false }
        assertEquals(1, consentChangedEvents() - before)
    }

    /** Consent given with Allow All shows on the reopened centre's switch; switched off and confirmed there it is withdrawn, the other purposes kept. */
    @Test
    fun aPurposeSwitchedOffInThePreferenceCentreWithdrawsItsConsent() {
        val activity = launchInTheUnitedKingdom()
        openPreferenceCentre(activity).findViewById<View>(R.id.btn_allow_all).also { assertEquals(View.VISIBLE, it.visibility) }.performClick()
        assertTrue(Screens.waitFor(10) { activity.supportFragmentManager.findFragmentByTag(OTPublishersHeadlessSDK.PREFERENCE_CENTER_TAG) == null })
        assertTrue(activity.oneTrustHandler.hasConsent(OneTrustCookies.PERFORMANCE_GROUP_ID))
        Screens.waitFor(3) { false }
        val before = consentChangedEvents()

        val centre = openPreferenceCentre(activity)
        val performance = rowSwitch(centre, "Performance Cookies")!!
        assertTrue(performance.isChecked)
        performance.performClick()
        centre.findViewById<View>(R.id.btn_confirm_choices).performClick()
        assertTrue(Screens.waitFor(10) { !activity.oneTrustHandler.hasConsent(OneTrustCookies.PERFORMANCE_GROUP_ID) })
        assertTrue(activity.oneTrustHandler.hasConsent(OneTrustCookies.FUNCTIONAL_GROUP_ID))
        assertTrue(Screens.waitFor(10) { consentChangedEvents() - before == 1 })
    }

    /** Consent given with Allow All is withdrawn by Reject All in the reopened centre, and the change is reported once. */
    @Test
    fun rejectAllInThePreferenceCentreWithdrawsTheConsent() {
        val activity = launchInTheUnitedKingdom()
        openPreferenceCentre(activity).findViewById<View>(R.id.btn_allow_all).performClick()
        assertTrue(Screens.waitFor(10) { activity.supportFragmentManager.findFragmentByTag(OTPublishersHeadlessSDK.PREFERENCE_CENTER_TAG) == null })
        assertTrue(activity.oneTrustHandler.hasConsent(OneTrustCookies.PERFORMANCE_GROUP_ID))
        Screens.waitFor(3) { false }
        val before = consentChangedEvents()

        openPreferenceCentre(activity).findViewById<View>(R.id.btn_reject_PC).also { assertEquals(View.VISIBLE, it.visibility) }.performClick()
        assertTrue(Screens.waitFor(10) { !activity.oneTrustHandler.hasConsent(OneTrustCookies.PERFORMANCE_GROUP_ID) })
        assertTrue(Screens.waitFor(10) { consentChangedEvents() - before == 1 })
    }

    /**
     * The centre's vendor list opens a vendor's details (its purposes with their retention, its
     * cookie lifespan); its consent switched on there is stored by the consent library, a vendor
     * the consent data lacks is refused, and the back arrow returns to the list.
     */
    @Test
    fun aVendorsConsentSwitchedOnItsDetailsIsStored() {
        val activity = launchInTheUnitedKingdom()
        val centre = openPreferenceCentre(activity)
        val vendorsLink = centre.findViewById<TextView>(R.id.view_all_vendors)
        assertEquals("List of IAB Vendors", vendorsLink.text.toString())
        vendorsLink.performClick()
        fun fragment(tag: String) = activity.supportFragmentManager.findFragmentByTag(tag)
        assertTrue(Screens.waitFor(30) { fragment("OT_VENDOR_LIST")?.view?.let { row(it, "Example Ad Measurement Ltd") } != null })
        row(fragment("OT_VENDOR_LIST")!!.requireView(), "Example Ad Measurement Ltd")!!.performClick()

        fun details() = (fragment(VendorListFragment.VENDOR_DETAIL_TAG) as VendorDetailFragment?)?.view
        assertTrue("${activity.supportFragmentManager.fragments}", Screens.waitFor(30) { details()?.findViewById<TextView>(R.id.VD_vendor_name)?.text?.toString() == "Example Ad Measurement Ltd" })
        val details = details()!!
        assertTrue(texts(details).toString(), Screens.waitFor(10) { texts(details).containsAll(listOf("Consent Purposes",
            "Store and/or access information on a device (365 days)", "Measure advertising performance (90 days)",
            "Legitimate Interest Purposes", "Measure content performance", "IP addresses", "Standard retention (365 days)", "365 days")) })
        val consent = details.findViewById<SwitchCompat>(R.id.VD_consent_switch)
        assertFalse(consent.isChecked)
        assertTrue(details.findViewById<SwitchCompat>(R.id.VD_LI_switch).isChecked)
        consent.performClick()
        val sdk = OTPublishersHeadlessSDK(activity)
        assertEquals(1, sdk.getVendorDetails("iab", "755")!!.getInt("consentStatus"))
        assertEquals(1, sdk.getVendorDetails("iab", "755")!!.getInt("legIntStatus"))

        // A vendor the consent data lacks has no details and keeps no consent.
        sdk.updateVendorConsent("iab", "9999", true)
        assertEquals(null, sdk.getVendorDetails("iab", "9999"))
        assertEquals(listOf("755"), sdk.getVendorListData("iab")!!.keys().asSequence().toList())

        details.findViewById<View>(R.id.vendor_detail_back).performClick()
        assertTrue(Screens.waitFor(10) { fragment(VendorListFragment.VENDOR_DETAIL_TAG) == null })
        assertTrue(fragment("OT_VENDOR_LIST")!!.isAdded)
    }

    /**
     * The centre's SDK list shows the purposes' SDKs by name with consent switches; "Example Ads SDK"
     * (Targeting Cookies) switched on is stored when the list closes, the other SDKs stay not set.
     */
    @Test
    fun anSdksConsentSwitchedInTheSdkListIsStoredWhenTheListCloses() {
        val activity = launchInTheUnitedKingdom()
        val centre = openPreferenceCentre(activity)
        centre.findViewById<TextView>(R.id.view_all_sdks).also { assertEquals("List of SDKs", it.text.toString()) }.performClick()
        fun list() = activity.supportFragmentManager.findFragmentByTag("OT_SDK_LIST")?.view
        assertTrue(Screens.waitFor(30) { list()?.let { rowSwitch(it, "Example Ads SDK") } != null })
        assertTrue(texts(list()!!).containsAll(listOf("SDK List", "Example Analytics SDK", "Example Ads SDK", "Sample Crash Reporter")))

        val sdk = OTPublishersHeadlessSDK(activity)
        rowSwitch(list()!!, "Example Ads SDK")!!.performClick()
        assertEquals(-1, sdk.getConsentStatusForSDKId("a1b2c3d4-0003"))
        list()!!.findViewById<View>(R.id.sdk_list_back).performClick()
        assertTrue(Screens.waitFor(10) { activity.supportFragmentManager.findFragmentByTag("OT_SDK_LIST") == null })
        assertEquals(1, sdk.getConsentStatusForSDKId("a1b2c3d4-0003"))
        assertEquals(-1, sdk.getConsentStatusForSDKId("a1b2c3d4-0001"))
        assertEquals(-1, sdk.getConsentStatusForSDKId("a1b2c3d4-0002"))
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

    /**
     * Stores the United Kingdom (an EU-consent country of the app) as the user's country, as the country selection
     * does, keeping the app on the shop server, then launches the app again: consent starts with it.
     */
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

    /** Account -> Privacy -> Privacy preferences center; the preference centre's view once its purposes show. */
    private fun openPreferenceCentre(activity: MainActivity): View {
        if (Screens.route(activity)?.endsWith("PrivacyRoute") != true) {
            assertTrue(Screens.waitFor(60) { Screens.tap(activity, "Account") })
            assertTrue(Screens.waitFor(30) { Screens.tap(activity, "Privacy") })
        }
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(30) { Screens.tap(activity, "Privacy preferences center") })
        fun centre() = activity.supportFragmentManager.findFragmentByTag(OTPublishersHeadlessSDK.PREFERENCE_CENTER_TAG) as PreferenceCenterFragment?
        val shown = Screens.waitFor(30) { centre()?.view?.let { rowSwitch(it, "Performance Cookies") } != null }
        assertTrue("${activity.supportFragmentManager.fragments} ${centre()?.view?.let { texts(it) }} ${centre()?.recyclerView?.adapter?.itemCount}", shown)
        return centre()!!.requireView()
    }

    private fun consentChangedEvents() = RudderStackManager.analytics!!.events.count { it.name == "Consent Changed" }

    /** The consent switch of the preference centre's row that names [group]. */
    private fun rowSwitch(view: View, group: String): SwitchCompat? {
        if (view is ViewGroup) {
            val children = (0 until view.childCount).map { view.getChildAt(it) }
            if (children.any { it is TextView && it.text == group }) return children.filterIsInstance<SwitchCompat>().firstOrNull()
            children.forEach { child -> rowSwitch(child, group)?.let { return it } }
        }
        return null
    }

    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString()?.takeIf { view.visibility == View.VISIBLE })
}
