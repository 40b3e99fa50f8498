/*
 * Binds a new SurfaceTexture to the renderer unless renderer.s is already set, posts the renderer
 * itself as a Choreographer frame callback, and stores the supplied callbacks on it.
 * Choreographer.getInstance needs a thread with a Looper, so run must execute on such a thread.
 */
package camera.preview

import android.graphics.SurfaceTexture
import android.view.Choreographer
import com.belritra.datacapture.core.internal.module.gl.l_2
import com.belritra.datacapture.core.internal.module.ui.e
import com.belritra.datacapture.core.internal.module.ui.f
import com.belritra.datacapture.core.internal.module.ui.g

/** Binds a surface texture to the renderer and starts its frame callbacks. */
class PreviewStartTask(
    private val renderer: l_2,
    private val texture: SurfaceTexture,
    private val readyCallback: e?,
    private val frameCallback: f?,
    private val startOnAttach: Boolean,
    private val attachCallback: g
) : Runnable {
    override fun run() {
        if (renderer.s.get()) return

        // Any texture bound earlier is passed to renderer.c before d is overwritten with the new
        // one.
        renderer.d?.let { renderer.c(it) }

        renderer.k = Choreographer.getInstance()
        renderer.i?.c()
        renderer.e = renderer.i?.a(texture)
        renderer.d = texture
        renderer.j.set(true)
        // The renderer is posted only after d, e and j are assigned, so its first frame callback
        // finds the new texture in place.
        renderer.k?.postFrameCallback(renderer)

        renderer.h = readyCallback
        renderer.l = startOnAttach

        // attachCallback is called only when startOnAttach is true, and it runs before u is
        // assigned.
        if (startOnAttach) {
            attachCallback.invoke(renderer)
        }
        renderer.u = frameCallback
    }
}
