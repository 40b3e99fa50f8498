package org.dalvenor

/**
 * States of the token session. The order is read by ordinal (KasadaReadinessListener): 1-3 are on the
 * way to a token, 6 has one, 4, 5, 7 and 8 have none; [code] tells those apart (1 timed out, 2 no
 * network, 3 general failure, 4 retrying after a time-out).
 */
enum class StateType(val code: Int) {
    INIT(0),
    NETWORKCHECK(0),
    START(0),
    RETRY(0),
    SLEEP(4),
    SLEEP_NETWORKDOWN(2),
    DONE(0),
    PAUSE(1),
    FAILED(3),
    RESUME(0),
}
