/*
 * Enumerates seven food kinds, each paired with a fixed string, monicker. The nested Companion
 * holds no members.
 */
package com.evvetec.bratenix.bean;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Metadata
public enum FoodCategory {
    VEGETABLE("vegetable"),
    MEAT("meat"),
    FRUIT("fruit"),
    EGG("egg"),
    MILK("milk"),
    CONDIMENT("condiment"),
    /**
     * This monicker is camel case, "stapleFood", not the constant name lowercased.
     */
    STAPLE_FOOD("stapleFood");
    
    public static final Companion Companion = new Companion();

    @NotNull
    public final String monicker;

    FoodCategory(String monicker) {
        this.monicker = monicker;
    }

    @NotNull
    public final String getMonicker() {
        return this.monicker;
    }

    @Metadata
    public static final class Companion {
        public Companion() {
        }
    }
}
