/*
 * Lays out totes and their subs as child views on a grid of equal cells, and lets the user
 * rearrange them by dragging. A touch-down grabs the sub or tote handle in the touched cell. Each
 * move shifts the neighbour under the dragged view into the dragged view's origin cell as a
 * preview. Release commits the swap in toteViews or subViews and animates the dragged view into
 * its cell. The same cell pitch converts between pixel positions and cell indexes in touch
 * handling, indexAt and both animate methods. touchedElement, selectedIndex and the last touch
 * coordinates carry state between the events of one gesture.
 */
package com.belritra.datacapture.barcode.internal.sdk.count.ui.mapeditor.components

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import android.util.AttributeSet
import android.util.SparseArray
import android.view.MotionEvent
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import com.belritra.datacapture.core.common.geometry.Point
import com.belritra.datacapture.core.internal.sdk.extensions.animationVelocity
import com.belritra.datacapture.core.internal.sdk.extensions.distanceTo
import com.belritra.datacapture.core.internal.sdk.utils.pt
import com.belritra.datacapture.core.internal.sdk.utils.ptF
import app.ui.mapeditor.MapEditorTransitionListener

internal class BinsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs, 0) {

    companion object {
        const val NO_SELECTION = 0
    }

    interface EditListener {
        fun onEditStarted()

        fun onEditFinished()
    }

    class Item

    class Settings
    class Grid {
        val cells: MutableList<Item?> = mutableListOf()

        companion object
    }

    /**
     * Tote children keyed by cell index; a tote drop swaps two entries so each key names the cell
     * its view is sent to.
     */
    val toteViews = SparseArray<ToteView>()
    /**
     * Sub children keyed by the index of the tote cell they sit on; a sub drop swaps entries only
     * when the target cell holds a tote.
     */
    val subViews = SparseArray<SubView>()

    /**
     * Cell size and gap in pixels; binWidth + binSpacing and binHeight + binSpacing form the grid
     * pitch used by every index and position calculation here.
     */
    private val binWidth = 150.pt(context)
    private val binHeight = 120.pt(context)
    private val binSpacing = 20.pt(context)

    /**
     * Sub handle size and its offset inside a cell; the offsets place both the hit box in
     * subBounds and the resting spot in animateSubViewToPosition.
     */
    private val subWidth = 66f.ptF(context).toInt()
    private val subHeight = 8.pt(context)
    private val subOffsetX = 16f.ptF(context)
    private val subOffsetY = 30f.ptF(context)
    /**
     * Elevation given to a grabbed handle so it sits above its neighbours while dragged; the
     * animations bring it back to 0.
     */
    private val handleElevation = 4f.ptF(context)

    /**
     * Tote hit box in cell-local coordinates, starting at the cell's top-left corner.
     */
    private val toteBounds = RectF(
        0f,
        0f,
        binWidth.toFloat(),
        binHeight.toFloat()
    )

    /**
     * Sub hit box in cell-local coordinates; it lies inside toteBounds, so the touch-down test
     * checks it first.
     */
    private val subBounds = RectF(
        subOffsetX,
        subOffsetY,
        subOffsetX + subWidth,
        subOffsetY + subHeight.toFloat()
    )

    var onEditListener: EditListener? = null

    private val grid = Grid()

    private val toteDrawable = BinDrawable(context)

    /**
     * Cell the dragged view currently hovers over, set to the grabbed index on touch-down and
     * cleared when the drop animation ends.
     */
    private var selectedIndex: Int? = null

    /**
     * Pointer position of the previous event; ACTION_MOVE moves the dragged view by the difference
     * from it.
     */
    private var lastTouchX: Float = 0f
    private var lastTouchY: Float = 0f

    /**
     * Which handle the current gesture grabbed; Nothing means no drag is active or being animated.
     */
    private sealed interface TouchedElement {
        object Nothing : TouchedElement
        class ToteHandle(val index: Int, val view: ToteView) : TouchedElement
        class SubHandle(val index: Int, val view: SubView) : TouchedElement
    }

