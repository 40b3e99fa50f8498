/*
 * Maps a tapped character offset in a text with two tagged link ranges to a web page. It tries the
 * terms tag first and the privacy tag second. On the first match it builds a WebViewData with a
 * fixed help-article address, the matching title and a localized content description. It passes
 * that, wrapped in WebViewDataArgs, to onOpenWebView. A tap outside both ranges changes nothing.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.ui;

import android.content.Context;

import androidx.compose.ui.text.AnnotatedString;

import com.pelvarel.mobileapp.core.common.LocalizationUtilsKt;
import com.pelvarel.mobileapp.universalapplication.AppResources;
import com.pelvarel.mobileapp.universalapplication.common.AppUrls;
import com.pelvarel.mobileapp.universalapplication.features.home.data.model.WebViewData;
import com.pelvarel.mobileapp.universalapplication.features.home.data.model.WebViewDataArgs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TermsAndPrivacyLinkAction implements Function1 {
    /**
     * Must carry string annotations under termsTag and privacyTag. Without them no offset ever
     * matches and taps do nothing.
     */
    public final AnnotatedString text;
    public final String termsTag;
    public final AppUrls appUrls;
    public final String termsTitle;
    public final Context context;
    public final Function1 onOpenWebView;
    public final String privacyTag;
    public final String privacyTitle;

    public TermsAndPrivacyLinkAction(AnnotatedString text, String termsTag, AppUrls appUrls, String termsTitle, Context context, Function1 onOpenWebView, String privacyTag, String privacyTitle) {
        this.text = text;
        this.termsTag = termsTag;
        this.appUrls = appUrls;
        this.termsTitle = termsTitle;
        this.context = context;
        this.onOpenWebView = onOpenWebView;
        this.privacyTag = privacyTag;
        this.privacyTitle = privacyTitle;
    }

    // Opens the web view for the link annotation found at the tapped offset.
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object offsetArg) {
        // Unboxing assumes a non-null Integer offset.
        int offset = (Integer) offsetArg;
        AnnotatedString annotatedString = this.text;
        // Querying the range from offset to offset finds annotations whose range covers that
        // character. For example, if the terms range spans 10 to 20, offset 15 matches and offset
        // 25 does not.
        boolean noTermsLink = annotatedString.getStringAnnotations(this.termsTag, offset, offset).isEmpty();
        Context context = this.context;
        AppUrls appUrls = this.appUrls;
        Function1 onOpenWebView = this.onOpenWebView;
        // Terms is checked first, so if both tags cover the offset, only the terms page opens.
        if (!noTermsLink) {
            Object argsCompanion = WebViewDataArgs.Companion;
            Object dataCompanion = WebViewData.Companion;
            appUrls.getClass();
            int contentDescriptionId = AppResources.string.title_webView_component_content_descrition;
            Object[] formatArgs = new Object[1];
            String title = this.termsTitle;
            formatArgs[0] = title;
            // The localized description comes from the title_webView_component_content_descrition
            // resource with the terms title as its only format argument, next to the "%@" token.
            String localizedFormat = LocalizationUtilsKt.getLocalizedFormat(contentDescriptionId, context, "%@", formatArgs);
            // The trailing null and 0 fill the remaining WebViewData parameters, the same as in
            // the privacy branch.
            WebViewData data = new WebViewData("https://help.store.example/hc/en-us/articles/360035191633-Terms-of-Use",
                    title, localizedFormat, null, 0);
            onOpenWebView.invoke(new WebViewDataArgs(data));
        } else if (!annotatedString.getStringAnnotations(this.privacyTag, offset, offset).isEmpty()) {
            Object argsCompanion = WebViewDataArgs.Companion;
            Object dataCompanion = WebViewData.Companion;
            appUrls.getPrivacyStatementUrl();
            int contentDescriptionId = AppResources.string.title_webView_component_content_descrition;
            Object[] formatArgs = new Object[1];
            String title = this.privacyTitle;
            formatArgs[0] = title;
            // Built the same way as in the terms branch, but with the privacy title as the format
            // argument.
            String localizedFormat = LocalizationUtilsKt.getLocalizedFormat(contentDescriptionId, context, "%@", formatArgs);
            WebViewData data = new WebViewData("https://help.store.example/hc/en-us/articles/360034671454-Privacy-Statement",
                    title, localizedFormat, null, 0);
            onOpenWebView.invoke(new WebViewDataArgs(data));
        }
        // Returns Unit whether or not a link was hit, so callers cannot tell if a page was opened.
        return Unit.INSTANCE;
    }
}
