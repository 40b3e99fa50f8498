/*
 * Holds a required page name and page type as analytics parameters.
 */
package com.pelvarel.mobileapp.analyticsmanager.analyticsmodel

data class PlpAnalyticParams(val pageName: String, val pageType: String)
