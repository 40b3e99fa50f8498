package com.pelvarel.mobileapp.universalapplication.screens.base

import androidx.annotation.DrawableRes
import com.pelvarel.mobileapp.universalapplication.R

/**
 * The toolbar's navigation icon for a screen that is closed rather than stepped back from: the
 * icon shows as the toolbar's navigation button and a tap on it finishes the activity.
 */
class CloseIconConfig(@DrawableRes val icon: Int = R.drawable.ic_close)
