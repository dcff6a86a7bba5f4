/*
 * ObjectBox metadata for LevelBeanEntity, with entity id 6. Three Property constants cover id,
 * level and creatTime. The shared __INSTANCE returns the names, id getter, cursor factory and
 * property array through its EntityInfo getters. Query code can filter or sort on level or
 * creatTime through these constants.
 */
package com.draratia.app.core.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import com.draratia.app.core.bean.IdGetter;

/**
 * Properties for entity "LevelBeanEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class LevelBeanEntity_ implements EntityInfo<LevelBeanEntity> {

@SuppressWarnings("unchecked")
public static final LevelBeanEntity_ __INSTANCE = new LevelBeanEntity_();

public static final Class<LevelBeanEntity> __ENTITY_CLASS = LevelBeanEntity.class;

public static final String __DB_NAME = "LevelBeanEntity";

public static final String __ENTITY_NAME = "LevelBeanEntity";

/**
 * Entity id 6 is distinct from the 1, 3, 4 and 5 used by the other entity info classes shown.
 */
public static final int __ENTITY_ID = 6;

public static final LevelBeanEntityIdGetter __ID_GETTER = new LevelBeanEntityIdGetter();

public final static CursorFactory<LevelBeanEntity> __CURSOR_FACTORY = new LevelBeanEntityCursor.Factory();

/**
 * Only id passes true as the id flag; ordinal 0 and property id 1.
 */
public static final Property<LevelBeanEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

public static final Property<LevelBeanEntity> level = new Property<>(__INSTANCE, 1, 2, int.class, "level");

/**
 * creatTime is a long with ordinal 2 and property id 3.
 */
public static final Property<LevelBeanEntity> creatTime = new Property<>(__INSTANCE, 2, 3, long.class, "creatTime");

/**
 * The order follows the ordinals 0 to 2 of the constants above.
 */
@SuppressWarnings("unchecked")
public static final Property<LevelBeanEntity>[] __ALL_PROPERTIES = new Property[] {
        id,
        level,
        creatTime
};

public static final Property<LevelBeanEntity> __ID_PROPERTY = id;

public static final class LevelBeanEntityIdGetter implements IdGetter<LevelBeanEntity> {
    @Override
    public long getId(LevelBeanEntity object) {
        // The id comes through the entity's getId accessor, as in BadgeBeanEntity_.
        return object.getId();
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
    public Class<LevelBeanEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }
    @Override

    public int getEntityId() {
        return __ENTITY_ID;
    }

    public Property<LevelBeanEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<LevelBeanEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Property<LevelBeanEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<LevelBeanEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

}
