/*
 * Builds a WebViewDataArgs for the dashboard URL from the privacy view model and passes it to the
 * stored onOpenWebView callback. The URL, its state transfer parameters and the pairs map are read
 * from the view model each time invoke runs, not at construction. The localized title text is
 * resolved with the stored Context at that moment. Both selector branches build identical data.
 */
package com.pelvarel.mobileapp.universalapplication.features.enrollment.ui;

import android.content.Context;

import com.pelvarel.mobileapp.core.common.LocalizationUtilsKt;
import com.pelvarel.mobileapp.universalapplication.AppResources;
import com.pelvarel.mobileapp.universalapplication.features.home.data.model.WebViewData;
import com.pelvarel.mobileapp.universalapplication.features.home.data.model.WebViewDataArgs;
import com.pelvarel.mobileapp.universalapplication.features.privacy.viewmodel.PrivacyViewModel;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class WebViewLaunchAction implements Function0 {
    public final int classId;
    public final Context context;
    public final PrivacyViewModel privacyViewModel;
    public final Function1 onOpenWebView;

    public WebViewLaunchAction(Function1 onOpenWebView, PrivacyViewModel privacyViewModel, Context context, int classId) {
        this.classId = classId;
        this.onOpenWebView = onOpenWebView;
        this.privacyViewModel = privacyViewModel;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0: {
                PrivacyViewModel privacyViewModel = this.privacyViewModel;
                Context context = this.context;
                // The dashboard URL gets the state transfer parameters appended. The same
                // localized flx_dashboard string fills the second and third WebViewData arguments.
                // The current state transfer pairs value is cast to Map, which throws if it is
                // some other type and lets null through. 0 is passed last.
                this.onOpenWebView.invoke(new WebViewDataArgs(new WebViewData(privacyViewModel.appendStateTransferParams(privacyViewModel.getAppUrls().getFlxDashboardUrl()), LocalizationUtilsKt.getLocalizedString(AppResources.string.flx_dashboard, context), LocalizationUtilsKt.getLocalizedString(AppResources.string.flx_dashboard, context), (Map) privacyViewModel.getStateTransferPairs().getValue(), 0)));
                return Unit.INSTANCE;
            }
            default: {
                PrivacyViewModel privacyViewModel = this.privacyViewModel;
                Context context = this.context;
                this.onOpenWebView.invoke(new WebViewDataArgs(new WebViewData(privacyViewModel.appendStateTransferParams(privacyViewModel.getAppUrls().getFlxDashboardUrl()), LocalizationUtilsKt.getLocalizedString(AppResources.string.flx_dashboard, context), LocalizationUtilsKt.getLocalizedString(AppResources.string.flx_dashboard, context), (Map) privacyViewModel.getStateTransferPairs().getValue(), 0)));
                return Unit.INSTANCE;
            }
        }
    }
}
