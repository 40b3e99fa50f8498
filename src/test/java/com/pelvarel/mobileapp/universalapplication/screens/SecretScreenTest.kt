package com.pelvarel.mobileapp.universalapplication.screens

import android.content.DialogInterface
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity
import com.pelvarel.mobileapp.universalapplication.screens.secret.SecretFragment
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.webservice.services.WebService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(ShopAppRunner::class)
class SecretScreenTest {

    /** A host for the fragment, as the older screens' activities hold theirs (no route reaches it). */
    class HostActivity : BaseActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.Theme_PelvaRel_Android)
            super.onCreate(savedInstanceState)
            if (savedInstanceState == null) addFragment(SecretFragment.newInstance(), android.R.id.content)
        }
    }

    @Test
    fun secretScreenShowsTheStoredEnvironmentAndStoresOnlyAValidBaseUrl() {
        val app = RuntimeEnvironment.getApplication()
        WebService.setBaseUrl(app, "https://qa.example.com/")
        WebService.setIsMock(app, true)
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // the stored environment and mock switch
        val urlField = activity.findViewById<EditText>(R.id.text_base_url_edit)
        assertEquals("https://qa.example.com/", urlField.text.toString())
        assertTrue(activity.findViewById<SwitchCompat>(R.id.switch_use_mock_data).isChecked)

        // a mistake: no URL is not stored, the screen stays
        urlField.setText("not a url")
        activity.findViewById<View>(R.id.btn_save_base_url).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(R.string.msg_not_a_valid_url), ShadowToast.getTextOfLatestToast())
        assertEquals("https://qa.example.com/", WebService.getBaseUrl(app))
        assertFalse(activity.isFinishing)

        // pick Production from the environments list, then save it
        activity.findViewById<View>(R.id.btn_select_url).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val list = dialog.listView
        assertEquals(app.resources.getStringArray(R.array.secret_environments).toList(),
            (0 until list.adapter.count).map { list.adapter.getItem(it).toString() })
        list.performItemClick(list.adapter.getView(0, null, list), 0, 0)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("https://www.example.com/", urlField.text.toString())

        activity.findViewById<View>(R.id.btn_save_base_url).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("https://www.example.com/", WebService.getBaseUrl(app))
        assertTrue(activity.isFinishing)
    }
}
