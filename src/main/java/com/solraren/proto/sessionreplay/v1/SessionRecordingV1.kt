package com.solraren.proto.sessionreplay.v1

import com.google.protobuf.ByteString

/**
 * Messages of the session recording (v1). Plain Kotlin classes: callers build them through the
 * builders and DSL functions below and read them back only through toString.
 */
class SessionRecordingV1 private constructor() {
    data class Event(
        var recordingStart: RecordingStart? = null,
        var recordingStop: RecordingStop? = null,
        var screenView: ScreenView? = null,
        var endOfScreenView: EndOfScreenView? = null,
        var removalMutation: RemovalMutation? = null,
        var insertionMutation: InsertionMutation? = null,
        var crash: Crash? = null,
        var gesture: Gesture? = null,
        var touchGesture: TouchGesture? = null,
        var etr: Etr? = null,
        var appStateChange: AppStateChange? = null,
        var webviewEvent: WebviewEvent? = null,
        var onlineAssets: OnlineAssets? = null,
        var assetHashes: AssetHashes? = null,
        var styleMutation: StyleMutation? = null,
        var customError: CustomError? = null,
        var jsError: JsError? = null,
    ) {
        class Builder internal constructor() {
            internal val event = Event()
            fun setRecordingStart(value: RecordingStart): Builder = apply { event.recordingStart = value }
            fun setRecordingStop(value: RecordingStop): Builder = apply { event.recordingStop = value }
            fun build(): Event = event.copy()
        }

        companion object {
            @JvmStatic
            fun newBuilder(): Builder = Builder()
        }
    }

    data class RecordingStart(
        var timestamp: Long = 0L,
        var startReason: StartReason = StartReason.START_REASON_UNSPECIFIED,
        var enabled: Boolean = false,
    ) {
        enum class StartReason { START_REASON_UNSPECIFIED, START_REASON_REGULAR, START_REASON_FORCED, UNRECOGNIZED }

        class Builder internal constructor() {
            private val message = RecordingStart()
            fun setTimestamp(value: Long): Builder = apply { message.timestamp = value }
            fun setStartReason(value: StartReason): Builder = apply { message.startReason = value }
            fun setEnabled(value: Boolean): Builder = apply { message.enabled = value }
            fun build(): RecordingStart = message.copy()
        }

        companion object {
            @JvmStatic
            fun newBuilder(): Builder = Builder()
        }
    }

    data class RecordingStop(
        var timestamp: Long = 0L,
        var stopReason: StopReason = StopReason.STOP_REASON_UNSPECIFIED,
    ) {
        enum class StopReason {
            STOP_REASON_UNSPECIFIED,
            STOP_REASON_OPT_OUT,
            STOP_REASON_STORAGE_EXCEEDED,
            STOP_REASON_PERFORMANCE_IMPACT,
            STOP_REASON_TRACKING_PAUSED,
            STOP_REASON_SDK_DISABLED,
            STOP_REASON_APP_VERSION_BLOCKED,
            STOP_REASON_NOT_IN_SAMPLE,
            UNRECOGNIZED,
        }

        class Builder internal constructor() {
            private val message = RecordingStop()
            fun setTimestamp(value: Long): Builder = apply { message.timestamp = value }
            fun setStopReason(value: StopReason): Builder = apply { message.stopReason = value }
            fun build(): RecordingStop = message.copy()
        }

        companion object {
            @JvmStatic
            fun newBuilder(): Builder = Builder()
        }
    }

    data class ScreenView(var timestamp: Long = 0L)

    data class EndOfScreenView(var timestamp: Long = 0L)

    data class RemovalMutation(var timestamp: Long = 0L, var id: Long = 0L)

    /** A view was added: the view (with its subtree), the id of its parent and its index there (unset: 0). */
    data class InsertionMutation(var timestamp: Long = 0L, var parentId: Long = 0L, var index: Int = 0, var view: View? = null)

    /** A view as an insertion carries it: its id (which later style and removal mutations name), its style, its children. */
    data class View(var id: Long = 0L, var style: ViewStyle? = null, val children: MutableList<View> = ArrayList())

    data class Crash(
        var timestamp: Long = 0L,
        var id: Long = 0L,
        var timeSinceTestLoad: Long = 0L,
        var errorLabel: String = "",
    )

    /** A custom error that a web view page reported (CustomErrorSrEvent). */
    data class CustomError(
        var name: String = "",
        var message: String = "",
        var duration: Long = 0L,
        val customAttributes: MutableMap<String, String> = LinkedHashMap(),
        var timestamp: Long = 0L,
    ) {
        class Builder internal constructor() {
            private val message = CustomError()
            fun setName(value: String): Builder = apply { message.name = value }
            fun setMessage(value: String): Builder = apply { message.message = value }
            fun setDuration(value: Long): Builder = apply { message.duration = value }
            fun putAllCustomAttributes(values: Map<String, String>): Builder = apply { message.customAttributes.putAll(values) }
            fun setTimestamp(value: Long): Builder = apply { message.timestamp = value }
            fun build(): CustomError = message.copy(customAttributes = LinkedHashMap(message.customAttributes))
        }

        companion object {
            @JvmStatic
            fun newBuilder(): Builder = Builder()
        }
    }

