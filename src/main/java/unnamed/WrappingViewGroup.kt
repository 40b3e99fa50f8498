/*
 * Lays children out in rows that wrap when the next child would exceed the view's width or the row
 * already holds maxItemsPerLine children. onMeasure measures each child at its natural size and
 * adds up row heights. onLayout replays the same row breaking on those measured sizes and hands
 * each finished row to layoutLine, which centres it horizontally, so it relies on onMeasure having
 * run first.
 */
package unnamed

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

public class WrappingViewGroup(
  context: Context,
  attrs: AttributeSet?,
  defStyleAttr: Int
) : ViewGroup(context, attrs, defStyleAttr) {
  var lineSpacing: Int = 0

  var itemSpacing: Int = 0

  /**
   * With the default 0, no row can take a child, so every child ends up on its own row.
   */
  var maxItemsPerLine: Int = 0

  // Places one row of views, centered horizontally within the available width
  fun layoutLine(
    usedSpace: Int,
    lineTop: Int,
    lineViews: ArrayList<View>
  ) {
    // Example: three 100-px views, itemSpacing 10 and usedSpace 400 give requiredSpace 320,
    // startXOffset 40 and left edges at 40, 150 and 260. A row wider than usedSpace gets a
    // negative offset and extends past both edges.
    val totalSpacing: Int = itemSpacing.times(lineViews.size.minus(1))
    var totalViewWidth: Int = 0
    lineViews.forEach(action = {
        v: View -> totalViewWidth = totalViewWidth.plus(v.measuredWidth)
    })
    val requiredSpace: Int = totalViewWidth.plus(totalSpacing)
    val remainingSpace: Int = usedSpace.minus(requiredSpace)
    val startXOffset: Int = remainingSpace / 2
    var currentX: Int = startXOffset
    lineViews.forEach(action = {
        v: View ->
        v.layout(currentX, lineTop, currentX.plus(v.measuredWidth), lineTop.plus(v.measuredHeight))
        currentX = currentX.plus(v.measuredWidth.plus(itemSpacing))
    })
  }

  public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int): Unit {
    val width: Int = MeasureSpec.getSize(widthMeasureSpec)
    var totalHeight: Int = 0
    var lineWidth: Int = 0
    var lineHeight: Int = 0
    var itemsInLine: Int = 0
    var i: Int = 0
    val childCount: Int = getChildCount()
    while (i < childCount) {
      val child: View = getChildAt(i)
      // UNSPECIFIED mode lets children report their natural size, not one limited to this
      // view's width.
      child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
      val childWidth: Int = child.getMeasuredWidth()
      val childHeight: Int = child.getMeasuredHeight()
      // itemsInLine.compareTo(0) is 1 once the row has a child and 0 for an empty row, so spacing
      // is added only between items.
      if (itemsInLine.compareTo(maxItemsPerLine).compareTo(0) < 0 && lineWidth.plus(childWidth).plus(itemSpacing.times(itemsInLine.compareTo(0))).compareTo(width) <= 0) {
        lineWidth = lineWidth.plus(childWidth).plus(itemSpacing.times(itemsInLine.compareTo(0)))
        lineHeight = Math.max(lineHeight, childHeight)
        itemsInLine = itemsInLine.plus(1)
      } else {
        // Closes the current row by adding its height plus lineSpacing, then starts a new row with
        // this child.
        totalHeight = totalHeight.plus(lineHeight.plus(lineSpacing))
        lineWidth = childWidth
        lineHeight = childHeight
        itemsInLine = 1
      }
      i++
    }

    // The last row is added without trailing lineSpacing; with no children the height stays 0.
    totalHeight = totalHeight.plus(lineHeight)
    setMeasuredDimension(width, resolveSize(totalHeight, heightMeasureSpec))
  }

  public override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int): Unit {
    val usedSpace: Int = getMeasuredWidth()
    var currentLine: ArrayList<View> = ArrayList()
    var lineWidth: Int = 0
    var lineTop: Int = 0
    var lineHeight: Int = 0
    var i: Int = 0
    val childCount: Int = getChildCount()
    while (i < childCount) {
      val child: View = getChildAt(i)
      val childWidth: Int = child.getMeasuredWidth()
      val childHeight: Int = child.getMeasuredHeight()
      // Rows break here on width or once the row holds maxItemsPerLine items, as in onMeasure.
      if (currentLine.size.compareTo(maxItemsPerLine) >= 0 || lineWidth.plus(childWidth).plus(if (currentLine.isNotEmpty()) itemSpacing else 0).compareTo(usedSpace) > 0) {
        layoutLine(usedSpace, lineTop, currentLine)
        lineTop = lineTop.plus(lineHeight).plus(lineSpacing)
        currentLine.clear()
        lineWidth = 0
        lineHeight = 0
      }
      currentLine.add(child)
      // After the add, size.compareTo(1) is 0 for the first child and 1 afterwards, so spacing
      // again counts only between items.
      lineWidth = lineWidth.plus(childWidth).plus(itemSpacing.times(currentLine.size.compareTo(1).compareTo(0)))
      lineHeight = Math.max(lineHeight, childHeight)
      i++
    }

    if (currentLine.isNotEmpty()) {
      layoutLine(usedSpace, lineTop, currentLine)
    }
  }
}
