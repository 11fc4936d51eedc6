/*
 * A parcelable AI assistant with a category, a background resource, description lines, and a
 * prompt and answer. writeToParcel and the Parcel constructor must handle the fields in the same
 * order, and CREATOR rebuilds instances through that constructor.
 */
package com.ixmerel.cp.bean

import android.os.Parcel
import android.os.Parcelable

class AiAssistant(
    var id: Long,
    var categoryId: Int,
    var name: String,
    bgResourceId: Int,
    describeList: List<String>,
    var content: String,
    var prompt: String,
    var answer: String
) : Parcelable{

    /**
     * 背景，返回对应背景id用于动态设置背景
     */
    var bgResourceId : Int? = bgResourceId

    var describeList : MutableList<String> = ArrayList()
        /**
         * Copies the given list into this object's own ArrayList, so later changes to the caller's
         * list do not show here.
         */
        init {
            this.describeList.clear()
            this.describeList.addAll(describeList)
        }

    /**
     * Reads mirror writeToParcel's order exactly. The !! marks throw if a string or list comes
     * back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.createStringArrayList()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
    )

    override fun toString(): String {
        // prompt and answer are left out of the text.
        return "AiAssistant(id=$id, categoryId=$categoryId, name='$name', bgResourceId=$bgResourceId, describeList=$describeList, content='$content')"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeInt(categoryId)
        parcel.writeString(name)
        // A null background is written as 0, so it is read back as 0, not null.
        parcel.writeInt(bgResourceId ?: 0)
        parcel.writeStringList(describeList)
        parcel.writeString(content)
        parcel.writeString(prompt)
        parcel.writeString(answer)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AiAssistant> {
        override fun createFromParcel(parcel: Parcel): AiAssistant {
            return AiAssistant(parcel)
        }

        override fun newArray(size: Int): Array<AiAssistant?> {
            return arrayOfNulls(size)
        }
    }
}
