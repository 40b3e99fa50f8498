package com.pelvarel.mobileapp.universalapplication.features.privacy

import android.content.Intent
import android.net.Uri
import com.pelvarel.mobileapp.universalapplication.MainActivity
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.universalapplication.features.privacy.viewmodel.PrivacyViewModel
import com.pelvarel.mobileapp.universalapplication.testing.ViewModels
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** Privacy, tapped in the account menu, opens the privacy screen with its links; a link opens the web view on its page. */
@RunWith(ShopAppRunner::class)
class PrivacyScreenTest {
    @Test
    fun privacyInTheAccountMenuShowsThePrivacyLinks() {
        val termsUrl = ViewModels.get<PrivacyViewModel>().appUrls.getTermsUrl()
        val activity = Robolectric.buildActivity(MainActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("https://www.pelvarel.com/shop"))).setup().get()
        assertTrue(Screens.waitFor(60) { Screens.tap(activity, "Account") })
        assertTrue(Screens.waitFor(30) { Screens.tap(activity, "Privacy") })
        assertTrue(Screens.waitFor(30) { Screens.route(activity)?.endsWith("PrivacyRoute") == true })
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(30) {
            Screens.texts(activity).containsAll(listOf("Terms of use", "Privacy statement", "Do not sell or share my personal info", "Delete account"))
        })
        assertTrue(Screens.tap(activity, "Terms of use"))
        assertTrue(Screens.waitFor(30) { Screens.route(activity)?.contains("WebViewDataArgs") == true })
        assertTrue(Screens.waitFor(30) { Screens.loadedUrl(activity) != null })
        // The page's address, with the analytics visitor id that UrlModifier appends when it has one.
        val loaded = Screens.loadedUrl(activity)!!
        assertTrue(loaded, loaded == termsUrl || loaded.startsWith("$termsUrl?"))
    }

    /** Do not sell or share my personal info opens its page in the web view; back there, Delete account opens the US user's deletion form. */
    @Test
    fun doNotSellAndDeleteAccountOpenTheirPagesInTheWebView() {
        val appUrls = ViewModels.get<PrivacyViewModel>().appUrls
        val activity = Screens.accountTab()
        // The web view loads one of [urls], with the analytics visitor id that UrlModifier appends when it has one.
        fun opens(vararg urls: String) = Screens.waitFor(30) {
            Screens.loadedUrl(activity).let { loaded -> urls.any { loaded == it || loaded?.startsWith("$it?") == true } }
        }
        assertTrue(Screens.waitFor(30) { Screens.tap(activity, "Privacy") })
        assertTrue(Screens.waitFor(30) { Screens.tap(activity, "Do not sell or share my personal info") })
        assertTrue(opens(appUrls.getDntSellInfoUrl()))
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(Screens.waitFor(30) { Screens.tap(activity, "Delete account") })
        // PrivacyScreen's deleteAccountUrl: the TrustArc form in North America (the lansano webform elsewhere)
        assertTrue(opens(appUrls.getTrustArcUrl()))
    }
}
