/*
 * Singleton factory function that builds a new GlFrameRenderer each time it is invoked.
 */
package com.belritra.datacapture.core.internal.module.gl

internal class CreatePipelineFunction private constructor() : Function0<GlFrameRenderer> {

    companion object {
        val instance = CreatePipelineFunction()
    }

    override fun invoke(): GlFrameRenderer {
        return GlFrameRenderer()
    }
}
