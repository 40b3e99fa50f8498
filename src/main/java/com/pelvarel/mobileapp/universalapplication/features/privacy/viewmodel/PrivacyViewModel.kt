package com.pelvarel.mobileapp.universalapplication.features.privacy.viewmodel

import android.content.Context

import androidx.lifecycle.viewModelScope
import com.pelvarel.mobileapp.core.common.CountryRepository
import com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility
import com.pelvarel.mobileapp.core.common.webservice.WebServiceManager
import com.pelvarel.mobileapp.core.statemanager.managers.StateManager
import com.pelvarel.mobileapp.universalapplication.common.AppUrls
import com.pelvarel.mobileapp.universalapplication.common.LocationUtils
import com.pelvarel.mobileapp.universalapplication.features.privacy.state.PrivacyDataState
import dagger.hilt.android.lifecycle.HiltViewModel
import java.net.URI
import java.net.URLEncoder
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class PrivacyViewModel @Inject constructor(initialState: PrivacyDataState, val appUrls: AppUrls,
                                           private val webServiceManager: WebServiceManager, val dataStoreUtility: DataStoreUtility,
                                           private val countryRepository: CountryRepository,
                                           private val locationUtils: LocationUtils

): StateManager<PrivacyDataState>(initialState) {

    /**
     * Starts empty, so appended URLs stay bare until the first emission.
     */
    val stateTransferPairs = MutableStateFlow<Map<String, String>>(mapOf())

    /**
     * The selected country as the repository holds it; null until it has been loaded.
     */
    fun getCountryFromRepo(): StateFlow<String?> = countryRepository.country

    fun getStateTransferNameValuePairs(){
        viewModelScope.launch {
            // Each emitted map replaces the previous one as a whole.
            webServiceManager.getStateTransferNameValuePairs().collectLatest {
                stateTransferPairs.emit(it)
            }
        }
    }

    /**
     * The FLX account dashboard URL with the state-transfer pairs received so far appended, as the
     * FLX dashboard deep link builds it. The context is not read.
     */
    fun getAccountDashboardUrl(context: Context): String =
        appendStateTransferParams(appUrls.getFlxDashboardUrl())

    /**
     * Returns url unchanged when no pairs have arrived yet. A malformed url makes URI() throw
     * URISyntaxException.
     */
    fun appendStateTransferParams(url: String): String{
        var urlString = url
        for(pair in stateTransferPairs.value){
            val uri = URI(urlString)
            val newQuery = StringBuilder(uri.query ?: "")
            if (newQuery.isNotEmpty()) {
                newQuery.append('&')
            }
            //All the state transfer pairs are (name,value) except the redirectUrl entry
            //which is (name, redirectUrl with urlencode)
            if(pair.key != "redirectUrl"){
                newQuery.append(pair.key + "=" + URLEncoder.encode(pair.value, "UTF-8"))
            }
            else {
                newQuery.append(pair.key + "=" + pair.value)
            }
            // Rebuilds the URI after each pair so the next pass reads the grown query.
            urlString = URI(uri.scheme, uri.authority, uri.path, newQuery.toString(), uri.fragment).toString()
        }
        return urlString
    }
}
