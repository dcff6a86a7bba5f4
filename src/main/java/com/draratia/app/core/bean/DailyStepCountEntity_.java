/*
 * ObjectBox metadata for DailyStepCountEntity, which stores a step count per day. The shared
 * __INSTANCE exposes entity id 3, the names, a cursor factory and three Property constants: the
 * id, dayTime and stepCount. Query code can filter or sort on these constants, for example by
 * dayTime. The getters only return the static values.
 */
package com.draratia.app.core.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import com.draratia.app.core.bean.IdGetter;

/**
 * Properties for entity "DailyStepCountEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class DailyStepCountEntity_ implements EntityInfo<DailyStepCountEntity> {

@SuppressWarnings("unchecked")
public static final DailyStepCountEntity_ __INSTANCE = new DailyStepCountEntity_();

public static final Class<DailyStepCountEntity> __ENTITY_CLASS = DailyStepCountEntity.class;

public static final String __DB_NAME = "DailyStepCountEntity";

public static final String __ENTITY_NAME = "DailyStepCountEntity";

/**
 * Entity id 3 is distinct from the 1, 4, 5 and 6 used by the other entity info classes shown.
 */
public static final int __ENTITY_ID = 3;

public static final DailyStepCountEntityIdGetter __ID_GETTER = new DailyStepCountEntityIdGetter();

public final static CursorFactory<DailyStepCountEntity> __CURSOR_FACTORY = new DailyStepCountEntityCursor.Factory();

/**
 * The id property is the only one passing true as the id flag, with "id" as its DB name.
 */
public static final Property<DailyStepCountEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

/**
 * dayTime is a long with ordinal 1 and property id 2; each property's ordinal is one less than its
 * id.
 */
public static final Property<DailyStepCountEntity> dayTime = new Property<>(__INSTANCE, 1, 2, long.class, "dayTime");

public static final Property<DailyStepCountEntity> stepCount = new Property<>(__INSTANCE, 2, 3, int.class, "stepCount");

/**
 * Entries must follow the ordinals 0, 1, 2 of the Property constants above.
 */
@SuppressWarnings("unchecked")
public static final Property<DailyStepCountEntity>[] __ALL_PROPERTIES = new Property[] {
        id,
        dayTime,
        stepCount
};

public static final Property<DailyStepCountEntity> __ID_PROPERTY = id;

public static final class DailyStepCountEntityIdGetter implements IdGetter<DailyStepCountEntity> {
    @Override
    public long getId(DailyStepCountEntity object) {
        // The id is read straight from the entity's public id field, with no accessor involved.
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
    public Class<DailyStepCountEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }
    @Override

    public int getEntityId() {
        return __ENTITY_ID;
    }

    public Property<DailyStepCountEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DailyStepCountEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Property<DailyStepCountEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<DailyStepCountEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

}
