package com.pelvarel.mobileapp.universalapplication.screens.base

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.pelvarel.mobileapp.core.arch.ActivityResultData
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.webservice.services.WebService

/**
 * Base of the older Activity screens: the toolbar of their layouts (id toolbar), the fragment
 * container they fill, alerts and the progress dialog their fragments and presenters show.
 */
abstract class BaseActivity : AppCompatActivity() {

    private var progressDialog: AlertDialog? = null

    /**
     * The results this activity receives (e.g. of a system dialog started for a result, as the
     * location settings' resolution), for helpers that observe them with the activity's lifecycle.
     */
    val activityResultObservable: MutableLiveData<ActivityResultData>? = MutableLiveData()

    /**
     * Whether the screen is only for a signed-in member: such a screen opened without one leaves
     * for the app's sign-in (showSignInView). Screens open to guests keep the default.
     */
    open fun mustBeAuthenticated(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (mustBeAuthenticated() && !WebService.isAuthenticated(this)) showSignInView()
    }

    /**
     * Brings the toolbar's countdown up to date when the screen comes back. No screen in the build
     * starts a toolbar countdown (setupToolbar hides it), so there is none to bring up to
     * date.
     */
    fun refreshCountdownTimer() = Unit

    /**
     * Makes the layout's toolbar the action bar with the title; a navigationIcon shows as its
     * navigation button, which closes the screen. A layout without a toolbar is left as it is.
     */
    fun toolbar(@StringRes title: Int, navigationIcon: CloseIconConfig? = null) {
        val toolbar = findViewById<Toolbar>(R.id.toolbar) ?: return
        setSupportActionBar(toolbar)
        supportActionBar?.title = getString(title)
        toolbar.title = getString(title)
        if (navigationIcon != null) {
            toolbar.setNavigationIcon(navigationIcon.icon)
            toolbar.setNavigationOnClickListener { finish() }
        }
    }

    /**
     * Makes a fragment's own toolbar the action bar (so the fragment's options menu shows in it),
     * with the back arrow when showBack, which closes the screen. The toolbar's countdown is
     * hidden: no countdown runs (see refreshCountdownTimer).
     */
    fun setupToolbar(toolbar: Toolbar?, countDownTimerView: View?, showBack: Boolean) {
        countDownTimerView?.visibility = View.GONE
        toolbar ?: return
        val title = toolbar.title
        setSupportActionBar(toolbar)
        supportActionBar?.title = title
        supportActionBar?.setDisplayHomeAsUpEnabled(showBack)
    }

    /** True while no fragment sits in the container (a recreated activity keeps its restored one). */
    fun containerIsEmpty(@IdRes containerId: Int): Boolean =
        supportFragmentManager.findFragmentById(containerId) == null

    fun addFragment(fragment: Fragment, @IdRes containerId: Int) {
        supportFragmentManager.beginTransaction().add(containerId, fragment).commit()
    }

    fun replaceFragment(fragment: Fragment, @IdRes containerId: Int) {
        supportFragmentManager.beginTransaction().replace(containerId, fragment).commit()
    }

    /** An alert with the texts given; a button whose text is null is left out. */
    fun showAlert(
        title: String?,
        message: String?,
        positiveText: String? = null,
        positiveListener: DialogInterface.OnClickListener? = null,
        negativeText: String? = null,
        negativeListener: DialogInterface.OnClickListener? = null
    ) {
        if (isFinishing) return
        AlertDialog.Builder(this).apply {
            title?.let { setTitle(it) }
            setMessage(message)
            setPositiveButton(positiveText ?: getString(R.string.generic_ok), positiveListener)
            negativeText?.let { setNegativeButton(it, negativeListener) }
        }.show()
    }

    fun showProgressDialogWithMessage(message: String) {
        if (isFinishing) return
        progressDialog?.dismiss()
        progressDialog = AlertDialog.Builder(this).setMessage(message).setCancelable(false).show()
    }

    fun dismissProgressDialog() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    /**
     * Opens the app's sign-in for a member who was signed out (e.g. by a country change): the old
     * screens' sign-in activity is not in this app, so this starts the app afresh from its launch
     * intent, as the country selection does after its sign-out, and the app's start leads a
     * signed-out member to sign in.
     */
    fun showSignInView() {
        packageManager.getLaunchIntentForPackage(packageName)?.let {
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(it)
            finish()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        activityResultObservable?.value = ActivityResultData(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        dismissProgressDialog()
        super.onDestroy()
    }
}
