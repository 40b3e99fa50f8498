/*
 * Supplies the preset environments for release builds as a single production entry. Its base URL
 * comes from the string injected under the BaseUrl qualifier. Each call to getPresetEnvironments
 * builds a new list.
 */
package com.drararix.mobileapp.universalapplication.environment

import com.pelvarel.mobileapp.core.common.di.BaseUrl
import com.pelvarel.mobileapp.core.common.environment.Environment
import com.pelvarel.mobileapp.core.common.environment.EnvironmentType
import com.pelvarel.mobileapp.core.common.environment.PresetEnvironmentsProvider
import javax.inject.Inject

/**
 * Release-build environment set: exposes only production.
 */
class ChampsReleasePresetEnvironmentProvider @Inject constructor(
    productionEnvironment: ChampsProductionEnvironment,
    @BaseUrl private val baseUrl: String,
) : PresetEnvironmentsProvider {
    /**
     * Returns one environment with a fixed id and name, flagged as a preset of production type.
     * The URL is passed through from the injected string unchanged.
     */
    override fun getPresetEnvironments(): List<Environment> =
        listOf(
            Environment(
                id = "champs_production",
                name = "Storefront Production",
                baseUrl = baseUrl,
                environmentType = EnvironmentType.PRODUCTION,
                isPreset = true
            ),
        )
}
