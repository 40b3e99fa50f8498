/*
 * Destination that writes each message through Timber under the caller's tag. Each level maps to
 * the Timber method of the same name, with the throwable as the first argument, which may be null.
 */
package com.pelvarel.mobileapp.core.common.logging.destinations

import timber.log.Timber

class TimberDestination: BaseDestination() {

    override fun debug(tag: String, message: String, throwable: Throwable?) {
        // Timber.tag applies only to the next log call on the current thread, so the tag and the
        // log call must stay chained in one expression.
        Timber.tag(tag).d(throwable, message)
    }

    override fun info(tag: String, message: String, throwable: Throwable?) {
        Timber.tag(tag).i(throwable, message)
    }

    override fun warn(tag: String, message: String, throwable: Throwable?) {
        Timber.tag(tag).w(throwable, message)
    }

    override fun verbose(tag: String, message: String, throwable: Throwable?) {
        Timber.tag(tag).v(throwable, message)
    }

    override fun error(tag: String, message: String, throwable: Throwable?) {
        Timber.tag(tag).e(throwable, message)
    }

    override fun wtf(tag: String, message: String, throwable: Throwable?) {
        Timber.tag(tag).wtf(throwable, message)
    }
}
