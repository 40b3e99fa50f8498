/*
 * Joins the setup, UI, configuration, consent-check and consent-status interfaces into one type.
 */
package com.pelvarel.mobileapp.core.common.onetrust

interface OneTrustHandler : OneTrustInitializer, OneTrustUiHandler, OneTrustConfigurationProvider,
    OneTrustConsentChecker, OneTrustConsentStatusProvider
