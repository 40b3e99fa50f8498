package com.pelvarel.mobileapp.core.permissions

/**
 * The answer for one runtime permission: its name, whether it is granted, and, when refused,
 * whether the system would still show the rationale (false for a refusal the user made final).
 */
class Permission(
    val name: String,
    val granted: Boolean,
    val shouldShowRequestPermissionRationale: Boolean = false
)
