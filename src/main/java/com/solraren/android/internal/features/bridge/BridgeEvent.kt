/*
 * Turns a JSON object into a BridgeEvent, which is a GestureInfo, by reading an integer type and
 * an optional data object. When data is present, the element descriptor is chosen from the default
 * descriptor's path. Flutter and WebView paths are wrapped together with the JSON path string, and
 * any other path keeps the default descriptor. Distance, velocity, direction and an optional
 * heatmap position are then copied from data, with defaults for missing keys.
 */
package com.solraren.android.internal.features.bridge

import com.solraren.android.analytics.internal.model.data.Position
import com.solraren.android.analytics.internal.uigestureinterceptor.view.descriptors.ElementDescriptor
import com.solraren.android.analytics.internal.uigestureinterceptor.view.descriptors.ViewDescriptor
import com.solraren.android.analytics.internal.uigestureinterceptor.webview.WebViewPathDescriptor
import com.solraren.android.core.utils.ViewUtils
import com.solraren.android.internal.features.bridge.flutter.FlutterPathDescriptor
import com.solraren.android.internal.features.gesturedetection.GestureInfo
import org.json.JSONObject

internal class BridgeEvent : GestureInfo() {
    object EventParser {

        fun parse(json: JSONObject, defaultPathDescriptor: ViewDescriptor): BridgeEvent {
            val event = BridgeEvent()
            // A missing type becomes -1. Without a data object, no other field is set here.
            event.type = json.optInt("type", -1)
            val data = json.optJSONObject("data")
            if (data != null) {
                val path = data.optString("path", "")

                val pathDescriptor: ElementDescriptor = defaultPathDescriptor

                val pathDescription = defaultPathDescriptor.getPath()
                // Flutter is tested before WebView, so a path matching both checks gets a
                // FlutterPathDescriptor.
                event.pathDescriptor = if (ViewUtils.isFlutterViewPath(pathDescription)) {
                    FlutterPathDescriptor(defaultPathDescriptor, path)
                } else if (ViewUtils.isWebViewPath(pathDescription)) {
                    WebViewPathDescriptor(defaultPathDescriptor, path)
                } else {
                    pathDescriptor
                }
                event.distance = data.optDouble("distance", 0.0)
                event.velocity = data.optDouble("velocity", 0.0)
                event.direction = data.optInt("direction", 0)
                val positionJson = data.optJSONObject("position")
                if (positionJson != null) {
                    // Missing x or y keys read as 0 through optInt.
                    val heatmapId = positionJson.optString("heatmapId")
                    val coordinateX = positionJson.optInt("x")
                    val coordinateY = positionJson.optInt("y")
                    event.position = Position(
                        Position.Spec(
                            heatmapId,
                            Position.Coordinates(coordinateX, coordinateY)
                        )
                    )
                }
            }

            return event
        }
    }
}
