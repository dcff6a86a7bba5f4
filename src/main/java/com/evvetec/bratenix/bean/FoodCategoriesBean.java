/*
 * Wraps a required, non-null list of FoodCategoryBean items for passing through an Android Parcel.
 * writeToParcel writes the element count, then each item inline through FoodCategoryBean's own
 * writeToParcel. Creator.createFromParcel reads the count and rebuilds that many items with
 * FoodCategoryBean.CREATOR. There is no null flag, so an empty list is written as a single 0.
 */
package com.evvetec.bratenix.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FoodCategoriesBean implements Parcelable {
    public static final Parcelable.Creator<FoodCategoriesBean> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<FoodCategoriesBean> {
        @Override
        public final FoodCategoriesBean createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int count = parcel.readInt();
            // The list is presized to the count it read. The loop reads exactly that many items,
            // so the nested reader must consume precisely what each item wrote.
            ArrayList arrayList = new ArrayList(count);
            for (int i = 0; i != count; i++) {
                arrayList.add(FoodCategoryBean.CREATOR.createFromParcel(parcel));
            }
            return new FoodCategoriesBean(arrayList);
        }

        @Override
        public final FoodCategoriesBean[] newArray(int size) {
            return new FoodCategoriesBean[size];
        }
    }

    @NotNull
    public final List<FoodCategoryBean> list;

    public FoodCategoriesBean(@NotNull List<FoodCategoryBean> list) {
        // A null list is rejected at construction, which is why hashCode and writeToParcel never
        // check for null.
        Intrinsics.checkNotNullParameter(list, "list");
        this.list = list;
    }

    @NotNull
    public final List<FoodCategoryBean> getList() {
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
        if (!(obj instanceof FoodCategoriesBean)) {
            return false;
        }
        FoodCategoriesBean foodCategoriesBean = (FoodCategoriesBean) obj;
        if (Intrinsics.areEqual(this.list, foodCategoriesBean.list)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // The list is never null here, so its hashCode is used directly.
        return this.list.hashCode();
    }

    @NotNull
    public String toString() {
        return "FoodCategoriesBean(list=" + this.list + ')';
    }

    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        List<FoodCategoryBean> list = this.list;
        out.writeInt(list.size());
        for (FoodCategoryBean foodCategoryBean : list) {
            foodCategoryBean.writeToParcel(out, flags);
        }
    }
}
