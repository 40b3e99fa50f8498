/*
 * Holds handlers for first and last name input, navigating up and an alert dialog.
 */
package com.pelvarel.mobileapp.core.data.enrollment.callback

data class FirstLastNameCallback (
    val setFirstName: (String) -> Unit,
    val setLastName: (String) -> Unit,
    val onNavigateUp: () -> Unit,
    val onEnrollmentAlertDialog: () -> Unit
)
