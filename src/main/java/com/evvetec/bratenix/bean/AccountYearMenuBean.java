/*
 * Groups a list of AccountMenuBean entries under two text values, times and moneys, and moves the
 * whole group through an Android Parcel. The parcel layout is times, moneys, a 0/1 null flag for
 * the list, then the count and each entry written with Java serialization. createFromParcel reads
 * them back in that same order and passes them to the constructor. This type is also nested inline
 * inside AccountYearMenu parcels, so any change to this layout changes that one too.
 */
package com.evvetec.bratenix.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AccountYearMenuBean implements Parcelable {
    public static final Parcelable.Creator<AccountYearMenuBean> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<AccountYearMenuBean> {
        @Override
        public final AccountYearMenuBean createFromParcel(Parcel parcel) {
            ArrayList arrayList;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The writer always puts non-null strings here, because both fields are checked on
            // construction. A null read would fail the constructor's not-null check.
            String times = parcel.readString();
            String moneys = parcel.readString();
            if (parcel.readInt() == 0) {
                arrayList = null;
            } else {
                int count = parcel.readInt();
                arrayList = new ArrayList(count);
                for (int i = 0; i != count; i++) {
                    arrayList.add(parcel.readSerializable());
                }
            }
            return new AccountYearMenuBean(times, moneys, arrayList);
        }

        @Override
        public final AccountYearMenuBean[] newArray(int size) {
            return new AccountYearMenuBean[size];
        }
    }

    @Nullable
    public final List<AccountMenuBean> list;

    /**
     * This field and times are public and mutable with no setter, and both feed hashCode. Changing
     * them after the object is stored in a hash-based collection leaves it filed under its old
     * hash.
     */
    @NotNull
    public String moneys;

    @NotNull
    public String times;

    public AccountYearMenuBean(@NotNull String times, @NotNull String moneys, @Nullable List<AccountMenuBean> list) {
        Intrinsics.checkNotNullParameter(times, "times");
        Intrinsics.checkNotNullParameter(moneys, "moneys");
        this.times = times;
        this.moneys = moneys;
        this.list = list;
    }

    @NotNull
    public final String getMoneys() {
        return this.moneys;
    }

    @NotNull
    public final String getTimes() {
        return this.times;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountYearMenuBean)) {
            return false;
        }
        AccountYearMenuBean accountYearMenuBean = (AccountYearMenuBean) obj;
        if (!Intrinsics.areEqual(this.times, accountYearMenuBean.times)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.moneys, accountYearMenuBean.moneys)) {
            return false;
        }
        if (Intrinsics.areEqual(this.list, accountYearMenuBean.list)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Fields are combined with the usual 31 multiplier: h = (times.hashCode()*31 +
        // moneys.hashCode())*31 + listHash, where a null list contributes 0. For example, field
        // hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026.
        int hashCode = ((this.times.hashCode() * 31) + this.moneys.hashCode()) * 31;
        List<AccountMenuBean> list = this.list;
        return hashCode + (list == null ? 0 : list.hashCode());
    }

    @NotNull
    public String toString() {
        return "AccountYearMenuBean(times=" + this.times + ", moneys=" + this.moneys + ", list=" + this.list + ')';
    }

    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.times);
        out.writeString(this.moneys);
        List<AccountMenuBean> list = this.list;
        if (list == null) {
            out.writeInt(0);
            return;
        }
        out.writeInt(1);
        out.writeInt(list.size());
        for (AccountMenuBean accountMenuBean : list) {
            out.writeSerializable(accountMenuBean);
        }
    }
}
