/*
 * Serializable budget record holding an int bId that defaults to 0, plus money and time kept as
 * strings that start empty and whose setters reject null.
 */
package com.evvetec.bratenix.bean;

import java.io.Serializable;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@Metadata
public final class BudgetBean implements Serializable {
    public int bId;

    /**
     * Stored as text, so callers parse it before doing arithmetic. An empty string means unset.
     */
    @NotNull
    public String money = "";

    @NotNull
    public String time = "";

    public final int getBId() {
        return this.bId;
    }

    @NotNull
    public final String getMoney() {
        return this.money;
    }

    @NotNull
    public final String getTime() {
        return this.time;
    }

    public final void setBId(int bId) {
        this.bId = bId;
    }

    public final void setMoney(@NotNull String money) {
        Intrinsics.checkNotNullParameter(money, "<set-?>");
        this.money = money;
    }

    public final void setTime(@NotNull String time) {
        Intrinsics.checkNotNullParameter(time, "<set-?>");
        this.time = time;
    }
}