    /** A JavaScript error of a web view page (JsErrorSrEvent). */
    data class JsError(
        var name: String = "",
        var message: String = "",
        var source: String = "",
        var lineNumber: Int = 0,
        var columnNumber: Int = 0,
        var stacktrace: String = "",
        var duration: Long = 0L,
        var timestamp: Long = 0L,
    ) {
        class Builder internal constructor() {
            private val message = JsError()
            fun setName(value: String): Builder = apply { message.name = value }
            fun setMessage(value: String): Builder = apply { message.message = value }
            fun setSource(value: String): Builder = apply { message.source = value }
            fun setLineNumber(value: Int): Builder = apply { message.lineNumber = value }
            fun setColumnNumber(value: Int): Builder = apply { message.columnNumber = value }
            fun setStacktrace(value: String): Builder = apply { message.stacktrace = value }
            fun setDuration(value: Long): Builder = apply { message.duration = value }
            fun setTimestamp(value: Long): Builder = apply { message.timestamp = value }
            fun build(): JsError = message.copy()
        }

        companion object {
            @JvmStatic
            fun newBuilder(): Builder = Builder()
        }
    }

    data class Gesture(
        var timestamp: Long = 0L,
        var globalTimestamp: Long = 0L,
        var tap: Tap? = null,
        var longPress: LongPress? = null,
        var drag: Drag? = null,
        var flick: Flick? = null,
    ) {
        enum class Direction { DIRECTION_UNSPECIFIED, DIRECTION_UP, DIRECTION_DOWN, DIRECTION_LEFT, DIRECTION_RIGHT, UNRECOGNIZED }

        data class Tap(var positionX: Int = 0, var positionY: Int = 0)

        class LongPress {
            override fun equals(other: Any?): Boolean = other is LongPress
            override fun hashCode(): Int = 0
            override fun toString(): String = "LongPress()"
        }

        data class Drag(var direction: Direction = Direction.DIRECTION_UNSPECIFIED)

        data class Flick(var direction: Direction = Direction.DIRECTION_UNSPECIFIED)
    }

    data class TouchGesture(
        val unixTimestampsMs: MutableList<Long> = ArrayList(),
        val xPositions: MutableList<Int> = ArrayList(),
        val yPositions: MutableList<Int> = ArrayList(),
    )

    data class Etr(var timestamp: Long = 0L)

    data class AppStateChange(
        var timestamp: Long = 0L,
        var transition: Transition = Transition.TRANSITION_UNSPECIFIED,
    ) {
        enum class Transition { TRANSITION_UNSPECIFIED, TRANSITION_FOREGROUND, TRANSITION_BACKGROUND, UNRECOGNIZED }
    }

    data class WebviewEvent(var url: String = "", var timestamp: Long = 0L)

    data class OnlineAssets(val urls: MutableList<String> = ArrayList())

    data class AssetHashes(val assetHashes: MutableList<AssetHash> = ArrayList())

    data class AssetHash(var name: String = "", var hash: String = "")

    /** A view's style changed: the view's id and its new style. */
    data class StyleMutation(var timestamp: Long = 0L, var viewId: Long = 0L, var style: ViewStyle? = null)

    /** How a view shows: its offset, stacking, opacity, background (an image id with its bytes, or a color), size and border. */
    data class ViewStyle(
        var offsetTop: Int = 0,
        var offsetLeft: Int = 0,
        var zIndex: Int = 0,
        var opacity: Float = 0f,
        var background: String = "",
        var backgroundBase64: ByteString = ByteString.EMPTY,
        var backgroundColor: String = "",
        var width: Int = 0,
        var height: Int = 0,
        var borderWidth: Int = 0,
    )
}

