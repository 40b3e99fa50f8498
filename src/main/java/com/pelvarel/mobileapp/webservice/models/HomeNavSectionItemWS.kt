/*
 * Parcels a home navigation entry that may hold an image and a list of child entries of its own
 * type, so a whole tree is written depth first and rebuilt by recursion. Strings use Parcel's null
 * handling, while the nullable image, Int and list each get a presence int (0 for null). The read
 * order mirrors the write order exactly.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

data class HomeNavSectionItemWS(val name : String,
                                val path : String?,
                                val query : String?,
                                val sort : String?,
                                val image : HomeNavImageWS?,
                                val url : String?,
                                val category : String?,
                                val listType : Int?,
                                val items : List<HomeNavSectionItemWS>?) : Parcelable {

    @Suppress("unused")
    companion object CREATOR : Parcelable.Creator<HomeNavSectionItemWS> {
        override fun createFromParcel(parcel: Parcel): HomeNavSectionItemWS {
            // name is non-null and always written, so the !! holds for parcels produced by
            // writeToParcel. Any other source that leaves a null at this position throws here.
            val name = parcel.readString()!!
            val path = parcel.readString()
            val query = parcel.readString()
            val sort = parcel.readString()
            val image = parcel.readInt().let { if (it == 0) null else HomeNavImageWS.createFromParcel(parcel) }
            val url = parcel.readString()
            val category = parcel.readString()
            val listType = parcel.readInt().let { if (it == 0) null else parcel.readInt() }
            val items = parcel.readInt().let { if (it == 0) null else {
                val length = parcel.readInt()
                val localItems = ArrayList<HomeNavSectionItemWS>(length)
                var localI = 0
                while (localI != length)
                    // Recurses for each child, consuming its full subtree before the next sibling
                    // is read.
                    localItems.add(HomeNavSectionItemWS.createFromParcel(parcel)).also { localI++ }
                localItems
            } }
            return HomeNavSectionItemWS(name, path, query, sort, image, url, category, listType, items)
        }
        override fun newArray(size: Int): Array<HomeNavSectionItemWS?> {
            return arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(name)
            writeString(path)
            writeString(query)
            writeString(sort)
            image.also { if (it == null) writeInt(0) else { writeInt(1)
                it.writeToParcel(out, flags) } }
            writeString(url)
            writeString(category)
            listType.also { if (it == null) writeInt(0) else { writeInt(1)
                writeInt(it) } }
            items.also { if (it == null) writeInt(0) else { writeInt(1)
                writeInt(it.size)
                // A parent with two leaf children writes 1, then 2, then child one's fields ending
                // in 0 for its items, then child two's fields the same way.
                for (item in it) item.writeToParcel(out, flags) } }
        }
    }
}
