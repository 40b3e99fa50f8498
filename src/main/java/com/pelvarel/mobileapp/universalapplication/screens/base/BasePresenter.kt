package com.pelvarel.mobileapp.universalapplication.screens.base

import android.app.Application
import android.content.Context
import com.pelvarel.mobileapp.core.arch.BaseContract

/**
 * Base of the older screens' presenters. A presenter registers itself with its view in its
 * constructor (setView(view, this)); the view calls subscribe once it is shown.
 */
abstract class BasePresenter<V : BaseContract.View>(application: Application) : BaseContract.Presenter {

    /** The application context, for the web service calls made after the screen may be gone. */
    val applicationContext: Context = application.applicationContext

    lateinit var view: V
        private set

    fun setView(view: V, presenter: BaseContract.Presenter) {
        this.view = view
        view.setPresenter(presenter)
    }

    fun getString(resId: Int): String = applicationContext.getString(resId)

    override fun subscribe() {}

    override fun unsubscribe() {}
}
