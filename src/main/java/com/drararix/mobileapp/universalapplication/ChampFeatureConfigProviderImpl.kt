/*
 * Implements FeatureConfigProvider with no overrides and exposes the enrollment string config it
 * is given.
 */
package com.drararix.mobileapp.universalapplication

import com.pelvarel.mobileapp.core.designsystem.common.FeatureConfigProvider

class ChampFeatureConfigProviderImpl(
    val enrollmentStringConfig: ChampsEnrollmentStringConfig,
    config: ChampsLocationPermissionStringConfig
) : FeatureConfigProvider
