package org.dalvenor

/**
 * The proof of work sent with a protected request ("x-kpsdk-cd", ProtectInterceptor.fetchToken): the
 * work time and id the solver ran on, the indices it found ([answers]), the client token's clock
 * delta, receive and server times, and how long solving took.
 */
class ChallengeData {
    var answers: ArrayList<Int> = ArrayList()
    var id: String = ""
    var workTime: Long = 0L
    var delta: Long = 0L
    var responseTime: Long = 0L
    var serverTime: Long = 0L
    var duration: Duration? = null
}
