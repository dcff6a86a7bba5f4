/*
 * Wraps a required list of FoodDetails so it can be sent through an Android Parcel. writeToParcel
 * writes the element count, then each element via Java serialization. Creator.createFromParcel
 * reads the count, then deserializes that many objects into a new list. Unlike AccountMenu there
 * is no null flag, because the constructor rejects a null list.
 */
package com.evvetec.bratenix.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FoodDetailsListBean implements Parcelable {
    public static final Parcelable.Creator<FoodDetailsListBean> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<FoodDetailsListBean> {
        @Override
        public final FoodDetailsListBean createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int count = parcel.readInt();
            // For example, a list of three items was written as 3 followed by three serialized
            // objects, so this loop runs three times. A count of 0 gives an empty list.
            ArrayList arrayList = new ArrayList(count);
            for (int i = 0; i != count; i++) {
                arrayList.add(parcel.readSerializable());
            }
            return new FoodDetailsListBean(arrayList);
        }

        @Override
        public final FoodDetailsListBean[] newArray(int size) {
            return new FoodDetailsListBean[size];
        }
    }

    @NotNull
    public final List<FoodDetails> list;

    public FoodDetailsListBean(@NotNull List<FoodDetails> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.list = list;
    }

    @NotNull
    public final List<FoodDetails> getList() {
        return this.list;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FoodDetailsListBean)) {
            return false;
        }
        FoodDetailsListBean foodDetailsListBean = (FoodDetailsListBean) obj;
        if (Intrinsics.areEqual(this.list, foodDetailsListBean.list)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Delegates to the list. FoodDetails defines no equals, so elements compare by identity,
        // and a copy rebuilt from a parcel holds new element objects that compare unequal to the
        // original unless the list is empty.
        return this.list.hashCode();
    }

    @NotNull
    public String toString() {
        return "FoodDetailsListBean(list=" + this.list + ')';
    }

    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        List<FoodDetails> list = this.list;
        out.writeInt(list.size());
        for (FoodDetails foodDetails : list) {
            out.writeSerializable(foodDetails);
        }
    }
}
