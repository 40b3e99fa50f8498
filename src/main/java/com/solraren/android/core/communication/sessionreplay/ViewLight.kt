package com.solraren.android.core.communication.sessionreplay

/**
 * A light copy of one view of the captured screen, as the session replay records it: what it shows
 * (its text, its input field, whether it is an image), its size and visibility, its children, the
 * renderer that draws it, and the masking decided for it. Fields, for the Java capture code.
 */
internal class ViewLight {
    /** Null until a masking rule decides; true masks the view in the replay. */
    @JvmField var isMasked: Boolean? = null

    /** The rule that decided isMasked ("DefaultMask", "TextRemote", ...). */
    @JvmField var maskSource: String? = null

    /** The text the view shows, or null for a view without text. */
    @JvmField var text: String? = null

    /** The input field's type, value and hint; null for a view that takes no input. */
    @JvmField var inputType: Int? = null
    @JvmField var inputValue: String? = null
    @JvmField var inputHint: String? = null

    @JvmField var isImage: Boolean = false

    /** The view's size in pixels, whether it shows, and its opacity (1 = opaque). */
    @JvmField var width: Int = 0
    @JvmField var height: Int = 0
    @JvmField var isVisible: Boolean = true
    @JvmField var alpha: Float = 1f

    /** Its offset from the top and left of the screen, its stacking order, and its border's width, in pixels. */
    @JvmField var top: Int = 0
    @JvmField var left: Int = 0
    @JvmField var zIndex: Int = 0
    @JvmField var borderWidth: Int = 0

    /** Its background: a captured image (its id and bytes) or a plain color (ARGB), null when it has none. */
    @JvmField var imageId: String? = null
    @JvmField var imageBytes: ByteArray? = null
    @JvmField var backgroundColor: Int? = null

    /** Whether the capture skips it: excluded from the replay, not shown, or hidden under other views. */
    @JvmField var isExcluded: Boolean = false
    @JvmField var isShown: Boolean = true
    @JvmField var isOccluded: Boolean = false

    /** Draws the view's pixels for the capture; null for a view drawn by its parent. */
    @JvmField var renderer: ViewLightRenderer? = null
    /** The captured view's id, which keys its bitmap and pre-draw listener in the capture caches. */
    @JvmField var viewId: Long = 0L
    /** Whether the view scrolls; null when unknown. */
    @JvmField var isScrollable: Boolean? = null

    /** Its size and its offset from the left and top of the screen in pixels, as captured; DensityEventsProvider converts them into width, height, left and top. */
    @JvmField var rawWidth: Int = 0
    @JvmField var rawHeight: Int = 0
    @JvmField var rawX: Int = 0
    @JvmField var rawY: Int = 0

    /** Where the renderer's bitmap starts on the screen, in pixels: the view is drawn from its offset inside it. */
    @JvmField var originX: Int = 0
    @JvmField var originY: Int = 0

    /** What the view says of itself besides its text: its label, content description and semantic role. */
    @JvmField var label: String? = null
    @JvmField var contentDescription: String? = null
    @JvmField var semanticRole: String? = null

    /** A view that shows nothing of its own (no background, no content) records no color or image. */
    @JvmField var isTransparent: Boolean = false

    /** Whether the appearance pass leaves this view as it is (its subtree is still processed). */
    @JvmField var skipAppearance: Boolean = false

    @JvmField val children: MutableList<ViewLight> = mutableListOf()

    /** Puts every field back to its initial value, so that a pooled light is handed out like a new one. */
    private fun reset() {
        isMasked = null; maskSource = null; text = null
        inputType = null; inputValue = null; inputHint = null
        isImage = false
        width = 0; height = 0; isVisible = true; alpha = 1f
        top = 0; left = 0; zIndex = 0; borderWidth = 0
        imageId = null; imageBytes = null; backgroundColor = null
        isExcluded = false; isShown = true; isOccluded = false
        renderer = null; viewId = 0L; isScrollable = null
        rawWidth = 0; rawHeight = 0; rawX = 0; rawY = 0
        originX = 0; originY = 0; label = null; contentDescription = null; semanticRole = null
        isTransparent = false; skipAppearance = false
        children.clear()
    }

    /** Lights handed back by [recycle], handed out again by [acquire] (at most [capacity] are kept). */
    class Pool(private val capacity: Int) {
        private val free = ArrayDeque<ViewLight>()

        @Synchronized
        fun acquire(factory: () -> ViewLight): ViewLight = free.removeLastOrNull() ?: factory()

        @Synchronized
        fun release(light: ViewLight) {
            if (free.size < capacity) free.addLast(light)
        }
    }

    companion object {
        @JvmField
        val FACTORY: () -> ViewLight = { ViewLight() }

        @JvmField
        val POOL = Pool(500)

        /** Hands [light] and its whole subtree back to the pool; a recycled light is not to be read again. */
        @JvmStatic
        fun recycle(light: ViewLight) {
            light.children.forEach { recycle(it) }
            light.reset()
            POOL.release(light)
        }
    }
}
