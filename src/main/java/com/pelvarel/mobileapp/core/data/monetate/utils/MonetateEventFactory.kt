/*
 * Builds the context and decision event objects for one decision call from plain inputs, keeping
 * no state between calls. The page type, breadcrumbs and language all depend on the device default
 * locale at call time.
 */
package com.pelvarel.mobileapp.core.data.monetate.utils

import com.pelvarel.mobileapp.core.data.monetate.model.ContextEvents
import com.pelvarel.mobileapp.core.data.monetate.model.DecisionEvents
import java.util.Locale

internal object MonetateEventFactory {

    /**
     * Wraps the single product in a one-item list, and always leaves the view's last three fields
     * null.
     */
    fun createProductDetailViewList(
        productId: String,
        sizeVariant: String?,
    ): ContextEvents.ProductDetailViewList =
        ContextEvents.ProductDetailViewList(
            products =
                listOf(
                    ContextEvents.ProductDetailView(
                        productId,
                        sizeVariant,
                        null,
                        null,
                        null
                    )
                )
        )

    /**
     * Lower-casing follows the default locale, so a Turkish locale turns "TITLE" into "tıtle"; an
     * empty keyword list gives empty breadcrumbs.
     */
    fun createPageView(
        pageType: String,
        keywords: List<String>,
    ): ContextEvents.PageView =
        ContextEvents.PageView(
            pageType = pageType.lowercase(Locale.getDefault()),
            breadcrumbs = keywords.map { it.lowercase(Locale.getDefault()) }
        )

    /**
     * Sends the default locale as a language tag, for example "en-US".
     */
    fun createLanguageContext(): ContextEvents.Language {
        val locale = Locale.getDefault().toLanguageTag()
        return ContextEvents.Language(locale)
    }

    /**
     * The serial number becomes the request id as a decimal string, e.g. 7 gives "7";
     * includeReporting is always true.
     */
    fun createDecisionRequest(serialNumber: Int): DecisionEvents.Request =
        DecisionEvents.Request(
            requestId = serialNumber.toString(),
            includeReporting = true
        )
}
