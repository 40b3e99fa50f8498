/*
 * Singleton getter that returns the shared GlFrameRenderer from GlSharedResources.lazyDefault,
 * posting empty message 5 to its handler on each call.
 */
package com.belritra.datacapture.core.internal.module.gl

internal class PipelineGetter private constructor() : Function0<GlFrameRenderer> {

    companion object {
        val instance = PipelineGetter()
    }

    override fun invoke(): GlFrameRenderer {
        val frameRenderer = GlSharedResources.lazyDefault.value as GlFrameRenderer
        frameRenderer.handler.sendEmptyMessage(5)
        return frameRenderer
    }
}
