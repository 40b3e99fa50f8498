/*
 * Opens one of several help pages in the in-app web view. invoke picks a constant URL and a
 * localized title for the stored kind, wraps them in WebViewData and then WebViewDataArgs, and
 * hands the args to navigateToWebView on the stored NavController. The Context resolves every
 * localized string. Each branch navigates exactly once and returns Unit.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.ui;

import android.content.Context;

import androidx.navigation.NavController;

import com.pelvarel.mobileapp.core.common.LocalizationUtilsKt;
import com.pelvarel.mobileapp.universalapplication.AppResources;
import com.pelvarel.mobileapp.universalapplication.features.helpandcontact.viewmodel.HelpAndContactViewModel;
import com.pelvarel.mobileapp.universalapplication.features.home.data.model.WebViewData;
import com.pelvarel.mobileapp.universalapplication.features.home.data.model.WebViewDataArgs;
import com.pelvarel.mobileapp.universalapplication.features.webview.navigation.WebviewNavGraphKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HelpAndContactNavAction implements Function0<Unit> {

    // Selects which help page invoke() opens.
    public final int kind;
    public final NavController navController;
    public final Context context;
    /**
     * getHelpAndContactUrls() is dereferenced in every branch, so a null result throws
     * NullPointerException before any navigation. Most branches also call getCountryRepository(),
     * except kinds 3 and 4.
     */
    public final HelpAndContactViewModel viewModel;

    /**
     * General form; kind chooses the page. 0 and 2 give the general FAQ with a formatted
     * description, 1 the FAQ with its title reused as description, 3 the reservation FAQ, 4 the
     * launch procedure details, and 5 the accessibility statement. Anything else gives the contact
     * page titled live_chat.
     */
    public HelpAndContactNavAction(NavController navController, HelpAndContactViewModel viewModel, Context context, int kind) {
        super();
        this.kind=kind;
        this.navController = navController;
        this.viewModel = viewModel;
        this.context = context;
    }

    /**
     * Takes Context and view model in the opposite order to the general form, and always gives
     * kind 1.
     */
    public HelpAndContactNavAction(NavController navController, Context context, HelpAndContactViewModel viewModel) {
        super();
        this.kind=1;
        this.navController = navController;
        this.context = context;
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            case 0:
                WebViewDataArgs.Companion.getClass();
                WebViewData.Companion.getClass();
                this.viewModel.getCountryRepository().getLanguage();
                this.viewModel.getHelpAndContactUrls().getClass();
                String webURL = "https://help.retailer-two.example/hc/en-us";
                String title = LocalizationUtilsKt.getLocalizedString(AppResources.string.general_faq, this.context);
                // The description formats the web-view content-description template, passing %@ as
                // the placeholder token and the localized FAQ title as its value.
                String contentDescription = LocalizationUtilsKt.getLocalizedFormat(AppResources.string.title_webView_component_content_descrition, this.context, "%@",
                        LocalizationUtilsKt.getLocalizedString(AppResources.string.general_faq, this.context));
                WebViewData data = new WebViewData(webURL, title, contentDescription, null, 0);
                WebViewDataArgs webViewDataArgs = new WebViewDataArgs(data);
                WebviewNavGraphKt.navigateToWebView(this.navController, webViewDataArgs, null);
                return Unit.INSTANCE;
            case 1:
                String title2 = LocalizationUtilsKt.getLocalizedString(AppResources.string.general_faq, this.context);
                this.viewModel.getCountryRepository().getLanguage();
                this.viewModel.getHelpAndContactUrls().getClass();
                String webUrl = "https://help.retailer-two.example/hc/en-us";
                WebViewDataArgs.Companion.getClass();
                WebViewData.Companion.getClass();
                // Unlike kinds 0 and 2, the plain localized title fills both the title and the
                // content-description slots.
                WebViewData data2 = new WebViewData(webUrl, title2, title2, null, 0);
                WebViewDataArgs webViewDataArgs2 = new WebViewDataArgs(data2);
                WebviewNavGraphKt.navigateToWebView(this.navController, webViewDataArgs2, null);
                return Unit.INSTANCE;
            case 2:
                WebViewDataArgs.Companion.getClass();
                WebViewData.Companion.getClass();
                this.viewModel.getCountryRepository().getLanguage();
                this.viewModel.getHelpAndContactUrls().getClass();
                String webURL2 = "https://help.retailer-two.example/hc/en-us";
                String title3 = LocalizationUtilsKt.getLocalizedString(AppResources.string.general_faq, this.context);
                String contentDescription2 = LocalizationUtilsKt.getLocalizedFormat(AppResources.string.title_webView_component_content_descrition, this.context,
                        "%@", LocalizationUtilsKt.getLocalizedString(AppResources.string.general_faq, this.context));
                // Kind 2 builds the same URL, title and description as kind 0, so the two kinds
                // navigate identically.
                WebViewData faqData = new WebViewData(webURL2, title3, contentDescription2, null, 0);
                WebViewDataArgs faqArgs = new WebViewDataArgs(faqData);
                WebviewNavGraphKt.navigateToWebView(this.navController, faqArgs, null);
                return Unit.INSTANCE;
            case 3:
                WebViewDataArgs.Companion.getClass();
                WebViewData.Companion.getClass();
                this.viewModel.getHelpAndContactUrls().getClass();
                // The reservation FAQ points at a help-centre category page rather than an
                // article. Its title and description are the same localized reservation_faq
                // string.
                String webURL3 = "https://help.retailer-two.example/hc/en-us/categories/360002202654-Releases";
                String title4 = LocalizationUtilsKt.getLocalizedString(AppResources.string.reservation_faq, this.context);
                String contentDescription3 = LocalizationUtilsKt.getLocalizedString(AppResources.string.reservation_faq, this.context);
                WebViewData data3 = new WebViewData(webURL3, title4, contentDescription3, null, 0);
                WebViewDataArgs webViewDataArgs3 = new WebViewDataArgs(data3);
                WebviewNavGraphKt.navigateToWebView(this.navController, webViewDataArgs3, null);
                Unit unit = Unit.INSTANCE;
                return unit;
            case 4:
                WebViewDataArgs.Companion.getClass();
                WebViewData.Companion.getClass();
                this.viewModel.getHelpAndContactUrls().getClass();
                // The launch-procedure page uses launch_procedure_details for both title and
                // description. Like kind 3, this branch does not read the country repository.
                String webURL4 = "https://help.retailer-two.example/hc/en-us/articles/360035190313-What-are-the-terms-and-conditions";
                String title5 = LocalizationUtilsKt.getLocalizedString(AppResources.string.launch_procedure_details, this.context);
                String contentDescription4 = LocalizationUtilsKt.getLocalizedString(AppResources.string.launch_procedure_details, this.context);
                WebViewData data4 = new WebViewData(webURL4, title5, contentDescription4, null, 0);
                WebViewDataArgs webViewDataArgs4 = new WebViewDataArgs(data4);
                WebviewNavGraphKt.navigateToWebView(this.navController, webViewDataArgs4, null);
                return Unit.INSTANCE;
            case 5:
                WebViewDataArgs.Companion.getClass();
                WebViewData.Companion.getClass();
                this.viewModel.getCountryRepository().getLanguage();
                this.viewModel.getHelpAndContactUrls().getClass();
                // Kind 5 is the only branch whose URL is on the main site rather than the
                // help-centre host.
                String webURL5 = "https://www.retailer-two.example/accessibility-statement";
                String title6 = LocalizationUtilsKt.getLocalizedString(AppResources.string.accessibility_statement, this.context);
                String contentDescription5 = LocalizationUtilsKt.getLocalizedString(AppResources.string.accessibility_statement, this.context);
                WebViewData data5 = new WebViewData(webURL5, title6, contentDescription5, null, 0);
                WebViewDataArgs webViewDataArgs5 = new WebViewDataArgs(data5);
                WebviewNavGraphKt.navigateToWebView(this.navController, webViewDataArgs5, null);
                return Unit.INSTANCE;
            default:
                WebViewDataArgs.Companion.getClass();
                WebViewData.Companion.getClass();
                // The default branch also reads the repository's isSupported value before opening
                // the contact page. Any kind outside 0 to 5, including negatives, lands here.
                this.viewModel.getCountryRepository().isSupported().getValue();
                this.viewModel.getCountryRepository().getLanguage();
                this.viewModel.getHelpAndContactUrls().getClass();
                String webURL6 = "https://help.retailer-two.example/hc/en-us/articles/360047275753-Contact-Us";
                String title7 = LocalizationUtilsKt.getLocalizedString(AppResources.string.live_chat, this.context);
                String contentDescription6 = LocalizationUtilsKt.getLocalizedString(AppResources.string.live_chat, this.context);
                WebViewData data6 = new WebViewData(webURL6, title7, contentDescription6, null, 0);
                WebViewDataArgs webViewDataArgs6 = new WebViewDataArgs(data6);
                WebviewNavGraphKt.navigateToWebView(this.navController, webViewDataArgs6, null);
                return Unit.INSTANCE;
        }
    }
}
