/*
 * Holds one account entry as mutable fields: two int identifiers, aId and pid, and seven text
 * fields, including money, unitPrice and buyNumber, which are kept as strings rather than numbers.
 * It implements Serializable and is carried inside AccountMenu and AccountYearMenuBean by
 * Parcel.writeSerializable, so every field travels through Java serialization. String fields start
 * as empty strings and their setters reject null through Kotlin's not-null parameter check, so the
 * getters never return null for them.
 */
package com.evvetec.bratenix.bean;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AccountMenuBean implements Serializable {
    /**
     * Defaults to 0, like pid, until its setter assigns a value.
     */
    public int aId;

    @NotNull
    public String res = "";

    @NotNull
    public String title = "";

    @NotNull
    public String typeDetail = "";

    /**
     * Money is text, so a caller must parse it before doing any arithmetic or numeric sorting. An
     * empty string is the unset value.
     */
    @NotNull
    public String money = "";

    @NotNull
    public String time = "";

    @NotNull
    public String unitPrice = "";

    @NotNull
    public String buyNumber = "";

    @NotNull
    public String descContent = "";
    public int pid;

    public final int getAId() {
        return this.aId;
    }

    @NotNull
    public final String getBuyNumber() {
        return this.buyNumber;
    }

    @NotNull
    public final String getDescContent() {
        return this.descContent;
    }

    @NotNull
    public final String getMoney() {
        return this.money;
    }

    public final int getPid() {
        return this.pid;
    }

    @NotNull
    public final String getRes() {
        return this.res;
    }

    @NotNull
    public final String getTime() {
        return this.time;
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }

    @NotNull
    public final String getTypeDetail() {
        return this.typeDetail;
    }

    @NotNull
    public final String getUnitPrice() {
        return this.unitPrice;
    }

    public final void setAId(int aId) {
        this.aId = aId;
    }

    public final void setBuyNumber(@NotNull String buyNumber) {
        // checkNotNullParameter throws a NullPointerException when given null, which keeps the
        // field's not-null guarantee after construction.
        Intrinsics.checkNotNullParameter(buyNumber, "<set-?>");
        this.buyNumber = buyNumber;
    }

    public final void setDescContent(@NotNull String descContent) {
        Intrinsics.checkNotNullParameter(descContent, "<set-?>");
        this.descContent = descContent;
    }

    public final void setMoney(@NotNull String money) {
        Intrinsics.checkNotNullParameter(money, "<set-?>");
        this.money = money;
    }

    public final void setPid(int pid) {
        this.pid = pid;
    }

    public final void setRes(@NotNull String res) {
        Intrinsics.checkNotNullParameter(res, "<set-?>");
        this.res = res;
    }

    public final void setTime(@NotNull String time) {
        Intrinsics.checkNotNullParameter(time, "<set-?>");
        this.time = time;
    }

    public final void setTitle(@NotNull String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final void setTypeDetail(@NotNull String typeDetail) {
        Intrinsics.checkNotNullParameter(typeDetail, "<set-?>");
        this.typeDetail = typeDetail;
    }

    public final void setUnitPrice(@NotNull String unitPrice) {
        Intrinsics.checkNotNullParameter(unitPrice, "<set-?>");
        this.unitPrice = unitPrice;
    }
}
