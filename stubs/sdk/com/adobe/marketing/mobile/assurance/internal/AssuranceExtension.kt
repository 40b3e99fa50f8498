// Stand-in for Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile:core and its extensions), which
// Maven Central does not serve here. Only what the app calls. Events, identities and log lines stay in memory:
// nothing leaves the process.
package com.adobe.marketing.mobile.assurance.internal

import com.adobe.marketing.mobile.Extension
import com.adobe.marketing.mobile.ExtensionApi

class AssuranceExtension(api: ExtensionApi) : Extension(api) {
    override val name: String get() = "com.adobe.assurance"
}
