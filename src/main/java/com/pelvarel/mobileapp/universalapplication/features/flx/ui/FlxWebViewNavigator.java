/*
 * Click handler that opens an FLX page in the in-app web view. Invoking it builds a WebViewData
 * and navigates to it through navController. The page URL comes from privacyViewModel's app URLs
 * with state-transfer parameters appended, and the title text is localized through the stored
 * context. The actionId fixed at construction picks the page, so each instance opens the same
 * destination every time it runs.
 */
package com.pelvarel.mobileapp.universalapplication.features.flx.ui;

import android.content.Context;

import androidx.navigation.NavController;

import com.pelvarel.mobileapp.core.common.LocalizationUtilsKt;
import com.pelvarel.mobileapp.universalapplication.AppResources;
import com.pelvarel.mobileapp.universalapplication.features.home.data.model.WebViewData;
import com.pelvarel.mobileapp.universalapplication.features.home.data.model.WebViewDataArgs;
import com.pelvarel.mobileapp.universalapplication.features.privacy.viewmodel.PrivacyViewModel;
import com.pelvarel.mobileapp.universalapplication.features.webview.navigation.WebviewNavGraphKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FlxWebViewNavigator implements Function0<Unit> {
    public final int actionId;
    public final NavController navController;
    public final PrivacyViewModel privacyViewModel;
    public final Context context;

    public FlxWebViewNavigator(NavController navController, PrivacyViewModel privacyViewModel, Context context, int actionId) {
        this.actionId = actionId;
        this.navController = navController;
        this.privacyViewModel = privacyViewModel;
        this.context = context;
    }

    // Action 0 opens the FLX dashboard, any other id the rewards redeem page.
    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        switch (this.actionId) {
            case 0:
                // The localized dashboard string fills both text arguments. The current
                // state-transfer pairs are read from privacyViewModel when the click happens, not
                // when the object is built.
                WebViewData dashboardData = new WebViewData(this.privacyViewModel.appendStateTransferParams(this.privacyViewModel.getAppUrls().getFlxDashboardUrl()), LocalizationUtilsKt.getLocalizedString(AppResources.string.flx_dashboard, this.context), LocalizationUtilsKt.getLocalizedString(AppResources.string.flx_dashboard, this.context), this.privacyViewModel.getStateTransferPairs().getValue(), 0);
                WebviewNavGraphKt.navigateToWebView(this.navController, new WebViewDataArgs(dashboardData), null);
                break;
            default:
                // Unlike the dashboard branch, this branch passes null in place of the
                // state-transfer pairs, although its URL still has the state-transfer parameters
                // appended. The redeem label fills both text arguments.
                WebViewData redeemData = new WebViewData(this.privacyViewModel.appendStateTransferParams(this.privacyViewModel.getAppUrls().getFlxRedeemUrl()), LocalizationUtilsKt.getLocalizedString(AppResources.string.btn_flx_rewards_redeem, this.context), LocalizationUtilsKt.getLocalizedString(AppResources.string.btn_flx_rewards_redeem, this.context), null, 0);
                WebviewNavGraphKt.navigateToWebView(this.navController, new WebViewDataArgs(redeemData), null);
                break;
        }
        return Unit.INSTANCE;
    }
}
