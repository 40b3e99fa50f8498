// Stand-in for the Wootric survey SDK (com.wootric:wootric-sdk-android), which Maven Central does not serve. Only
// what the app calls. A survey request is recorded in memory with everything it was given; nothing is shown and
// nothing leaves the process.
package com.wootric.androidsdk

import androidx.fragment.app.FragmentActivity

class Wootric private constructor(val clientId: String?, val accountToken: String?) {
    /** Settings given so far, by setter name without "set" (e.g. "surveyColor"). */
    val settings: MutableMap<String, Any> = linkedMapOf()
    private var properties: Map<String, String> = emptyMap()

    fun setSurveyColor(color: Int) { settings["surveyColor"] = color }
    fun setScoreColor(color: Int) { settings["scoreColor"] = color }
    fun setThankYouButtonBackgroundColor(color: Int) { settings["thankYouButtonBackgroundColor"] = color }
    fun setProductName(name: String) { settings["productName"] = name }
    fun setLanguageCode(code: String) { settings["languageCode"] = code }
    fun setEndUserEmail(email: String) { settings["endUserEmail"] = email }
    fun setEndUserExternalId(id: String) { settings["endUserExternalId"] = id }
    fun setProperties(properties: HashMap<String, String>) { this.properties = HashMap(properties) }

    /** Records the survey request with the settings given so far. */
    fun survey() {
        synchronized(surveys) { surveys.add(Survey(clientId, accountToken, settings.toMap(), properties)) }
    }

    data class Survey(
        val clientId: String?,
        val accountToken: String?,
        val settings: Map<String, Any>,
        val properties: Map<String, String>,
    )

    companion object {
        /** Every survey requested in this process, oldest first. */
        @JvmStatic
        val surveys: MutableList<Survey> = mutableListOf()

        @JvmStatic
        fun init(activity: FragmentActivity, clientId: String?, accountToken: String?): Wootric =
            Wootric(clientId, accountToken)
    }
}
