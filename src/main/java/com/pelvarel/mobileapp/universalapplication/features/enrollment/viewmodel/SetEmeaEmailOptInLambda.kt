/*
 * Sets one opt-in flag by key in a copy of emeaEmailOptIns and returns the state holding that
 * copy.
 */
package com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.EnrollmentDataState

class SetEmeaEmailOptInLambda(private val key: String, private val optIn: Boolean) {
    operator fun invoke(s: EnrollmentDataState): EnrollmentDataState {
        // Copying first leaves the map held by s unchanged.
        val newMap = s.emeaEmailOptIns.toMutableMap()
        // An existing key is overwritten; a new key is added.
        newMap[key] = optIn
        return s.copy(emeaEmailOptIns = newMap)
    }
}
