/*
 * Sets up an EGL14 display, an 8-bit RGBA, stencil-8, OpenGL ES 2 config and a context at
 * construction, and throws IllegalStateException if any of these steps fails. It adds a 32x32
 * pbuffer only when the display lacks surfaceless-context support. After construction, callers
 * either bind the context with makeCurrentWithoutSurface for off-screen work, or wrap a
 * SurfaceTexture with createWindowSurface using the same display and config. checkEglError follows
 * EGL calls here and turns the thread's pending EGL error into an exception that names the failed
 * step and the error.
 */
package com.belritra.datacapture.core.internal.module.gl

import android.graphics.SurfaceTexture
import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.EGLContext
import android.opengl.EGLDisplay
import android.opengl.EGLSurface
import com.belritra.datacapture.core.logger.CreateDummySurface
import com.belritra.datacapture.core.logger.SdcLogger

/**
 * Wrapper around the bare-bone EGL objects.
 */
internal class EglCore {

    /**
     * The EGL Display instance.
     */
    val display: EGLDisplay

    /**
     * The EGL configuration attached to this instance.
     */
    val config: EGLConfig

    /**
     * The EGL rendering context created for [config].
     */
    val context: EGLContext

    /**
     * Optional offscreen EGL surface.
     *
     * Only created when the display does not support EGL_KHR_surfaceless_context.
     */
    val surface: EGLSurface?

    init {
        // get EGL14 display handle
        display = checkNotNull(EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY).takeIf {
            // EGL_NO_DISPLAY is turned into null so that checkNotNull throws with the message
            // below instead of keeping an unusable handle.
            it != EGL14.EGL_NO_DISPLAY
        }) {
            "unable to get EGL14 display"
        }

        // initialize EGL14 display and write EGL version on major/minor arrays
        val version = IntArray(2)
        // check throws IllegalStateException when eglInitialize returns false, so no later step
        // runs on an uninitialized display.
        check(EGL14.eglInitialize(display, version, 0, version, 1)) {
            "unable to initialize EGL14"
        }

        // requested config attributes
        val attributeList = intArrayOf(
            EGL14.EGL_RED_SIZE, 8,
            EGL14.EGL_GREEN_SIZE, 8,
            EGL14.EGL_BLUE_SIZE, 8,
            EGL14.EGL_ALPHA_SIZE, 8,
            EGL14.EGL_DEPTH_SIZE, 0,
            EGL14.EGL_STENCIL_SIZE, 8,
            EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
            EGL14.EGL_NONE,
        )

        // choose a config from the current display
        val configList = arrayOfNulls<EGLConfig?>(1)
        // eglChooseConfig asks for at most configList.size, that is one, matching config. A false
        // return becomes null through takeIf, and a successful call that matched nothing leaves
        // configList[0] null. Both cases reach checkNotNull and throw.
        config = checkNotNull(
            EGL14.eglChooseConfig(
                display,
                attributeList, 0,
                configList, 0, configList.size,
                IntArray(1), 0
            ).takeIf { it }?.let { configList[0] }
        ) {
            "Unable to find a suitable EGLConfig"
        }

        // get context for configuration
        val contextAttributeList = intArrayOf(
            EGL14.EGL_CONTEXT_CLIENT_VERSION, 2,
            EGL14.EGL_NONE,
        )
        // Client version 2 matches the EGL_OPENGL_ES2_BIT requested for the config, and
        // EGL_NO_CONTEXT means the new context shares objects with no other context.
        context = EGL14.eglCreateContext(
            display, config, EGL14.EGL_NO_CONTEXT, contextAttributeList, 0
        )
        // The returned context is not compared with EGL_NO_CONTEXT; a failed creation is detected
        // only through the pending EGL error.
        checkEglError("eglCreateContext")

