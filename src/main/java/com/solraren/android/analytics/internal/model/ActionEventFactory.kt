/*
 * Turns a numeric action code into an ActionEvent builder and stamps it with shared device,
 * version and session details. createBuilder picks the concrete builder, giving some of them empty
 * or default fields, then sets the operator name, connection type, orientation, a version JSON
 * object, the session id and key, and an optional path. createBuilderForGesture works the same way
 * but takes the path from whatever gesture is in currentGesture at call time.
 */
package com.solraren.android.analytics.internal.model

import android.content.Context
import android.telephony.TelephonyManager
import com.solraren.android.analytics.internal.model.data.TapEvent
import com.solraren.android.analytics.internal.model.data.StartEvent
import com.solraren.android.analytics.internal.model.data.MapEvent
import com.solraren.android.analytics.internal.model.data.TextEvent
import com.solraren.android.analytics.internal.model.data.FocusEvent
import com.solraren.android.analytics.internal.model.data.NavigationEvent
import com.solraren.android.analytics.internal.model.data.ScrollEvent
import com.solraren.android.analytics.internal.model.data.ZoomEvent
import com.solraren.android.analytics.internal.model.data.TouchEvent
import com.solraren.android.analytics.internal.model.data.LabelEvent
import com.solraren.android.analytics.internal.model.data.ErrorEvent
import com.solraren.android.analytics.internal.model.data.ExceptionEvent
import com.solraren.android.analytics.internal.model.data.SearchEvent
import com.solraren.android.analytics.internal.model.data.ViewportEvent
import com.solraren.android.analytics.internal.model.data.UnknownEvent
import com.solraren.android.analytics.internal.model.data.ScreenEvent
import com.solraren.android.analytics.internal.model.data.ImpressionEvent
import com.solraren.android.analytics.internal.model.data.PerformanceEvent
import com.solraren.android.analytics.internal.model.data.ClickEvent
import com.solraren.android.analytics.internal.model.data.ConfigEvent
import com.solraren.android.analytics.internal.model.data.KeyEvent
import com.solraren.android.analytics.internal.model.data.AppHideEvent
import com.solraren.android.analytics.internal.model.data.FormEndEvent
import com.solraren.android.analytics.internal.uigestureinterceptor.gestures.GestureGlassPane
import com.solraren.android.core.communication.analytics.model.ActionEvent
import com.solraren.android.core.features.config.Configuration
import com.solraren.android.core.features.session.SessionComponent
import com.solraren.android.core.system.DeviceInfo
import org.json.JSONException
import org.json.JSONObject

internal class ActionEventFactory(
    private val deviceInfo: DeviceInfo,
    private val sessionComponent: SessionComponent,
    private val configuration: Configuration
) {

    /**
     * Read each time createBuilderForGesture runs; when it is null the path is null and
     * pathDescription is left unset.
     */
    var currentGesture: GestureGlassPane? = null

    fun createBuilderForGesture(actionType: Int): ActionEvent.Builder<*> {
        return createBuilder(actionType, currentGesture?.pathDescription)
    }

    fun createBuilder(actionType: Int, path: String?): ActionEvent.Builder<*> {
        val builder: ActionEvent.Builder<*> = when (actionType) {
            -2 -> ErrorEvent.Builder(-2).apply { fatal = true }
            0 -> StartEvent.Builder(0)
            1 -> AppHideEvent.Builder(1)
            2 -> ImpressionEvent.Builder(2)
            4 -> TapEvent.Builder(4)
            // This is the one builder created without passing the code.
            5 -> ScreenEvent.Builder()
            // Text-bearing builders start with an empty string so the field is never left unset.
            6 -> ClickEvent.Builder(6).apply { text = "" }
            8 -> TextEvent.Builder(8).apply { text = "" }
            9 -> LabelEvent.Builder(9).apply { text = "" }
            10 -> SearchEvent.Builder(10).apply { text = "" }
            16 -> ConfigEvent.Builder(16).apply { config = JSONObject() }
            18 -> NavigationEvent.Builder(18).apply {
                url = ""
                referrer = ""
            }
            19 -> FocusEvent.Builder(19).apply { elementId = "" }
            21 -> FormEndEvent.Builder(21)
            22 -> KeyEvent.Builder(22).apply { text = "" }
            // Performance events start with a 250 ms duration unless the caller overwrites it.
            23 -> PerformanceEvent.Builder(23).apply { durationMs = 250L }
            24 -> ViewportEvent.Builder(24)
            25 -> MapEvent.Builder(25).apply { properties = mapOf() }
            26 -> ExceptionEvent.Builder(26)
            28 -> ScrollEvent.Builder(28)
            29 -> TouchEvent.Builder(29)
            30 -> ZoomEvent.Builder(30)
            else -> { UnknownEvent.Builder(-1) }
        }
        val context = deviceInfo.context
        // Gives an empty string when the telephony service is null or has no operator name.
        builder.operator = (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?)?.networkOperatorName ?: ""
        builder.connectionType = deviceInfo.connectivity.connectionType
        // Any orientation other than landscape, including undefined, is recorded as portrait.
        builder.orientation =
            if (context.resources.configuration.orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE) {
                DeviceInfo.Orientation.LANDSCAPE
            } else {
                DeviceInfo.Orientation.PORTRAIT
            }
        val buildInfo = deviceInfo.buildInformation
        // Keys are put in order; if one throws, the later keys are skipped and the partly filled
        // object is still assigned below.
        val versionOrigin = JSONObject().apply {
            try {
                put("sv", "4.44.0")
                put("sb", 1044400)
                put("av", buildInfo.appVersion())
                put("ab", buildInfo.appBuild())
            } catch (e: JSONException) {
                deviceInfo.logger
                    .d("Failed to get json version Origin for DeviceInfo.", e)
            }
        }
        builder.versionInfo = versionOrigin
        // The session is read once, so the id and key come from the same session object.
        val session = sessionComponent.session
        builder.sessionId = session.sessionId
        builder.sessionKey = session.sessionKey

        // A null or empty path leaves any pathDescription the builder already has unchanged.
        if (!path.isNullOrEmpty()) {
            builder.pathDescription = path
        }

        return builder
    }
}
