package com.pelvarel.mobileapp.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The toolbar's countdown of the older screens (BaseActivity.setupToolbar). No countdown runs in
 * the app (BaseActivity.refreshCountdownTimer has none to bring up to date), so setupToolbar
 * keeps it hidden.
 */
class CountDownTimerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr)
