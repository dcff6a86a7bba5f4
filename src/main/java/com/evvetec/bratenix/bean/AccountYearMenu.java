/*
 * Carries an optional list of AccountYearMenuBean groups through an Android Parcel. Unlike
 * AccountMenu, the elements are not written as Java-serialized objects. Each one is written by its
 * own writeToParcel and read back by AccountYearMenuBean.CREATOR, so the nested fields sit inline
 * in the same parcel. No per-element length is recorded, so each element's write and read must
 * consume exactly the same fields, or every later element is misread.
 */
package com.evvetec.bratenix.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AccountYearMenu implements Parcelable {
    public static final Parcelable.Creator<AccountYearMenu> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<AccountYearMenu> {
        @Override
        public final AccountYearMenu createFromParcel(Parcel parcel) {
            ArrayList arrayList;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The layout is flag 0 for null; otherwise flag 1, the count, then the elements. For
            // example, two groups write 1, 2, then group one's fields, then group two's fields.
            if (parcel.readInt() == 0) {
                arrayList = null;
            } else {
                int count = parcel.readInt();
                arrayList = new ArrayList(count);
                for (int i = 0; i != count; i++) {
                    arrayList.add(AccountYearMenuBean.CREATOR.createFromParcel(parcel));
                }
            }
            return new AccountYearMenu(arrayList);
        }

        @Override
        public final AccountYearMenu[] newArray(int size) {
            return new AccountYearMenu[size];
        }
    }

    @Nullable
    public final List<AccountYearMenuBean> list;

    public AccountYearMenu(@Nullable List<AccountYearMenuBean> list) {
        this.list = list;
    }

    @Nullable
    public final List<AccountYearMenuBean> getList() {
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
        if (!(obj instanceof AccountYearMenu)) {
            return false;
        }
        AccountYearMenu accountYearMenu = (AccountYearMenu) obj;
        if (Intrinsics.areEqual(this.list, accountYearMenu.list)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        List<AccountYearMenuBean> list = this.list;
        // A null list hashes to 0, so the result agrees with equals.
        if (list == null) {
            return 0;
        }
        return list.hashCode();
    }

    @NotNull
    public String toString() {
        return "AccountYearMenu(list=" + this.list + ')';
    }

    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        List<AccountYearMenuBean> list = this.list;
        if (list == null) {
            out.writeInt(0);
            return;
        }
        out.writeInt(1);
        out.writeInt(list.size());
        for (AccountYearMenuBean accountYearMenuBean : list) {
            // The caller's flags are passed down unchanged, so the nested element sees the same
            // write context.
            accountYearMenuBean.writeToParcel(out, flags);
        }
    }
}
