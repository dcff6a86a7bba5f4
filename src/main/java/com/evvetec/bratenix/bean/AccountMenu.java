/*
 * Wraps an optional list of AccountMenuBean records so it can be passed through an Android Parcel.
 * writeToParcel and Creator.createFromParcel share one layout: an int flag (0 for a null list, 1
 * otherwise), then the element count, then each element written with Java serialization. The
 * reader must consume the fields in exactly the order the writer produced them. Equality and
 * hashing depend only on the list.
 */
package com.evvetec.bratenix.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AccountMenu implements Parcelable {
    /**
     * Android finds this static field by name when it rebuilds instances, so it must stay public
     * and be named CREATOR.
     */
    public static final Parcelable.Creator<AccountMenu> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<AccountMenu> {
        @Override
        public final AccountMenu createFromParcel(Parcel parcel) {
            ArrayList arrayList;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // A flag of 0 means the writer had a null list. An empty list still writes 1 followed
            // by a count of 0, so null and empty come back as distinct values.
            if (parcel.readInt() == 0) {
                arrayList = null;
            } else {
                int count = parcel.readInt();
                arrayList = new ArrayList(count);
                for (int i = 0; i != count; i++) {
                    // Each element comes back as a new object built by Java deserialization,
                    // matching writeSerializable in writeToParcel.
                    arrayList.add(parcel.readSerializable());
                }
            }
            return new AccountMenu(arrayList);
        }

        @Override
        public final AccountMenu[] newArray(int size) {
            return new AccountMenu[size];
        }
    }

    @Nullable
    public final List<AccountMenuBean> list;

    public AccountMenu(@Nullable List<AccountMenuBean> list) {
        this.list = list;
    }

    @Nullable
    public final List<AccountMenuBean> getList() {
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
        if (!(obj instanceof AccountMenu)) {
            return false;
        }
        AccountMenu accountMenu = (AccountMenu) obj;
        if (Intrinsics.areEqual(this.list, accountMenu.list)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        List<AccountMenuBean> list = this.list;
        // A null list hashes to 0, which agrees with equals, where two null lists compare equal
        // through the null-safe areEqual.
        if (list == null) {
            return 0;
        }
        return list.hashCode();
    }

    @NotNull
    public String toString() {
        return "AccountMenu(list=" + this.list + ')';
    }

    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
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
