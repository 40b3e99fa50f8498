package com.pelvarel.mobileapp.universalapplication.screens.base

import android.app.Application
import android.content.Context
import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import timber.log.Timber

/**
 * Base of the older screens' presenters. A presenter registers itself with its view in its
 * constructor (setView(view, this)); the view calls subscribe once it is shown.
 */
abstract class BasePresenter<V : BaseContract.View>(application: Application) : BaseContract.Presenter {

    val application: Application = application

    /** The application context, for the web service calls made after the screen may be gone. */
    val applicationContext: Context = application.applicationContext

    lateinit var view: V
        private set

    fun setView(view: V, presenter: BaseContract.Presenter) {
        this.view = view
        view.setPresenter(presenter)
    }

    fun getString(resId: Int): String = applicationContext.getString(resId)

    /**
     * True when the shop refused the call because the member is not signed in (HTTP 401): the
     * presenters leave such failures to the sign-in handling and show no error for them.
     */
    fun isUnauthenticatedFailure(error: WebServiceError): Boolean =
        error.errorList?.any { it.httpCode == 401 } == true

    /**
     * A failed call: logged, and with showErrorPopup shown to the member in an alert with the
     * shop's first error message (the generic error message when it sent none).
     */
    fun handleWebError(error: WebServiceError, showErrorPopup: Boolean) {
        Timber.w("web service call failed: %s", error.errorList)
        if (showErrorPopup) {
            val message = error.errorList?.firstNotNullOfOrNull { it.message?.takeIf(String::isNotBlank) }
                ?: getString(R.string.generic_error_message)
            (view as? BaseFragment)?.showAlert(null, message)
        }
    }

    /**
     * An error the presenter worked out itself (not a refused call): logged and shown to the member
     * in an alert with the message.
     */
    fun handleError(message: String) {
        Timber.w("screen error: %s", message)
        (view as? BaseFragment)?.showAlert(null, message)
    }

    override fun subscribe() {}

    override fun unsubscribe() {}
}
