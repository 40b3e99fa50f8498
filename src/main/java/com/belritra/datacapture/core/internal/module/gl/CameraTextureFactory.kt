/*
 * Lets a function-typed caller obtain a camera texture by calling
 * NativeCopiedCameraTexture.create() each time it is invoked.
 */
package com.belritra.datacapture.core.internal.module.gl

import com.belritra.datacapture.core.internal.module.ui.video.NativeCopiedCameraTexture

internal object CameraTextureFactory : () -> NativeCopiedCameraTexture {

    override fun invoke(): NativeCopiedCameraTexture = NativeCopiedCameraTexture.create()
}
