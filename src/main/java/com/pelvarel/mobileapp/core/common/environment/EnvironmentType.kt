package com.pelvarel.mobileapp.core.common.environment

import kotlinx.serialization.Serializable

/**
 * Kind of backend an [Environment] points at.
 */
@Serializable
enum class EnvironmentType {
    DEVELOPMENT,
    PRODUCTION,
    FASTLY_QA_NA,
}
