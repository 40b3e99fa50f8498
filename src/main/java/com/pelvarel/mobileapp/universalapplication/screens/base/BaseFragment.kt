package com.pelvarel.mobileapp.universalapplication.screens.base

import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import com.pelvarel.mobileapp.universalapplication.screens.signin.SignInActivity
import com.pelvarel.mobileapp.universalapplication.storage.models.user.UserDB
import com.pelvarel.mobileapp.universalapplication.storage.models.user.UserTransactions
import com.pelvarel.mobileapp.webservice.models.LoyaltyInfoWS
import com.pelvarel.mobileapp.webservice.services.UserWebService
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback

/**
 * Base of the older Fragment screens. Their code reads the state both as properties and as calls
 * (application / getApplication(), isAttached / isAttached(), validatedActivity /
 * getValidatedActivity(), baseActivity / getBaseActivity()); the properties' getters carry other JVM names so that both can exist.
 */
abstract class BaseFragment : Fragment() {

    /** The application, or null while the fragment is not attached. */
    val application: Application?
        @JvmName("applicationNow") get() = activity?.application

    fun getApplication(): Application? = application

    /** True while the fragment is added to an activity that is not finishing. */
    val isAttached: Boolean
        @JvmName("isAttachedNow") get() = isAdded && activity?.isFinishing == false

    fun isAttached(): Boolean = isAttached

    /** The host activity while the fragment is attached, else null. */
    val validatedActivity: FragmentActivity?
        @JvmName("validatedActivityNow") get() = if (isAttached) activity else null

    fun getValidatedActivity(): FragmentActivity? = validatedActivity

    /** The host activity when it is one of the older screens' activities. */
    val baseActivity: BaseActivity?
        @JvmName("baseActivityNow") get() = validatedActivity as? BaseActivity

    fun getBaseActivity(): BaseActivity? = baseActivity

    /** Sets the host activity's toolbar (see BaseActivity.toolbar). */
    fun updateToolbar(@StringRes title: Int, navigationIcon: CloseIconConfig? = null) {
        baseActivity?.toolbar(title, navigationIcon)
    }

    /** Puts the title on the screen's toolbar (the fragment's own, else the host's action bar). */
    fun toolbarEnableTitle(@StringRes title: Int) {
        val text = getString(title)
        view?.findViewById<androidx.appcompat.widget.Toolbar>(com.pelvarel.mobileapp.universalapplication.R.id.toolbar)?.title = text
        baseActivity?.supportActionBar?.title = text
    }

    /** The string, or "" while the fragment is not attached (getString would throw). */
    fun getSafeString(@StringRes resId: Int): String = if (isAdded) getString(resId) else ""

    fun showAlert(
        title: String?,
        message: String?,
        positiveText: String? = null,
        positiveListener: DialogInterface.OnClickListener? = null,
        negativeText: String? = null,
        negativeListener: DialogInterface.OnClickListener? = null
    ) {
        baseActivity?.showAlert(title, message, positiveText, positiveListener, negativeText, negativeListener)
    }

    fun showProgressDialogWithMessage(message: String) {
        baseActivity?.showProgressDialogWithMessage(message)
    }

    fun dismissProgressDialog() {
        baseActivity?.dismissProgressDialog()
    }

    /** An alert with the error message and an OK button. */
    fun showErrorDialog(message: String) {
        showAlert(null, message)
    }

    /**
     * Opens sign-in for this fragment's result (request code 1, which the screens' onActivityResult
     * matches), with the extras that tell the screen what to do after sign-in.
     */
    fun showSignInView(extras: Bundle) {
        validatedActivity?.let {
            startActivityForResult(Intent(it, SignInActivity::class.java).putExtras(extras), 1)
        }
    }

    /**
     * Brings the stored member's FLX membership up to date from the shop (whether it is still
     * active), so the screens that read the member see its current loyalty status.
     */
    fun getLoyaltyInfo() {
        val context = context?.applicationContext ?: return
        UserWebService.getLoyaltyInfo(context, object : CallFinishedCallback<LoyaltyInfoWS> {
            override fun onSuccess(result: LoyaltyInfoWS) {
                result.isActive?.let { UserTransactions.save(context, UserDB(loyaltyStatus = it)) }
            }

            override fun onFailure(error: WebServiceError) = Unit
        })
    }

    /**
     * Shows the fragment in the host activity's container in place of the one there (e.g. the
     * next step of a flow); with addToBackStack a back press returns to the one replaced, with
     * animate the change fades. Nothing happens while the fragment is not attached.
     */
    fun pushFragment(fragment: Fragment, @IdRes containerId: Int, addToBackStack: Boolean, animate: Boolean) {
        val activity = validatedActivity ?: return
        activity.supportFragmentManager.beginTransaction().apply {
            if (animate) setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            replace(containerId, fragment)
            if (addToBackStack) addToBackStack(null)
        }.commit()
    }
}
