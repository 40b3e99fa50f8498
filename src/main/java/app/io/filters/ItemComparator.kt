/*
 * Compares two objects by a rule that caller picks. Each rule casts both arguments to the type it
 * expects, so a caller that does not match the objects being sorted throws ClassCastException.
 * Some rules compare fields directly, and others pass the pair to comparison functions in other
 * classes.
 */
package app.io.filters

import android.util.Range
import android.view.View
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasuredItem
import androidx.compose.ui.node.LayoutNode
import com.bazaarvoice.bvandroidsdk.ReviewHighlight
import com.bazaarvoice.bvandroidsdk.ReviewHighlights
import com.solraren.android.internal.util.g
import com.pelvarel.mobileapp.core.data.bag.model.addtobag.response.CartItem
import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.compareCartItems
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence
import com.newrelic.agent.android.AndroidAgentImpl
import com.newrelic.agent.android.api.common.TransactionData
import com.urbanairship.android.layout.widget.WeightlessLinearLayout
import com.urbanairship.messagecenter.Message
import java.io.File
import java.util.Comparator

// caller selects which of the comparisons below this instance performs
class ItemComparator(val caller: Int) : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int {
        // Any caller outside 0 to 14 removes underscores from each file name and reads the rest as
        // a Long, so "12_34" compares as 1234 and a non-numeric name compares as 0.
        return when(caller){
            // Swapping the arguments sorts files by name in descending order, so "b" comes before
            // "a".
            0 -> {
                (o2 as File).name.compareTo((o1 as File).name)
            }
            1 -> {
                // Only the first CrashlyticsReportPersistence.f characters of each name are
                // compared, and a shorter name makes substring throw
                // StringIndexOutOfBoundsException.
                val name1 = (o1 as File).name.substring(0, CrashlyticsReportPersistence.f)
                val name2 = (o2 as File).name.substring(0, CrashlyticsReportPersistence.f)
                name1.compareTo(name2)
            }
            2 -> {
                // The result comes from invoking g.b.c with both arguments and casting its return
                // value to Int.
                val intOffsetSize = g.b.c.invoke(o1, o2) as Int
                intOffsetSize
            }
            3 -> {
                // Items are ordered by index, ascending.
                val itemComparator = (o1 as LazyLayoutMeasuredItem).index.compareTo((o2 as LazyLayoutMeasuredItem).index)
                itemComparator
            }
            4 -> {
                val layoutNode1 = o1 as LayoutNode
                val layoutNode2 = o2 as LayoutNode
                // Orders by I.p.F ascending and falls back to comparing I() only when those values
                // are equal.
                if (layoutNode1.I.p.F == layoutNode2.I.p.F) {
                    layoutNode1.I().compareTo(layoutNode2.I())
                } else {
                    layoutNode1.I.p.F.compareTo(layoutNode2.I.p.F)
                }
            }
            5 -> {
                // Compares the spans (second minus first) of the two pairs: (2,7) has span 5 and
                // (1,3) has span 2, so the result is 5 - 2 = 3 and (2,7) sorts after (1,3).
                val z = (o2 as Pair<Int, Int>).second - o2.first
                    (o1 as Pair<Int, Int>).second - o1.first - z
            }
            // Compares the integers before the first colon by subtraction, so "10:x" against "3:y"
            // gives 7; a non-numeric prefix throws NumberFormatException.
            6 -> {
                (o1 as String).split(":")[0].toInt() - (o2 as String).split(":")[0].toInt()
            }
            7 -> {
                ReviewHighlights.a(o1 as ReviewHighlight, o2 as ReviewHighlight)
            }
            8 -> {
                AndroidAgentImpl.a(o1 as TransactionData, o2 as TransactionData)
            }
            9 -> {
                val compare =
                    o2 as Range<Int>
                // Sorts by upper bound descending, then by lower bound descending. For example,
                // o1=[1,5] against [2,8] has the smaller upper bound and yields 1, so [2,8] comes
                // first; equal ranges give 0.
                val comparePair = if ((o1 as Range<Int>).upper <= compare.upper) {
                    if (o1.upper < compare.upper) 1 else {
                        if (o1.lower <= compare.lower) {
                            if (o1.lower < compare.lower)
                                1
                            else
                                0
                        } else -1
                    }
                } else -1
                comparePair
            }
            10 -> {
                val compare =
                    o2 as Range<Int>
                val compareRange = if ((o1 as Range<Int>).upper <= compare.upper) {
                    if (o1.upper < compare.upper) 1 else {
                        // Uses the same descending order on upper bound as case 9, but breaks ties
                        // by lower bound ascending: [1,5] against [3,5] gives -1, so [1,5] comes
                        // first.
                        if (o1.lower >= compare.lower) {
                            if (o1.lower > compare.lower)
                                1
                            else
                                0
                        } else -1
                    }
                } else -1
                compareRange
            }
            11 -> {
                // Both views must carry WeightlessLinearLayout.LayoutParams, or the cast throws;
                // they are ordered by b.
                val value1 = ((o1 as View).layoutParams as WeightlessLinearLayout.LayoutParams).b
                val value2 = ((o2 as View).layoutParams as WeightlessLinearLayout.LayoutParams).b
                value1.compareTo(value2)
            }
            12 -> {
                // Same cast requirement as case 11, but the views are ordered by a.
                val value1 = ((o1 as View).layoutParams as WeightlessLinearLayout.LayoutParams).a
                val value2 = ((o2 as View).layoutParams as WeightlessLinearLayout.LayoutParams).a
                value1.compareTo(value2)
            }
            13 -> {
                // Messages with different d are ordered by d descending, and messages with equal d
                // fall back to a ascending.
                if ((o2 as Message).d == (o1 as Message).d) {
                    o1.a.compareTo(o2.a)
                } else {
                    o2.d.compareTo(o1.d)
                }
            }
            14 -> {
                // The ordering comes entirely from compareCartItems.
                compareCartItems(o1 as CartItem,o2 as CartItem)
            }
            else -> {
                ((o1 as File).name.replace("_", "").toLongOrNull() ?: 0L).compareTo((o2 as File).name.replace("_", "").toLongOrNull() ?: 0L)
            }
        }
    }
}
