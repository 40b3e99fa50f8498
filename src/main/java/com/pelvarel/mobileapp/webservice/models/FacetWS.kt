/*
 * Moves a FacetWS, with its nested ValueWS list, across an Android Parcel. writeToParcel and
 * createFromParcel walk the fields in the same order. Each nullable Boolean, Int or list starts
 * with a presence int (0 for null, 1 otherwise), Booleans are stored as 1 or 0, and Strings use
 * Parcel's own null handling.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

data class FacetWS(val category: Boolean?,
                   val code : String?,
                   val multiSelect : Boolean?,
                   val name : String?,
                   val priority : Int?,
                   val values : List<ValueWS>?,
                   val visible : Boolean?
): Parcelable {

    @Suppress("unused")
    companion object CREATOR : Parcelable.Creator<FacetWS> {
        override fun createFromParcel(parcel: Parcel): FacetWS {
            // Any nonzero int after the flag reads as true.
            val category = parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 }
            val code = parcel.readString()
            val multiSelect = parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 }
            val name = parcel.readString()
            val priority = parcel.readInt().let { if (it == 0) null else parcel.readInt() }
            // A list is a flag, then a count, then each item with no per-item flag, so an empty
            // list comes back empty, not null.
            val values = parcel.readInt().let { if (it == 0) null else {
                val length = parcel.readInt()
                val localValues = ArrayList<ValueWS>(length)
                var localI = 0
                while(localI != length)
                    localValues.add(ValueWS.CREATOR.createFromParcel(parcel)).also { localI++ }
                localValues
            } }
            val visible = parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 }
            return FacetWS(category, code, multiSelect, name, priority, values, visible)
        }
        override fun newArray(size: Int): Array<FacetWS?> {
            return arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            category.also { if (it == null) writeInt(0) else { writeInt(1)
                writeInt(if(it) 1 else 0) } }
            writeString(code)
            multiSelect.also { if (it == null) writeInt(0) else { writeInt(1)
                writeInt(if(it) 1 else 0) } }
            writeString(name)
            priority.also { if (it == null) writeInt(0) else { writeInt(1)
                writeInt(it) } }
            values.also { if (it == null) writeInt(0) else { writeInt(1)
                writeInt(it.size)
                // For values = [a, b] this writes 1, then 2, then a's fields, then b's fields,
                // each in the layout ValueWS uses.
                for (item in it) item.writeToParcel(out, flags) } }
            visible.also { if (it == null) writeInt(0) else { writeInt(1)
                writeInt(if(it) 1 else 0) } }
        }
    }
}