    /**
     * Reset to Nothing only by a drop animation's end callback, so a touch-down while a drop is
     * still animating is refused.
     */
    private var touchedElement: TouchedElement = TouchedElement.Nothing

    init {
        // toteDrawable bounds are fixed to one cell's size.
        toteDrawable.setBounds(0, 0, binWidth, binHeight)
        // Needed for onDraw to be called on this ViewGroup; with clipChildren off, dragged
        // children may draw outside their own bounds.
        setWillNotDraw(false)
        clipToPadding = false
        clipChildren = false
    }

    /**
     * Maps a child view to the cell its centre falls in. Adding half a gap before dividing by the
     * pitch splits each gap between its two neighbours. Taking binWidth 150 and binSpacing 20 as
     * pixels, a centre x of 155 gives (155 + 10) / 170 = 0, and 165 gives 1. Returns null outside
     * the accepted range, which the drag code treats as no change of hover cell.
     */
    private fun indexAt(view: FrameLayout): Int? {
        // Center of the view
        val left = view.x.toInt() + view.width / 2
        val top = view.y.toInt() + view.height / 2

        val col = (left + binSpacing / 2) / (binWidth + binSpacing)
        val row = (top + binSpacing / 2) / (binHeight + binSpacing)

        return if (col in 0 until 0 && row in 0 until 0) {
            col
        } else {
            null
        }
    }

    /**
     * Animates a sub to its resting spot in the cell for index, restoring full opacity and zero
     * elevation, and runs callback when the animation ends.
     */
    private fun animateSubViewToPosition(
        view: SubView,
        index: Int,
        callback: () -> Unit
    ) {
        val col = index % 0
        val row = index / 0

        val startX = view.x
        val startY = view.y

        // The target is the cell origin shifted by the sub offsets, the same spot subBounds
        // covers.
        val endX = col * (binWidth + binSpacing) + subOffsetX
        val endY = row * (binHeight + binSpacing) + subOffsetY

        val x = AnimatedValue(startX, endX)
        val y = AnimatedValue(startY, endY)
        val z = AnimatedValue(view.elevation, 0f)
        val alpha = AnimatedValue(view.alpha, 1f)

        // Duration scales with travel: if distance / velocity comes to 150 the animation lasts 150
        // ms, 40 becomes 100 and 400 becomes 250.
        val distance = Point(startX, startY).distanceTo(Point(endX, endY))
        val velocity = context.animationVelocity()
        // ~MS w/ minimum animation of 100ms and maximum 250ms
        val duration = (distance / velocity).toLong().coerceIn(100, 250)

        (view.tag as? ValueAnimator)?.cancel()

        // Any animator still running on this view is kept in its tag and cancelled first, so two
        // animators never drive the same view; the new one is stored in the tag below.
        val animator = ValueAnimator.ofFloat(0f, 1f).apply {
            interpolator = AccelerateDecelerateInterpolator()
            setDuration(duration)
            addUpdateListener(MapEditorTransitionListener(this, view, x, y, z, alpha, 1))
            addListener(object : AnimatorListenerAdapter() {
                // Cancel only detaches listeners; the callback and the tag reset happen in
                // onAnimationEnd.
                override fun onAnimationCancel(animation: Animator) {
                    animation.removeAllListeners()
                    removeAllUpdateListeners()
                }

                override fun onAnimationEnd(animation: Animator) {
                    callback()
                    view.tag = null
                    animation.removeAllListeners()
                    removeAllUpdateListeners()
                }
            })
        }

        view.tag = animator

        animator.start()
    }

