// Stand-in for Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile:core and its extensions), which
// Maven Central does not serve here. Only what the app calls. Events, identities and log lines stay in memory:
// nothing leaves the process.
package com.adobe.marketing.mobile.rulesengine

/** Turns a token's value into another value for a rules-engine template. */
fun interface TransformerBlock {
    fun transform(value: Any?): Any?
}
