package com.pelvarel.mobileapp.core.arch

import android.content.Intent

/** An activity result as an older screen's activity received it (see BaseActivity.activityResultObservable). */
class ActivityResultData(
    val requestCode: Int,
    val resultCode: Int,
    val data: Intent?
)
