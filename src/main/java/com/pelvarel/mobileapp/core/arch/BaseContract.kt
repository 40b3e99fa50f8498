package com.pelvarel.mobileapp.core.arch

/**
 * The view/presenter pair of the older Fragment screens: a presenter hands itself to its view
 * through setPresenter (see BasePresenter.setView) and is started by the view with subscribe.
 */
interface BaseContract {

    interface View {
        fun setPresenter(presenter: Presenter)

        /** Shows a progress dialog with the message while a request runs. */
        fun showProgressDialogWithMessage(message: String)

        /** Closes the progress dialog the screen may be showing. */
        fun dismissProgressDialog()
    }

    interface Presenter {
        fun subscribe()
        fun unsubscribe()
    }
}
