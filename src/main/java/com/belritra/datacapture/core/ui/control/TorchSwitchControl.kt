package com.belritra.datacapture.core.ui.control

import android.content.Context
import android.view.View
import android.widget.ToggleButton
import com.belritra.datacapture.core.source.Camera
import com.belritra.datacapture.core.source.TorchState

/** A button that turns the torch of the view's camera on and off. */
class TorchSwitchControl(context: Context?) : Control {

    var camera: Camera? = null

    override fun createView(context: Context): View =
        ToggleButton(context).apply {
            isChecked = camera?.desiredTorchState == TorchState.ON
            setOnCheckedChangeListener { _, checked ->
                camera?.desiredTorchState = if (checked) TorchState.ON else TorchState.OFF
            }
        }
}
