package com.pelvarel.mobileapp.widgets

import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Wraps a list adapter and puts section headers between its items: each Section names the
 * position in the inner list before which its header (the layout sectionResourceId, its title in
 * the text view textResourceId) stands. The inner adapter's changes are passed on as a full
 * refresh.
 */
class SimpleSectionedRecyclerViewAdapter(
    context: Context,
    private val sectionResourceId: Int,
    private val textResourceId: Int,
    private val baseAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val layoutInflater = LayoutInflater.from(context)
    private var valid = true
    // keyed by the header's position in this adapter
    private val sections = SparseArray<Section>()

    init {
        baseAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                valid = baseAdapter.itemCount > 0
                notifyDataSetChanged()
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = onChanged()

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = onChanged()

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = onChanged()

            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = onChanged()
        })
    }

    /** A header standing before the inner adapter's item firstPosition. */
    class Section(val firstPosition: Int, val title: CharSequence?) {
        internal var sectionedPosition = 0
    }

    class SectionViewHolder(view: View, textResourceId: Int) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(textResourceId)
    }

    /** Replaces the headers; they are placed in the order of their first positions. */
    fun setSections(newSections: Array<Section>) {
        sections.clear()
        newSections.sortedBy { it.firstPosition }.forEachIndexed { offset, section ->
            section.sectionedPosition = section.firstPosition + offset
            sections.append(section.sectionedPosition, section)
        }
        notifyDataSetChanged()
    }

    fun isSectionHeaderPosition(position: Int): Boolean = sections.get(position) != null

    /** The inner adapter's position of the item at this adapter's position (NO_POSITION for a header). */
    fun sectionedPositionToPosition(sectionedPosition: Int): Int {
        if (isSectionHeaderPosition(sectionedPosition)) return RecyclerView.NO_POSITION
        var offset = 0
        for (i in 0 until sections.size()) {
            if (sections.valueAt(i).sectionedPosition > sectionedPosition) break
            offset--
        }
        return sectionedPosition + offset
    }

    override fun getItemCount(): Int = if (valid) baseAdapter.itemCount + sections.size() else 0

    override fun getItemViewType(position: Int): Int =
        if (isSectionHeaderPosition(position)) SECTION_TYPE
        else baseAdapter.getItemViewType(sectionedPositionToPosition(position)) + 1

    override fun getItemId(position: Int): Long =
        if (isSectionHeaderPosition(position)) (Int.MAX_VALUE - sections.indexOfKey(position)).toLong()
        else baseAdapter.getItemId(sectionedPositionToPosition(position))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == SECTION_TYPE) {
            SectionViewHolder(layoutInflater.inflate(sectionResourceId, parent, false), textResourceId)
        } else {
            baseAdapter.onCreateViewHolder(parent, viewType - 1)
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (isSectionHeaderPosition(position)) {
            (holder as SectionViewHolder).title.text = sections.get(position).title
        } else {
            baseAdapter.onBindViewHolder(holder, sectionedPositionToPosition(position))
        }
    }

    companion object {
        private const val SECTION_TYPE = 0
    }
}
