package com.solraren.android.api.csq

/**
 * The web view API of the CSQ SDK, when the app bundles it (XpfInterface looks its implementation up by name).
 * PaWebViewEventProcessor asks it for the event context of a web view event that names its hierarchy.
 */
internal interface CsqWebViewApi {
    fun getEventContext(): Any?
}
