package com.solraren.android.analytics.internal.model.data

import com.solraren.android.core.communication.analytics.model.ActionEvent

/**
 * An exception as an analytics event (event type 26): here a JavaScript error of a web view page, with where it was
 * thrown and its stack trace (JsErrorSrEvent puts it into the replay).
 */
internal class ExceptionEvent(builder: Builder) : ActionEvent(builder) {
    val name: String? = builder.name
    val message: String? = builder.message
    val source: String? = builder.source
    val lineNumber: Int? = builder.lineNumber
    val columnNumber: Int? = builder.columnNumber
    val stacktrace: String? = builder.stacktrace
    val duration: Long? = builder.duration

    /** Writes the error's known fields into the event's payload. */
    override fun process() {
        name?.let { payload.put("name", it) }
        message?.let { payload.put("message", it) }
        source?.let { payload.put("source", it) }
        lineNumber?.let { payload.put("lineNumber", it) }
        columnNumber?.let { payload.put("columnNumber", it) }
        stacktrace?.let { payload.put("stacktrace", it) }
        duration?.let { payload.put("duration", it) }
    }

    class Builder(@EventAction actionType: Int) : ActionEvent.Builder<ExceptionEvent>(actionType) {
        var name: String? = null
        var message: String? = null
        var source: String? = null
        var lineNumber: Int? = null
        var columnNumber: Int? = null
        var stacktrace: String? = null
        var duration: Long? = null

        override fun build(): ExceptionEvent = ExceptionEvent(this)
    }
}
