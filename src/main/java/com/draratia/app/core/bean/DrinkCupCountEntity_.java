/*
 * ObjectBox metadata for DrinkCupCountEntity, which stores a cup count per day. The shared
 * __INSTANCE exposes entity id 4, the names, a cursor factory and three Property constants: the
 * id, dayTime and drinkCupCount. Queries can match a day through dayTime and read drinkCupCount.
 * Every getter returns one of the static values.
 */
package com.draratia.app.core.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import com.draratia.app.core.bean.IdGetter;

/**
 * Properties for entity "DrinkCupCountEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class DrinkCupCountEntity_ implements EntityInfo<DrinkCupCountEntity> {

@SuppressWarnings("unchecked")
public static final DrinkCupCountEntity_ __INSTANCE = new DrinkCupCountEntity_();

public static final Class<DrinkCupCountEntity> __ENTITY_CLASS = DrinkCupCountEntity.class;

public static final String __DB_NAME = "DrinkCupCountEntity";

public static final String __ENTITY_NAME = "DrinkCupCountEntity";

/**
 * Entity id 4 is distinct from the 1, 3, 5 and 6 used by the other entity info classes shown.
 */
public static final int __ENTITY_ID = 4;

public static final DrinkCupCountEntityIdGetter __ID_GETTER = new DrinkCupCountEntityIdGetter();

public final static CursorFactory<DrinkCupCountEntity> __CURSOR_FACTORY = new DrinkCupCountEntityCursor.Factory();

/**
 * Only this property is flagged as the id, at ordinal 0 with property id 1.
 */
public static final Property<DrinkCupCountEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

public static final Property<DrinkCupCountEntity> dayTime = new Property<>(__INSTANCE, 1, 2, long.class, "dayTime");

/**
 * drinkCupCount is an int with ordinal 2 and property id 3.
 */
public static final Property<DrinkCupCountEntity> drinkCupCount = new Property<>(__INSTANCE, 2, 3, int.class, "drinkCupCount");

/**
 * Array order follows the ordinals, so new fields go at the end with the next ordinal.
 */
@SuppressWarnings("unchecked")
public static final Property<DrinkCupCountEntity>[] __ALL_PROPERTIES = new Property[] {
        id,
        dayTime,
        drinkCupCount
};

public static final Property<DrinkCupCountEntity> __ID_PROPERTY = id;

public static final class DrinkCupCountEntityIdGetter implements IdGetter<DrinkCupCountEntity> {
    @Override
    public long getId(DrinkCupCountEntity object) {
        // The id is taken directly from the public id field.
        return object.id;
    }
}

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<DrinkCupCountEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }
    @Override

    public int getEntityId() {
        return __ENTITY_ID;
    }

    public Property<DrinkCupCountEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DrinkCupCountEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Property<DrinkCupCountEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<DrinkCupCountEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

}
