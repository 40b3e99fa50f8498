/*
 * Serializable group of four nullable privacy preference flags.
 */
package com.raltetia.network.api

import kotlinx.serialization.Serializable

/**
 * No defaults are declared, so every flag must be given, even if null.
 */
@Serializable
data class PrivacyControl(
    val noFunctional: Boolean?,
    val noTargeting: Boolean?,
    val doNotShareOrSell: Boolean?,
    val gpcEnabled: Boolean?,
)
