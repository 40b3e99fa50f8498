/*
 * Holds mutable camera texture state in public fields: a current texture, a previous texture, and
 * two lists named pending and ready.
 */
package com.belritra.datacapture.core.internal.module.gl;

import com.belritra.datacapture.core.internal.module.ui.video.NativeCopiedCameraTexture;

import java.util.ArrayList;

public final class CameraTextureFrames {

    public NativeCopiedCameraTexture currentTexture;

    public NativeCopiedCameraTexture previousTexture;

    public final ArrayList<NativeCopiedCameraTexture> pendingFrames = new ArrayList<>();

    public final ArrayList<NativeCopiedCameraTexture> readyFrames = new ArrayList<>();
}
