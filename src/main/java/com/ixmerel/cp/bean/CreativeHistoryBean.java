/*
 * Stores one history record as a Room row in the creative_history table and lets it pass between
 * Android components as a Parcelable. All fields are final and set once by the single constructor,
 * which both Room and the parcel creator go through. Identity is the pair of type id and time
 * string, the same as the table's composite primary key, so two records with equal keys but
 * different content, prompt or example index compare equal.
 */
package com.ixmerel.cp.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

import java.util.Objects;

@Entity(tableName = "creative_history",
        primaryKeys = { "type_id", "time" })
public class CreativeHistoryBean implements Parcelable {

    @ColumnInfo(name = "type_id")
    public final int typeId;

    @NonNull
    @ColumnInfo(name = "time") // 日期 ： 年月日时分
    public final String time;

    @ColumnInfo(name = "content")
    public final String content;

    @ColumnInfo(name = "prompt")
    public final String prompt;

    @ColumnInfo(name = "example_index")
    public final int exampleIndex;

    public CreativeHistoryBean(int typeId, String time, String content, String prompt, int exampleIndex) {
        this.typeId = typeId;
        this.time = time;
        this.content = content;
        this.prompt = prompt;
        this.exampleIndex = exampleIndex;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CreativeHistoryBean that = (CreativeHistoryBean) o;
        return typeId == that.typeId && time.equals(that.time);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so records that are equal always land
        // in the same hash bucket.
        return Objects.hash(typeId, time);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the five fields in constructor order. CREATOR reads them back by position, so
        // adding or reordering a field means changing both methods together, or values land in the
        // wrong slots.
        dest.writeInt(this.typeId);
        dest.writeString(this.time);
        dest.writeString(this.content);
        dest.writeString(this.prompt);
        dest.writeInt(this.exampleIndex);
    }

    public static final Creator<CreativeHistoryBean> CREATOR = new Creator<CreativeHistoryBean>() {
        @Override
        public CreativeHistoryBean createFromParcel(Parcel source) {
            return new CreativeHistoryBean(source.readInt(), source.readString(), source.readString(), source.readString(), source.readInt());
        }

        @Override
        public CreativeHistoryBean[] newArray(int size) {
            return new CreativeHistoryBean[size];
        }
    };
}
