// Written from its callers (the preference centre).
package com.lansano.otpublishers.headless.UI.UIProperty

/** How links are drawn. */
class LinkStyleProperty(val isUnderline: Boolean = true)