/** The Kotlin DSL of [SessionRecordingV1.Event]: one builder wrapped per Dsl. */
object EventKt {
    class Dsl private constructor(val builder: SessionRecordingV1.Event.Builder) {
        var recordingStart: SessionRecordingV1.RecordingStart?
            get() = builder.event.recordingStart
            set(value) { builder.event.recordingStart = value }
        var recordingStop: SessionRecordingV1.RecordingStop?
            get() = builder.event.recordingStop
            set(value) { builder.event.recordingStop = value }
        var screenView: SessionRecordingV1.ScreenView?
            get() = builder.event.screenView
            set(value) { builder.event.screenView = value }
        var endOfScreenView: SessionRecordingV1.EndOfScreenView?
            get() = builder.event.endOfScreenView
            set(value) { builder.event.endOfScreenView = value }
        var removalMutation: SessionRecordingV1.RemovalMutation?
            get() = builder.event.removalMutation
            set(value) { builder.event.removalMutation = value }
        var insertionMutation: SessionRecordingV1.InsertionMutation?
            get() = builder.event.insertionMutation
            set(value) { builder.event.insertionMutation = value }
        var crash: SessionRecordingV1.Crash?
            get() = builder.event.crash
            set(value) { builder.event.crash = value }
        var gesture: SessionRecordingV1.Gesture?
            get() = builder.event.gesture
            set(value) { builder.event.gesture = value }
        var touchGesture: SessionRecordingV1.TouchGesture?
            get() = builder.event.touchGesture
            set(value) { builder.event.touchGesture = value }
        var etr: SessionRecordingV1.Etr?
            get() = builder.event.etr
            set(value) { builder.event.etr = value }
        var appStateChange: SessionRecordingV1.AppStateChange?
            get() = builder.event.appStateChange
            set(value) { builder.event.appStateChange = value }
        var webviewEvent: SessionRecordingV1.WebviewEvent?
            get() = builder.event.webviewEvent
            set(value) { builder.event.webviewEvent = value }
        var onlineAssets: SessionRecordingV1.OnlineAssets?
            get() = builder.event.onlineAssets
            set(value) { builder.event.onlineAssets = value }
        var assetHashes: SessionRecordingV1.AssetHashes?
            get() = builder.event.assetHashes
            set(value) { builder.event.assetHashes = value }
        var styleMutation: SessionRecordingV1.StyleMutation?
            get() = builder.event.styleMutation
            set(value) { builder.event.styleMutation = value }

        var customError: SessionRecordingV1.CustomError?
            get() = builder.event.customError
            set(value) { builder.event.customError = value }
        var jsError: SessionRecordingV1.JsError?
            get() = builder.event.jsError
            set(value) { builder.event.jsError = value }

        fun _build(): SessionRecordingV1.Event = builder.build()

        fun build(): SessionRecordingV1.Event = builder.build()

        companion object {
            @JvmStatic
            fun _create(builder: SessionRecordingV1.Event.Builder): Dsl = Dsl(builder)
        }
    }
}

object GestureKt {
    fun tap(block: SessionRecordingV1.Gesture.Tap.() -> Unit) = SessionRecordingV1.Gesture.Tap().apply(block)
    fun longPress(block: SessionRecordingV1.Gesture.LongPress.() -> Unit) = SessionRecordingV1.Gesture.LongPress().apply(block)
    fun drag(block: SessionRecordingV1.Gesture.Drag.() -> Unit) = SessionRecordingV1.Gesture.Drag().apply(block)
    fun flick(block: SessionRecordingV1.Gesture.Flick.() -> Unit) = SessionRecordingV1.Gesture.Flick().apply(block)
}

fun event(block: EventKt.Dsl.() -> Unit): SessionRecordingV1.Event =
    EventKt.Dsl._create(SessionRecordingV1.Event.newBuilder()).apply(block)._build()

fun screenView(block: SessionRecordingV1.ScreenView.() -> Unit) = SessionRecordingV1.ScreenView().apply(block)
fun endOfScreenView(block: SessionRecordingV1.EndOfScreenView.() -> Unit) = SessionRecordingV1.EndOfScreenView().apply(block)
fun removalMutation(block: SessionRecordingV1.RemovalMutation.() -> Unit) = SessionRecordingV1.RemovalMutation().apply(block)
fun insertionMutation(block: SessionRecordingV1.InsertionMutation.() -> Unit) = SessionRecordingV1.InsertionMutation().apply(block)
fun crash(block: SessionRecordingV1.Crash.() -> Unit) = SessionRecordingV1.Crash().apply(block)
fun gesture(block: SessionRecordingV1.Gesture.() -> Unit) = SessionRecordingV1.Gesture().apply(block)
fun touchGesture(block: SessionRecordingV1.TouchGesture.() -> Unit) = SessionRecordingV1.TouchGesture().apply(block)
fun etr(block: SessionRecordingV1.Etr.() -> Unit) = SessionRecordingV1.Etr().apply(block)
fun appStateChange(block: SessionRecordingV1.AppStateChange.() -> Unit) = SessionRecordingV1.AppStateChange().apply(block)
fun webviewEvent(block: SessionRecordingV1.WebviewEvent.() -> Unit) = SessionRecordingV1.WebviewEvent().apply(block)
fun onlineAssets(block: SessionRecordingV1.OnlineAssets.() -> Unit) = SessionRecordingV1.OnlineAssets().apply(block)
fun assetHashes(block: SessionRecordingV1.AssetHashes.() -> Unit) = SessionRecordingV1.AssetHashes().apply(block)
fun assetHash(block: SessionRecordingV1.AssetHash.() -> Unit) = SessionRecordingV1.AssetHash().apply(block)
fun styleMutation(block: SessionRecordingV1.StyleMutation.() -> Unit) = SessionRecordingV1.StyleMutation().apply(block)
fun viewStyle(block: SessionRecordingV1.ViewStyle.() -> Unit) = SessionRecordingV1.ViewStyle().apply(block)
