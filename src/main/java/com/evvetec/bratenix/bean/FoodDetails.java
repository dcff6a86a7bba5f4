/*
 * Serializable record for one food item: int id, order and pid; text fields res, title and pname;
 * and local_img. All fields are mutable through setters, and FoodDetailsListBean carries instances
 * through a Parcel by Java serialization.
 */
package com.evvetec.bratenix.bean;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FoodDetails implements Serializable {
    public int id;

    /**
     * This is the only field allowed to be null. It starts null and its setter accepts null,
     * unlike res, title and pname, which start empty and reject null.
     */
    @Nullable
    public String local_img;
    /**
     * A plain int that defaults to 0. No method in this class reads it apart from its getter.
     */
    public int order;
    public int pid;

    @NotNull
    public String res = "";

    @NotNull
    public String title = "";

    @NotNull
    public String pname = "";

    public final int getId() {
        return this.id;
    }

    @Nullable
    public final String getLocal_img() {
        return this.local_img;
    }

    public final int getOrder() {
        return this.order;
    }

    public final int getPid() {
        return this.pid;
    }

    @NotNull
    public final String getPname() {
        return this.pname;
    }

    @NotNull
    public final String getRes() {
        return this.res;
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setLocal_img(@Nullable String local_img) {
        this.local_img = local_img;
    }

    public final void setOrder(int order) {
        this.order = order;
    }

    public final void setPid(int pid) {
        this.pid = pid;
    }

    public final void setPname(@NotNull String pname) {
        Intrinsics.checkNotNullParameter(pname, "<set-?>");
        this.pname = pname;
    }

    public final void setRes(@NotNull String res) {
        Intrinsics.checkNotNullParameter(res, "<set-?>");
        this.res = res;
    }

    public final void setTitle(@NotNull String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }
}
