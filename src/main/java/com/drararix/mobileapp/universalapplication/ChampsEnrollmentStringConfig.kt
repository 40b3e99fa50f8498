/*
 * Gives the enrollment title, body and button as resource ids. The body is an array resource,
 * marked @ArrayRes, so callers must load it as a string array rather than a single string.
 */
package com.drararix.mobileapp.universalapplication

import androidx.annotation.ArrayRes
import androidx.annotation.StringRes
import com.pelvarel.mobileapp.core.designsystem.common.EnrollmentStringConfig
import com.pelvarel.mobileapp.universalapplication.R

class ChampsEnrollmentStringConfig : EnrollmentStringConfig {
    @StringRes
    override fun getEnrollmentTitleResId() = R.string.champs_splash_screen_ada

    @ArrayRes
    override fun getEnrollmentBodyResId() = R.array.champs_unsubscribe_content

    @StringRes
    override fun getEnrollmentButtonResId() = R.string.champs_enrollment_email_top_content
}
