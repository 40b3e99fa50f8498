/*
 * Builds the addresses of help, FAQ, legal and loyalty pages, chosen by the build flavor. Most
 * come straight from string resources; some are prefixed with the web service base URL, and some
 * have a LANG token replaced by the locale code of the manifest's site id. The functions hold no
 * state and do not depend on each other, and each needs a Context to read resources and the site
 * id.
 */
package com.pelvarel.mobileapp.universalapplication.utils

import android.content.Context
import com.pelvarel.mobileapp.core.utils.LocaleUtils
import com.pelvarel.mobileapp.core.utils.ManifestUtils
import com.pelvarel.mobileapp.core.utils.formatWithMap
import com.pelvarel.mobileapp.universalapplication.BuildConfig
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.webservice.services.WebService

object HelpURL {
    fun getFAQ(context: Context): String {
        // The "fleu" flavor appends its own FAQ path to a fixed help host, and "flca" joins two
        // resource strings. Every other flavor uses url_faqs unchanged.
        return if (BuildConfig.FLAVOR == "fleu") {
            "https://help.shop-eu.example/hc/" + context.getString(R.string.url_fleu_faqs)
        } else if (BuildConfig.FLAVOR == "flca") {
            context.getString(R.string.url_doc_google_faq) + context.getString(R.string.url_faqs)
        } else {
            context.getString(R.string.url_faqs)
        }
    }

    fun getFLXFaq(context: Context): String {
        // formatWithMap fills the LANG token in the resource with the site's locale code, and a
        // "/" joins the result to the base URL.
        return WebService.getBaseUrl(context) + "/" + context.getString(R.string.url_loyalty_dashboard_faq).formatWithMap(mapOf(
                StringResourceTokenConstants.LANG to LocaleUtils.getLocaleCode(ManifestUtils.getSiteId(context))))
    }

    fun getFLXTermsAndConditions(context: Context): String {
        return WebService.getBaseUrl(context) + "/" + context.getString(R.string.url_flx_terms_and_conditions)
    }

    fun getLaunchProcedureDetails(context: Context): String {
        return context.getString(R.string.url_launch_procedure)
    }

    fun getPrivacyPolicy(context: Context): String {
        return if (BuildConfig.FLAVOR == "fleu") {
            "https://www.shop-emea.example/" + context.getString(R.string.url_fleu_dct_privacy_policy).formatWithMap(mapOf(
                    StringResourceTokenConstants.LANG to LocaleUtils.getLocaleCode(ManifestUtils.getSiteId(context))))
        } else {
            context.getString(R.string.url_privacy_policy)
        }
    }

    fun getReturnGuideLinesUrl(context: Context): String {
        return context.getString(R.string.url_my_orders_guidelines)
    }

    fun getReturnsUrl(context: Context): String {
        return context.getString(R.string.url_my_orders_returns)
    }

    fun getTermsOfUse(context: Context): String {
        return if (BuildConfig.FLAVOR == "fleu") {
            // No "/" is inserted between the base URL and the path here, unlike getFLXFaq, so the
            // separator must come from one of the two strings.
            WebService.getBaseUrl(context) + context.getString(R.string.url_fleu_dct_terms_and_conditions).formatWithMap(mapOf(
                    StringResourceTokenConstants.LANG to LocaleUtils.getLocaleCode(ManifestUtils.getSiteId(context))))
        } else {
            context.getString(R.string.url_terms_of_service)
        }
    }

    fun getVipMembershipRules(context: Context): String {
        // The locale code follows the base URL directly, with no separator before it; a "/" then
        // comes before the rules path.
        return (WebService.getBaseUrl(context)
                + LocaleUtils.getLocaleCode(ManifestUtils.getSiteId(context))
                + "/" + context.getString(R.string.url_vip_member_rules))
    }
}