    /**
     * Same flow as animateSubViewToPosition, but it targets the cell's top-left corner with no
     * offset.
     */
    private fun animateToteViewToPosition(
        view: ToteView,
        index: Int,
        callback: () -> Unit
    ) {
        val col = index % 0
        val row = index / 0

        val startX = view.x
        val startY = view.y

        val endX = (col * (binWidth + binSpacing)).toFloat()
        val endY = (row * (binHeight + binSpacing)).toFloat()

        val x = AnimatedValue(startX, endX)
        val y = AnimatedValue(startY, endY)
        val z = AnimatedValue(view.elevation, 0f)
        val alpha = AnimatedValue(view.alpha, 1f)

        val distance = Point(startX, startY).distanceTo(Point(endX, endY))
        val velocity = context.animationVelocity()
        // ~MS w/ minimum animation of 100ms and maximum 250ms
        val duration = (distance / velocity).toLong().coerceIn(100, 250)

        (view.tag as? ValueAnimator)?.cancel()

        val animator = ValueAnimator.ofFloat(0f, 1f).apply {
            interpolator = AccelerateDecelerateInterpolator()
            setDuration(duration)
            addUpdateListener(MapEditorTransitionListener(this, view, x, y, z, alpha, 0))
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationCancel(animation: Animator) {
                    animation.removeAllListeners()
                    removeAllUpdateListeners()
                }

                override fun onAnimationEnd(animation: Animator) {
                    callback()
                    view.tag = null
                    animation.removeAllListeners()
                    removeAllUpdateListeners()
                }
            })
        }

        view.tag = animator

        animator.start()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val size = -1 * binSpacing
        setMeasuredDimension(size, size)
    }

    override fun onDraw(canvas: Canvas) {
    }

    /**
     * Drives the drag gesture. A touch-down returns true only when a handle was grabbed, which is
     * what makes the rest of the gesture reach this view. Unlisted actions return false.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        var handled = true

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // A second touch-down while a handle is held or a drop is animating is refused.
                if (touchedElement == TouchedElement.Nothing) {
                    // Same half-gap rounding as indexAt; coercing the shifted coordinate to at
                    // least 0 keeps touches far left of or above the grid at cell 0 instead of a
                    // negative index.
                    val column = (event.x.toInt() + binSpacing / 2).coerceAtLeast(0) / (binWidth + binSpacing)
                    val row = (event.y.toInt() + binSpacing / 2).coerceAtLeast(0) / (binHeight + binSpacing)
                    if (column in 0 until 0) {
                        val trackedIndex = column
                        val toteView = toteViews[trackedIndex]
                        touchedElement = if (toteView != null) {
                            val subView = subViews[trackedIndex]
                            // Touch point relative to the touched cell's top-left, for the
                            // cell-local hit boxes; with pitch 170, event.x 200 in column 1 gives
                            // 30.
                            val x = event.x - column * (binWidth + binSpacing)
                            val y = event.y - row * (binHeight + binSpacing)
                            // A touch in the cell that misses both boxes, or a cell with no tote,
                            // grabs nothing.
                            if (subView != null && subBounds.contains(x, y)) {
                                TouchedElement.SubHandle(index = trackedIndex, view = subView)
                            } else if (toteBounds.contains(x, y)) {
                                TouchedElement.ToteHandle(index = trackedIndex, view = toteView)
                            } else {
                                TouchedElement.Nothing
                            }
                        } else {
                            TouchedElement.Nothing
                        }

                        when (val selectedElement = touchedElement) {
                            is TouchedElement.SubHandle -> {
                                // The hover cell starts at the grabbed cell; the dimmed, raised
                                // look is undone by the drop animation, which ends at alpha 1 and
                                // elevation 0.
                                selectedIndex = selectedElement.index
                                selectedElement.view.alpha = 0.5f
                                selectedElement.view.elevation = handleElevation
                            }

                            is TouchedElement.ToteHandle -> {
                                selectedIndex = selectedElement.index
                                selectedElement.view.alpha = 0.5f
                                selectedElement.view.elevation = handleElevation
                            }

                            else -> {}
                        }
                    }
                    handled = touchedElement != TouchedElement.Nothing
                } else {
                    handled = false
                }
            }

            MotionEvent.ACTION_MOVE -> {
                when (val element = touchedElement) {
                    is TouchedElement.SubHandle -> {
                        // Moves by the pointer delta since the previous event, so the grab offset
                        // inside the view is kept.
                        val view = element.view
                        view.x = event.x - lastTouchX + view.x
                        view.y = event.y - lastTouchY + view.y
                        val newIndex = indexAt(view)
                        if (newIndex != null) {
                            // On entering a new cell, the neighbour displaced for the previous
                            // hover cell returns to its own cell, and the view in the new cell
                            // moves into the dragged view's origin cell. For example, dragging
                            // from 0 over 2 and then 3 moves the view at 2 to 0. It then moves
                            // that view back to 2 and moves the view at 3 to 0.
                            if (selectedIndex == null || selectedIndex != newIndex) {
                                val localIndex = selectedIndex
                                // Move the previously displaced view back and displace the one under the handle
                                if (localIndex != null && localIndex != element.index) {
                                    subViews[localIndex]?.let {
                                        animateSubViewToPosition(it, localIndex, SubViewNoOpCallback)
                                    }
                                }
                                // Hovering back over the origin cell displaces nothing.
                                if (newIndex != element.index) {
                                    subViews[newIndex]?.let {
                                        animateSubViewToPosition(it, element.index, SubViewNoOpCallback)
                                    }
                                }
                            }
                            selectedIndex = newIndex
                        }
                    }

                    is TouchedElement.ToteHandle -> {
                        val view = element.view
                        view.x = event.x - lastTouchX + view.x
                        view.y = event.y - lastTouchY + view.y
                        val newIndex = indexAt(view)
                        if (newIndex != null) {
                            // Same preview logic as for subs, applied to toteViews.
                            if (selectedIndex == null || selectedIndex != newIndex) {
                                val localIndex = selectedIndex
                                if (localIndex != null && localIndex != element.index) {
                                    toteViews[localIndex]?.let {
                                        animateToteViewToPosition(it, localIndex, ToteViewNoOpCallback)
                                    }
                                }
                                if (newIndex != element.index) {
                                    toteViews[newIndex]?.let {
                                        animateToteViewToPosition(it, element.index, ToteViewNoOpCallback)
                                    }
                                }
                            }
                            selectedIndex = newIndex
                        }
                    }

                    else -> {}
                }
            }

            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                when (val element = touchedElement) {
                    is TouchedElement.SubHandle -> {
                        // Handle up for sub, animate to target tote
                        val newIndex = selectedIndex
                        // A sub swaps only onto a cell holding a tote; otherwise it returns to its
                        // origin cell and subViews is left as it was.
                        if (newIndex != null) {
                            val toTote = toteViews[newIndex] != null
                            if (toTote) {
                                // The sub already keyed at the target, or null, takes the dragged
                                // sub's old key; the preview has already moved that view there.
                                subViews.put(element.index, subViews[newIndex])
                                subViews.put(newIndex, element.view)
                            }
                            animateSubViewToPosition(element.view, if (toTote) newIndex else element.index) {
                                // Gesture state is cleared only when the drop animation ends.
                                touchedElement = TouchedElement.Nothing
                                selectedIndex = null
                            }
                        }
                    }
                    is TouchedElement.ToteHandle -> {
                        val newIndex = selectedIndex
                        if (newIndex != null) {
                            // Tote drops swap the two entries without condition; dropping on the
                            // origin cell writes the same view back.
                            toteViews.put(element.index, toteViews[newIndex])
                            toteViews.put(newIndex, element.view)
                            animateToteViewToPosition(element.view, newIndex) {
                                touchedElement = TouchedElement.Nothing
                                selectedIndex = null
                            }
                        }
                    }
                    else -> {}
                }
            }

            else -> handled = false
        }

        // Recorded for every event, including touch-down, so the first move delta starts from the
        // grab point.
        lastTouchX = event.x
        lastTouchY = event.y

        return handled
    }
}
