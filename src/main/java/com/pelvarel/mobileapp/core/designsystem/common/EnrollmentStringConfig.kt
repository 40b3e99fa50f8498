/*
 * Supplies string resource IDs for an enrollment title, body and button.
 */
package com.pelvarel.mobileapp.core.designsystem.common

interface EnrollmentStringConfig {
    fun getEnrollmentTitleResId(): Int

    fun getEnrollmentBodyResId(): Int

    fun getEnrollmentButtonResId(): Int
}
