package com.pelvarel.mobileapp.universalapplication.features.appsettings.ui

/**
 * Sets a [PermissionState] mutable-state field to a given value.
 *
 * @param kind identifies which field of [PermissionState] to update:
 *  - 0: resultReceived = true (arg is the permission result map)
 *  - 1: granted = (arg as Boolean)
 *  - 2: notificationsGranted = (arg as Boolean)
 *  - 3: resultReceived = (arg as Boolean)
 */
internal class PermissionStateSetter(
    private val state: PermissionState,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        // Kind 0 ignores arg. Every kind above 2, not only 3, sets resultReceived from arg.
        when (kind) {
            0 -> state.resultReceived.value = true
            // A null or non-Boolean arg makes this cast throw. The same applies to the other casts
            // below.
            1 -> state.granted.value = arg as Boolean
            2 -> state.notificationsGranted.value = arg as Boolean
            else -> state.resultReceived.value = arg as Boolean
        }
    }
}
