package org.dalvenor

/**
 * What a remote log entry is about (its name in the upload) and its [level]. RemoteLogger keeps an entry
 * when its level is at or above the LogSupportLevel setting ("Info" by default); an ERROR or WARNING
 * entry makes the logger upload at once (EventLogger.maybeUpload). No file gives the levels: failures
 * are ERROR, waits and fallbacks WARNING, the steps of a request and of the state machine INFO, web
 * view page events VERBOSE.
 */
enum class LogCategory(val level: LogLevel) {
    GenericLog(LogLevel.ERROR),
    ProtectOkhttpException(LogLevel.ERROR),
    InterrogationTokenNotReceived(LogLevel.ERROR),
    TOKEN_REJECTED(LogLevel.ERROR),
    WebViewError(LogLevel.ERROR),
    HttpError(LogLevel.ERROR),
    BEFORE_SOFT_FAIL(LogLevel.WARNING),
    PROTECT_REMOTE_WAIT(LogLevel.WARNING),
    TOKEN_MISSING(LogLevel.WARNING),
    Init(LogLevel.INFO),
    STATE(LogLevel.INFO),
    PRIORITY(LogLevel.INFO),
    PROCESS_STOP(LogLevel.INFO),
    BATCH_UPLOAD(LogLevel.INFO),
    PROTECT_NOT_IN_SCOPE(LogLevel.INFO),
    PROTECT_REQ_HEADERS(LogLevel.INFO),
    PROTECT_RESPONSE(LogLevel.INFO),
    WEBVIEW_LOAD(LogLevel.INFO),
    LoadResource(LogLevel.VERBOSE),
    PageStarted(LogLevel.VERBOSE),
    PageFinished(LogLevel.VERBOSE),
    JsLoaded(LogLevel.VERBOSE),
}
