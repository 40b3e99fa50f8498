/*
 * Bundles the email step's handlers as function values, passed together as one object.
 */
package com.pelvarel.mobileapp.core.data.enrollment.callback

data class EnrollmentEmailCallBack (
    val onNavigateUp: () -> Unit,
    val setEmail: (String) -> Unit,
    val onChecked: (Boolean) -> Unit,
    val onEmeaEmailOptIn: (Boolean, Boolean) -> Unit
)
