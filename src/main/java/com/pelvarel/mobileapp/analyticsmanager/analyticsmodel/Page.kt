/*
 * Names a page for analytics by two required strings, its name and type.
 */
package com.pelvarel.mobileapp.analyticsmanager.analyticsmodel

data class Page(val pageName: String, val pageType: String)
