package com.pelvarel.mobileapp.core.common.remoteconfigs.util

/**
 * A read-only list of thirteen remote config key names: eight end in "_countries" and five are
 * plain feature keys.
 */
val featureKeys = listOf(
    "feature_solraren_countries",
    "feature_edit_email_countries",
    "feature_edit_mobile_number_countries",
    "feature_static_pickup_time_countries",
    "feature_nps_survey_countries",
    "feature_rokt_countries",
    "feature_store_mode_countries",
    "feature_zgw_auth_countries",
    "feature_dom",
    "feature_orders_experience",
    "feature_releases_tab",
    "feature_monetate_product_recommendations",
    "feature_fl_api_badging"
)
