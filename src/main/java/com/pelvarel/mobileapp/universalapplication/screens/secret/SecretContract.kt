package com.pelvarel.mobileapp.universalapplication.screens.secret

import com.pelvarel.mobileapp.core.arch.BaseContract

/**
 * The secret (developer) screen's view and presenter: the presenter stores the base URL the web
 * services call and resets their stored settings; the view shows what came of it.
 */
interface SecretContract {

    interface View : BaseContract.View {
        fun showUpdateMessage(message: String)

        /** The change is stored; the screen closes. */
        fun updateSuccessful()
    }

    interface Presenter : BaseContract.Presenter {
        /** Stores baseUrl as the web services' base URL when it is an http(s) URL. */
        fun setBaseUrl(baseUrl: String)

        /** Drops the stored base URL, mock data and other web-service settings. */
        fun reset()
    }
}
