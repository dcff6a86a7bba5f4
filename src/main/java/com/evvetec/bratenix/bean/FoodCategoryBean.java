/*
 * Describes one food category with an int id, two resource strings res and res1, a title and a
 * monicker, plus a mutable isChoice flag. writeToParcel writes id, res, res1, title and monicker
 * in that order, and Creator.createFromParcel reads them back in the same order straight into the
 * constructor's arguments. isChoice is left out of the parcel, equals, hashCode and toString. A
 * copy rebuilt from a parcel therefore always starts with isChoice false, and two beans that
 * differ only in that flag compare equal.
 */
package com.evvetec.bratenix.bean;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FoodCategoryBean implements Parcelable {
    public static final Parcelable.Creator<FoodCategoryBean> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<FoodCategoryBean> {
        @Override
        public final FoodCategoryBean createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates the reads left to right, which matches the constructor order (id,
            // res, res1, title, monicker). Swapping two arguments would silently put one string
            // into another's field.
            return new FoodCategoryBean(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final FoodCategoryBean[] newArray(int size) {
            return new FoodCategoryBean[size];
        }
    }

    public int id;

    @NotNull
    public String monicker;

    @NotNull
    public String res;

    @NotNull
    public String res1;
    /**
     * Defaults to false and changes only through setIsChoice. It is outside equals and hashCode,
     * so toggling it never changes the bean's hash.
     */
    public boolean isChoice;

    @NotNull
    public String title;

    public FoodCategoryBean(int id, @NotNull String res, @NotNull String res1, @NotNull String title, @NotNull String monicker) {
        Intrinsics.checkNotNullParameter(res, "res");
        Intrinsics.checkNotNullParameter(res1, "res1");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(monicker, "monicker");
        this.id = id;
        this.res = res;
        this.res1 = res1;
        this.title = title;
        this.monicker = monicker;
    }

    public final int getId() {
        return this.id;
    }

    @NotNull
    public final String getMonicker() {
        return this.monicker;
    }

    @NotNull
    public final String getRes() {
        return this.res;
    }

    @NotNull
    public final String getRes1() {
        return this.res1;
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }

    public final boolean isChoice() {
        return this.isChoice;
    }

    public final void setIsChoice(boolean isChoice) {
        this.isChoice = isChoice;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FoodCategoryBean)) {
            return false;
        }
        FoodCategoryBean foodCategoryBean = (FoodCategoryBean) obj;
        if (this.id != foodCategoryBean.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.res, foodCategoryBean.res)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.res1, foodCategoryBean.res1)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, foodCategoryBean.title)) {
            return false;
        }
        if (Intrinsics.areEqual(this.monicker, foodCategoryBean.monicker)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Combines the five parcelled fields with the 31 multiplier in constructor order. For
        // example, id 2 with all four string hashes 0 gives 2*31^4 = 1847042.
        return (((((((this.id * 31) + this.res.hashCode()) * 31) + this.res1.hashCode()) * 31) + this.title.hashCode()) * 31) + this.monicker.hashCode();
    }

    @NotNull
    public String toString() {
        return "FoodCategoryBean(id=" + this.id + ", res=" + this.res + ", res1=" + this.res1 + ", title=" + this.title + ", monicker=" + this.monicker + ')';
    }

    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.id);
        out.writeString(this.res);
        out.writeString(this.res1);
        out.writeString(this.title);
        out.writeString(this.monicker);
    }
}
