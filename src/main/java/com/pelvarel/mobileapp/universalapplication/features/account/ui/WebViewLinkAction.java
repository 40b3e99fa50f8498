/*
 * Builds web-view arguments for one of several legal or membership links and delivers them through
 * the stored onResult callback. Kinds 0 and 1 wrap a URL, the brand name as title and a formatted
 * description in WebViewData and WebViewDataArgs, then invoke onResult. Kinds 2 and 3 pass the
 * URL, brand name and description to openWebView with the same callback. Kind 0 returns Unit and
 * the others return Boolean.TRUE, so the result type depends on kind.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.ui;

import android.content.Context;

import com.pelvarel.mobileapp.core.common.LocalizationUtilsKt;
import com.pelvarel.mobileapp.universalapplication.AppResources;
import com.pelvarel.mobileapp.universalapplication.common.AppUrls;
import com.pelvarel.mobileapp.universalapplication.features.bag.ui.BagTermsComponentKt;
import com.pelvarel.mobileapp.universalapplication.features.home.data.model.WebViewData;
import com.pelvarel.mobileapp.universalapplication.features.home.data.model.WebViewDataArgs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class WebViewLinkAction implements Function0 {

    // Selects which link invoke() opens.
    public final int kind;
    public final AppUrls urls;
    public final String brandName;
    public final Context context;
    public final Function1 onResult;

    public WebViewLinkAction(AppUrls urls, String brandName, Context context, Function1 onResult, int kind) {
        super();
        this.kind=kind;
        this.urls = urls;
        this.brandName = brandName;
        this.context = context;
        this.onResult = onResult;
    }

    /**
     * The five-argument form always builds kind 0, the membership-terms link that returns Unit.
     */
    public WebViewLinkAction(Context context, AppUrls urls, String label, String brandName, Function1 onResult) {
        super();
        this.kind=0;
        this.urls = urls;
        this.brandName = brandName;
        this.context = context;
        this.onResult = onResult;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0:
                WebViewDataArgs.Companion.getClass();
                WebViewData.Companion.getClass();
                // The URL depends only on whether urls is non-null. With urls present, the fixed
                // membership-terms address is used. With urls null, the value falls back to an
                // empty string below, so the web view gets an empty URL rather than null.
                String url = this.urls != null ? "https://help.retailer-one.example/hc/en-us/articles/360042738733-What-are-the-full-FLX-Program-membership-terms-and-conditions" : null;
                if(url == null) {
                    url = "";
                }
                // The description formats the web-view content-description template with %@ as the
                // token and the brand name as its value. The brand name alone becomes the page
                // title.
                String title = LocalizationUtilsKt.getLocalizedFormat(AppResources.string.title_webView_component_content_descrition, this.context, "%@", this.brandName);
                WebViewData webViewData = new WebViewData(url, this.brandName, title, null, 0);
                WebViewDataArgs webViewDataArgs = new WebViewDataArgs(webViewData);
                this.onResult.invoke(webViewDataArgs);
                return Unit.INSTANCE;
            case 1:
                WebViewDataArgs.Companion.getClass();
                WebViewData.Companion.getClass();
                String url2 = this.urls != null ? "https://help.retailer-one.example/hc/en-us/articles/360042738733-What-are-the-full-FLX-Program-membership-terms-and-conditions" : null;
                if(url2 == null) {
                    url2 = "";
                }
                String title2 = LocalizationUtilsKt.getLocalizedFormat(AppResources.string.title_webView_component_content_descrition, this.context, "%@", this.brandName);
                WebViewData webViewData2 = new WebViewData(url2, this.brandName, title2, null, 0);
                WebViewDataArgs webViewDataArgs2 = new WebViewDataArgs(webViewData2);
                this.onResult.invoke(webViewDataArgs2);
                // Kind 1 builds exactly the same page as kind 0 and differs only in returning
                // Boolean.TRUE.
                return Boolean.TRUE;
            case 2:
                // Kinds 2 and 3 dereference urls, so unlike kinds 0 and 1 they throw
                // NullPointerException when it is null.
                this.urls.getClass();
                String title3 = LocalizationUtilsKt.getLocalizedFormat(AppResources.string.title_webView_component_content_descrition, this.context, "%@", this.brandName);
                // Kind 2 opens the terms-of-use article.
                BagTermsComponentKt.openWebView("https://help.retailer-two.example/hc/en-us/articles/360035191633-Terms-of-Use", this.brandName, title3, this.onResult);
                return Boolean.TRUE;
            default:
                // Any kind other than 0 to 2 lands here and opens the privacy-statement article.
                this.urls.getClass();
                String title4 = LocalizationUtilsKt.getLocalizedFormat(AppResources.string.title_webView_component_content_descrition, this.context, "%@", this.brandName);
                BagTermsComponentKt.openWebView("https://help.retailer-two.example/hc/en-us/articles/360034671454-Privacy-Statement", this.brandName, title4, this.onResult);
                return Boolean.TRUE;
        }
    }
}
