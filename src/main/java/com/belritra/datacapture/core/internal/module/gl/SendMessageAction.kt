/*
 * Singleton action that posts empty message 2 to the given renderer's handler without waiting for
 * the message to be handled.
 */
package com.belritra.datacapture.core.internal.module.gl

internal class SendMessageAction private constructor(): Function1<GlFrameRenderer, Unit> {

    companion object {
        val instance = SendMessageAction()
    }

    override fun invoke(renderer: GlFrameRenderer) {
        renderer.handler.sendEmptyMessage(2)
    }
}
