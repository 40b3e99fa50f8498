/*
 * Parcels a home navigation section: its strings, an optional list of HomeNavSectionItemWS
 * entries, an optional HomeNavImageWS and an optional Int. Unlike HomeNavSectionItemWS, items come
 * before image here, and createFromParcel reads in exactly this order, so the two classes' layouts
 * are not interchangeable.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

/**
 * items defaults to null, so callers may omit it; every other parameter has no default and must be
 * passed.
 */
data class HomeNavSectionWS(val path : String?,
                            val query : String?,
                            val sort : String?,
                            val category : String?,
                            val name : String?,
                            val items : List<HomeNavSectionItemWS>? = null,
                            val image : HomeNavImageWS?,
                            val listType : Int?) : Parcelable {

    @Suppress("unused")
    companion object CREATOR : Parcelable.Creator<HomeNavSectionWS> {
        override fun createFromParcel(parcel: Parcel): HomeNavSectionWS {
            val path = parcel.readString()
            val query = parcel.readString()
            val sort = parcel.readString()
            val category = parcel.readString()
            val name = parcel.readString()
            // Items are a flag, a count, and then each item's full recursive layout, read back
            // through HomeNavSectionItemWS.createFromParcel.
            val items = parcel.readInt().let { if (it == 0) null else { val length = parcel.readInt()
                val localItems = ArrayList<HomeNavSectionItemWS>(length)
                var localI = 0
                while(localI != length)
                    localItems.add(HomeNavSectionItemWS.createFromParcel(parcel)).also { localI++ }
                localItems
            }}
            // The image flag is read only after every item, including all nested children, has
            // been consumed.
            val image = parcel.readInt().let { if (it == 0) null else HomeNavImageWS.createFromParcel(parcel) }
            val listType = parcel.readInt().let { if (it == 0) null else parcel.readInt() }
            return HomeNavSectionWS(path, query, sort, category, name, items, image, listType)
        }

        override fun newArray(size: Int): Array<HomeNavSectionWS?> {
            return arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(path)
            writeString(query)
            writeString(sort)
            writeString(category)
            writeString(name)
            items.also { if (it == null) writeInt(0) else { writeInt(1)
                writeInt(it.size)
                for(item in it) item.writeToParcel(out, flags) } }
            image.also { if (it == null) writeInt(0) else { writeInt(1)
                it.writeToParcel(out, flags) } }
            // listType = 2 is written as 1, 2, and null writes only 0.
            listType.also { if (it == null) writeInt(0) else { writeInt(1)
                writeInt(it) } }
        }
    }
}
