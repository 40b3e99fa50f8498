package com.pelvarel.mobileapp.universalapplication.screens.secret

import android.app.Application
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.base.BasePresenter
import com.pelvarel.mobileapp.webservice.services.WebService
import com.pelvarel.mobileapp.webservice.storage.WebServiceSharedPrefManager
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * The secret screen's presenter: a new base URL is stored only when it is an http(s) URL (the web
 * services can call no other); reset wipes the web services' stored settings, so the manifest's
 * base URL is used again.
 */
class SecretPresenter(application: Application, view: SecretContract.View) :
    BasePresenter<SecretContract.View>(application), SecretContract.Presenter {

    init {
        setView(view, this)
    }

    override fun setBaseUrl(baseUrl: String) {
        val url = baseUrl.trim()
        if (url.toHttpUrlOrNull() == null) {
            view.showUpdateMessage(getString(R.string.msg_not_a_valid_url))
            return
        }
        WebService.setBaseUrl(applicationContext, url)
        view.showUpdateMessage("${getString(R.string.base_url)}: $url")
        view.updateSuccessful()
    }

    override fun reset() {
        WebServiceSharedPrefManager(applicationContext).reset()
        view.showUpdateMessage(getString(R.string.reset_flags))
        view.updateSuccessful()
    }
}