        // A null extension string yields an empty list, which counts as lacking the surfaceless
        // extension and so takes the pbuffer path.
        val extensions = EGL14.eglQueryString(display, EGL14.EGL_EXTENSIONS)?.split(" ")
            .orEmpty()
        if ("EGL_KHR_surfaceless_context" !in extensions) {
            EGL14.eglQueryString(display, EGL14.EGL_VENDOR)
            EGL14.eglQueryString(display, EGL14.EGL_VERSION)
            val clientApis = EGL14.eglQueryString(display, EGL14.EGL_CLIENT_APIS)
                ?.split(" ").orEmpty()
            val logger = SdcLogger.instance
            CreateDummySurface(clientApis, extensions)
            // the event is built and the logger locked, but nothing is recorded
            synchronized(logger) {}

            // Without EGL_KHR_surfaceless_context a context cannot be made current with no
            // surface, so a 32x32 pbuffer from the same config is created for
            // makeCurrentWithoutSurface to bind.
            surface = EGL14.eglCreatePbufferSurface(
                display, config, intArrayOf(
                    EGL14.EGL_WIDTH, 32,
                    EGL14.EGL_HEIGHT, 32,
                    EGL14.EGL_NONE
                ), 0
            )
            // A pbuffer creation failure that sets an EGL error throws here and aborts
            // construction.
            checkEglError("createOffscreenSurface")
        } else {
            // A null surface tells makeCurrentWithoutSurface that surfaceless binding is
            // supported.
            surface = null
        }
    }

    /**
     * Generates the native EGL surface for the provided [SurfaceTexture] instance.
     */
    fun createWindowSurface(surfaceTexture: SurfaceTexture): EGLSurface {
        // The window surface uses the same display and config as the context so that the two can
        // be made current together. The attribute list holds only the EGL_NONE terminator, which
        // leaves all attributes at their defaults.
        val surface = EGL14.eglCreateWindowSurface(
            display, config, surfaceTexture, intArrayOf(EGL14.EGL_NONE), 0
        )
        // The EGL error is checked before the null check, so an EGL failure is reported with its
        // error name rather than the generic null message.
        checkEglError("createWindowSurface")
        return checkNotNull(surface) {
            "returned EGL surface is null"
        }
    }

    /**
     * Makes [context] current within the calling thread, together with the offscreen [surface]
     * if there is one, or with no surface otherwise.
     */
    fun makeCurrentWithoutSurface() {
        val context = context
        val display = display
        val surface = surface
        // Null means the surfaceless extension is present, so the context is bound with no draw or
        // read surface.
        if (surface == null) {
            EGL14.eglMakeCurrent(
                display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, context
            )
        } else {
            // The pbuffer serves as both the draw and the read surface.
            EGL14.eglMakeCurrent(display, surface, surface, context)
        }
        // The boolean returned by eglMakeCurrent is not inspected; a failure is detected through
        // the pending error only.
        checkEglError("makeCurrentWithoutSurface")
    }

    companion object {

        /**
         * Returns normally when the calling thread's EGL error is EGL_SUCCESS. Otherwise it throws
         * IllegalStateException, whose message starts with msg as the name of the failed step.
         */
        @JvmStatic
        fun checkEglError(msg: String) {
            // eglGetError returns the calling thread's last error and resets it to EGL_SUCCESS, so
            // each check sees only the errors raised since the previous read.
            val errorCode = EGL14.eglGetError()
            if (errorCode != EGL14.EGL_SUCCESS) {
                // look up the known EGL error for this code
                var eglError = 0
                // Scans EglErrors.ALL for the candidate whose toEglError value equals the raw
                // code. The first match wins, and 0 marks no match.
                for (candidate in EglErrors.ALL) {
                    if (EglErrorCodes.toEglError(candidate) == errorCode) {
                        eglError = candidate
                        break
                    }
                }
                if (eglError == 0) {
                    // A raw code with no matching candidate still throws, showing only its hex
                    // value; for example, 12291 prints as 0x3003.
                    error("Unknown EGL error code: 0x${Integer.toHexString(errorCode)}")
                }
                // The matched candidate selects a constant name here and a description in the next
                // when block. Both blocks must cover the same candidates, so keep them in step
                // when adding an error.
                val name = when (eglError) {
                    1 -> "EGL_SUCCESS"
                    2 -> "EGL_NOT_INITIALIZED"
                    3 -> "EGL_BAD_ACCESS"
                    4 -> "EGL_BAD_ALLOC"
                    5 -> "EGL_BAD_ATTRIBUTE"
                    6 -> "EGL_BAD_CONFIG"
                    7 -> "EGL_BAD_CONTEXT"
                    8 -> "EGL_BAD_CURRENT_SURFACE"
                    9 -> "EGL_BAD_DISPLAY"
                    10 -> "EGL_BAD_MATCH"
                    11 -> "EGL_BAD_NATIVE_PIXMAP"
                    12 -> "EGL_BAD_NATIVE_WINDOW"
                    13 -> "EGL_BAD_PARAMETER"
                    14 -> "EGL_BAD_SURFACE"
                    15 -> "EGL_CONTEXT_LOST"
                    else -> throw NullPointerException()
                }
                val description = when (eglError) {
                    1 -> "The last function succeeded without error."
                    2 -> "EGL is not initialized, or could not be initialized, for the specified EGL display connection."
                    3 -> "EGL cannot access a requested resource (for example a context is bound in another thread)."
                    4 -> "EGL failed to allocate resources for the requested operation."
                    5 -> "An unrecognized attribute or attribute value was passed in the attribute list."
                    6 -> "An EGLConfig argument does not name a valid EGL frame buffer configuration."
                    7 -> "An EGLContext argument does not name a valid EGL rendering context."
                    8 -> "The current surface of the calling thread is a window, pixel buffer or pixmap that is no longer valid."
                    9 -> "An EGLDisplay argument does not name a valid EGL display connection."
                    10 -> "Arguments are inconsistent (for example, a valid context requires buffers not supplied by a valid surface)."
                    11 -> "A NativePixmapType argument does not refer to a valid native pixmap."
                    12 -> "A NativeWindowType argument does not refer to a valid native window."
                    13 -> "One or more argument values are invalid."
                    14 -> "An EGLSurface argument does not name a valid surface (window, pixel buffer or pixmap) configured for GL rendering."
                    15 -> "A power management event has occurred. The application must destroy all contexts and reinitialise OpenGL ES state and objects to continue rendering."
                    else -> throw NullPointerException()
                }
                // For example, msg "eglCreateContext" with candidate 6 produces "eglCreateContext:
                // EglError EGL_BAD_CONFIG(0x…): An EGLConfig argument…", where the hex comes from
                // toEglError of the candidate.
                error("$msg: EglError $name(0x${Integer.toHexString(EglErrorCodes.toEglError(eglError))}): $description")
            }
        }
    }
}
