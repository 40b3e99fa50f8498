package thermal

import android.os.Build
import android.os.PowerManager
import androidx.annotation.RequiresApi
import com.belritra.datacapture.core.internal.sdk.battery.BatterySavingManagerImpl

/**
 * PowerManager.OnThermalStatusChangedListener is available starting Q.
 */
@RequiresApi(Build.VERSION_CODES.Q)
class ThermalStatusListener(
    val manager: BatterySavingManagerImpl
) :
    PowerManager.OnThermalStatusChangedListener {
    /**
     * Status is one of PowerManager's THERMAL_STATUS_* values, which rise with severity.
     */
    override fun onThermalStatusChanged(status: Int) {
        // A status of THERMAL_STATUS_SEVERE or above counts as critical throttling.
        manager.e.a(manager, status >= PowerManager.THERMAL_STATUS_SEVERE, BatterySavingManagerImpl.k[2])

        // manager.d() runs only when manager.f is empty.
        if (!manager.f.isEmpty()) {
            return
        }

        manager.d()
    }
}
