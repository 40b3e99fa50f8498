/*
 * Decrements ProtectInterceptor's initLatch by one each time it is invoked.
 */
package org.dalvenor

internal object CountDownAction : () -> Unit {
    override fun invoke() {
        ProtectInterceptor.initLatch.countDown()
    }
}
