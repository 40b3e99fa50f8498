package com.pelvarel.mobileapp.universalapplication.features.storemode

import android.Manifest
import android.content.Intent
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import com.belritra.datacapture.core.data.Channel
import com.belritra.datacapture.core.data.FrameData
import com.belritra.datacapture.core.data.ImageBuffer
import com.belritra.datacapture.core.data.ImagePlane
import com.belritra.datacapture.core.source.Camera
import com.belritra.datacapture.core.source.FrameSourceState
import com.belritra.datacapture.core.ui.DataCaptureView
import com.google.zxing.BarcodeFormat
import com.google.zxing.oned.Code128Writer
import com.pelvarel.mobileapp.core.domain.storemode.model.StoreConfig
import com.pelvarel.mobileapp.universalapplication.MainActivity
import com.pelvarel.mobileapp.universalapplication.features.storemode.navigation.StoreModeDestinations
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModeViewModel
import com.pelvarel.mobileapp.universalapplication.navigation.StoreModeParentRoute
import com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.NavDestinations
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.universalapplication.testing.ViewModels
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics

@RunWith(ShopAppRunner::class)
class StoreModeBarcodeScanTest {

    /** A camera frame showing [code] as a Code 128 barcode (the luminance plane the camera puts out). */
    private fun frameOf(code: String): FrameData {
        val bars = Code128Writer().encode(code, BarcodeFormat.CODE_128, 400, 120)
        val luminance = ByteArray(bars.width * bars.height) { i -> if (bars[i % bars.width, i / bars.width]) 0 else -1 }
        val image = ImageBuffer(bars.width, bars.height, listOf(ImagePlane(Channel.Y, luminance, bars.width, 1)))
        return object : FrameData {
            override fun imageBuffer() = image
        }
    }

    private fun findView(view: View): DataCaptureView? = view as? DataCaptureView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { findView(group.getChildAt(it)) } }

    @Test
    fun scanAndTryShowsTheLicenceRefusalAndACodeBehindItOpensItsStoreProduct() {
        // A device with a back camera that the app may use, in a store.
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val back = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(back).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("0", back)
        ViewModels.get<StoreModeViewModel>().storeModeInfo.storeConfig =
            StoreConfig("24601", "Shop Herald Square", 3, 20, 10, listOf("Fitting Area"))

        val shopLink = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.pelvarel.com/shop"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, shopLink).setup().get()
        Screens.waitFor(60) { Screens.route(activity) == NavDestinations.SHOP.route }
        activity.deepLinkRouter.navHostController!!.navigate(StoreModeParentRoute) // as the Store mode tab does
        assertTrue(Screens.waitFor(30) { Screens.tap(activity, "Scan and try") })
        assertTrue(Screens.waitFor(30) { Screens.route(activity) == StoreModeDestinations.StoreModeBarcodeScanRoute.toString() })

        // The licence key is not verified: the capture view says so, and the camera's frames reach no barcode capture.
        var view: DataCaptureView? = null
        val refused = Screens.waitFor(30) {
            view = findView(activity.window.decorView)
            view?.statusLabel?.text == "Error 2: The license key could not be verified." &&
                (view?.dataCaptureContext?.currentFrameSource as? Camera)?.currentState == FrameSourceState.ON
        }
        assertTrue(view?.statusLabel?.text.toString(), refused)
        val context = view!!.dataCaptureContext!!
        val frame = frameOf("19586600003")
        (context.currentFrameSource as Camera).deliverFrame(frame)
        assertFalse(Screens.waitFor(3) { Screens.texts(activity).contains("Adidas Ultraboost 22") })

        // Behind the licence check, the barcode capture reads the frame's code and the screen shows its store product.
        context.dataCaptureModes.single().processFrame(frame)
        val card = Screens.waitFor(30) { Screens.texts(activity).contains("Adidas Ultraboost 22") }
        assertTrue(Screens.texts(activity).toString(), card)
        assertTrue(Screens.tap(activity, "Adidas Ultraboost 22"))
        val pdp = StoreModeDestinations.StoreModePdpRoute::class.qualifiedName!!
        assertTrue(Screens.route(activity).orEmpty(), Screens.waitFor(30) { Screens.route(activity).orEmpty().startsWith(pdp) })
        // The store product page of the scanned product, with the sizes the store has.
        val details = Screens.waitFor(30) { Screens.texts(activity).containsAll(listOf("Adidas Ultraboost 22", "6.0", "9.0")) }
        assertTrue(Screens.texts(activity).toString(), details)
    }
}
