/*
 * Click handler that builds web-view arguments for one of two legal documents and hands them to an
 * optional callback. On invoke it takes a title from the captured PrivacyPolicyUrlText and formats
 * a localized content description around that same text. It then wraps url, title and description
 * in WebViewData, and that in WebViewDataArgs, and passes the result to onOpenWebView when it is
 * non-null.
 */
package com.pelvarel.mobileapp.universalapplication.features.shop.ui;

import android.content.Context;

import com.pelvarel.mobileapp.core.common.LocalizationUtilsKt;
import com.pelvarel.mobileapp.universalapplication.AppResources;
import com.pelvarel.mobileapp.universalapplication.features.home.data.model.WebViewData;
import com.pelvarel.mobileapp.universalapplication.features.home.data.model.WebViewDataArgs;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PrivacyPolicyLinkClick implements Function0<Boolean> {
    // 0 opens the terms of use, any other value the privacy statement.
    public final int variant;
    /**
     * Used unchanged as the web view's url in both branches.
     */
    public final String url;
    public final PrivacyPolicyUrlText urlText;
    public final Context context;
    /**
     * May be null. In that case invoke still builds the arguments but passes them nowhere.
     */
    public final Function1 onOpenWebView;

    public PrivacyPolicyLinkClick(String url, PrivacyPolicyUrlText privacyPolicyUrlText, Context context, Function1 onOpenWebView, int variant) {
        this.variant = variant;
        this.url = url;
        this.urlText = privacyPolicyUrlText;
        this.context = context;
        this.onOpenWebView = onOpenWebView;
    }

    @Override
    public final Boolean invoke() {
        switch (this.variant) {
            case 0: {
                WebViewData.Companion companion = WebViewData.Companion;
                PrivacyPolicyUrlText privacyPolicyUrlText = this.urlText;
                String title = privacyPolicyUrlText.getTermsOfUseText();
                // getLocalizedFormat receives the resource id, the context, the token "%@" and a
                // one-element array holding the same terms-of-use text that serves as the title.
                String localizedFormat = LocalizationUtilsKt.getLocalizedFormat(AppResources.string.title_webView_component_content_descrition, this.context, "%@", new Object[]{privacyPolicyUrlText.getTermsOfUseText()});
                // The last two constructor arguments are null and 0 in both branches.
                WebViewData webViewData = new WebViewData(this.url, title, localizedFormat, null, 0);
                WebViewDataArgs.Companion argsCompanion = WebViewDataArgs.Companion;
                WebViewDataArgs webViewDataArgs = new WebViewDataArgs(webViewData);
                Function1 callback = this.onOpenWebView;
                if (callback != null) {
                    callback.invoke(webViewDataArgs);
                    break;
                }
                break;
            }
            default: {
                WebViewData.Companion companion = WebViewData.Companion;
                PrivacyPolicyUrlText privacyPolicyUrlText = this.urlText;
                // The same steps as the terms branch, with the privacy-statement text used as both
                // the title and the format value.
                String title = privacyPolicyUrlText.getPrivacyStatementText();
                String localizedFormat = LocalizationUtilsKt.getLocalizedFormat(AppResources.string.title_webView_component_content_descrition, this.context, "%@", new Object[]{privacyPolicyUrlText.getPrivacyStatementText()});
                WebViewData webViewData = new WebViewData(this.url, title, localizedFormat, null, 0);
                WebViewDataArgs.Companion argsCompanion = WebViewDataArgs.Companion;
                WebViewDataArgs webViewDataArgs = new WebViewDataArgs(webViewData);
                Function1 callback = this.onOpenWebView;
                if (callback != null) {
                    callback.invoke(webViewDataArgs);
                    break;
                }
                break;
            }
        }
        // True is returned whether or not a callback ran, so callers cannot tell from the result
        // whether a web view was requested.
        return Boolean.TRUE;
    }
}
