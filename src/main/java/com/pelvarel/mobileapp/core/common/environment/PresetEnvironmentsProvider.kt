/*
 * Supplies environments as a plain List, with no Flow for observing changes.
 */
package com.pelvarel.mobileapp.core.common.environment

interface PresetEnvironmentsProvider {
    fun getPresetEnvironments(): List<Environment>
}
