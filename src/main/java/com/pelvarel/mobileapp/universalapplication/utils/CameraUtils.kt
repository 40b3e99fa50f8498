package com.pelvarel.mobileapp.universalapplication.utils

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * The camera permission for the older screens' scanner: getCamera answers at once when the
 * permission is held, else asks the member (through a fragment without a view added to the
 * activity) and answers with the choice: allowed, denied, or denied for good (the system will not
 * ask again, only the app's settings page can allow it). A device without a camera is an error.
 */
class CameraUtils private constructor() {

    interface OnCameraResultCallback {
        fun onPermissionAllow()
        fun onError(error: String)
        fun onPermissionDenied()
        fun onPermissionDeniedForever()
    }

    fun getCamera(activity: FragmentActivity, callback: OnCameraResultCallback) {
        if (!activity.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            callback.onError("This device has no camera")
            return
        }
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            callback.onPermissionAllow()
            return
        }
        val manager = activity.supportFragmentManager
        (manager.findFragmentByTag(PermissionFragment.TAG) as? PermissionFragment)?.let {
            manager.beginTransaction().remove(it).commitNow()
        }
        manager.beginTransaction().add(PermissionFragment().also { it.callback = callback }, PermissionFragment.TAG).commitNow()
    }

    /** Asks for the camera permission once it is added, hands the answer on and removes itself. */
    class PermissionFragment : Fragment() {
        var callback: OnCameraResultCallback? = null

        private val request = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            val answer = callback
            when {
                granted -> answer?.onPermissionAllow()
                shouldShowRequestPermissionRationale(Manifest.permission.CAMERA) -> answer?.onPermissionDenied()
                else -> answer?.onPermissionDeniedForever()
            }
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            if (savedInstanceState == null) request.launch(Manifest.permission.CAMERA)
        }

        companion object {
            const val TAG = "CameraUtils.PermissionFragment"
        }
    }

    companion object {
        val instance: CameraUtils by lazy { CameraUtils() }
    }
}
