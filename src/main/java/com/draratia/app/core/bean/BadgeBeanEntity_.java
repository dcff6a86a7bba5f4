/*
 * ObjectBox metadata for BadgeBeanEntity. One shared __INSTANCE carries the entity and DB names,
 * the numeric entity id, an id getter, a cursor factory and one Property per stored field. Query
 * code uses the static Property constants directly. The EntityInfo getters return the same static
 * values, so each getter always yields the identical object.
 */
package com.draratia.app.core.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import com.draratia.app.core.bean.IdGetter;

/**
 * Properties for entity "BadgeBeanEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class BadgeBeanEntity_ implements EntityInfo<BadgeBeanEntity> {

@SuppressWarnings("unchecked")
public static final BadgeBeanEntity_ __INSTANCE = new BadgeBeanEntity_();

public static final Class<BadgeBeanEntity> __ENTITY_CLASS = BadgeBeanEntity.class;

public static final String __DB_NAME = "BadgeBeanEntity";

public static final String __ENTITY_NAME = "BadgeBeanEntity";

/**
 * Entity id 1 sets this type apart from the other entity info classes here, which use 3, 4, 5 and
 * 6.
 */
public static final int __ENTITY_ID = 1;

public static final BadgeBeanEntityIdGetter __ID_GETTER = new BadgeBeanEntityIdGetter();

/**
 * Cursors for this entity come from the nested Factory of BadgeBeanEntityCursor.
 */
public final static CursorFactory<BadgeBeanEntity> __CURSOR_FACTORY = new BadgeBeanEntityCursor.Factory();

/**
 * Arguments are the owning info, the ordinal in __ALL_PROPERTIES, the property id, the Java type
 * and the field name. Only the id property adds true as the id flag plus its DB name.
 */
public static final Property<BadgeBeanEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

public static final Property<BadgeBeanEntity> badgeId = new Property<>(__INSTANCE, 1, 2, int.class, "badgeId");

public static final Property<BadgeBeanEntity> shareTitle = new Property<>(__INSTANCE, 2, 3, String.class, "shareTitle");

public static final Property<BadgeBeanEntity> count = new Property<>(__INSTANCE, 3, 4, int.class, "count");

public static final Property<BadgeBeanEntity> badgeTitle = new Property<>(__INSTANCE, 4, 5, String.class, "badgeTitle");

public static final Property<BadgeBeanEntity> shareContent = new Property<>(__INSTANCE, 5, 6, String.class, "shareContent");

public static final Property<BadgeBeanEntity> category = new Property<>(__INSTANCE, 6, 7, int.class, "category");

/**
 * creatTime is stored as a long, with property id 8 and ordinal 7, the last slot.
 */
public static final Property<BadgeBeanEntity> creatTime = new Property<>(__INSTANCE, 7, 8, long.class, "creatTime");

/**
 * Entries follow the ordinals 0 to 7; a new field needs the next ordinal and a matching entry
 * here.
 */
@SuppressWarnings("unchecked")
public static final Property<BadgeBeanEntity>[] __ALL_PROPERTIES = new Property[] {
        id,
        badgeId,
        shareTitle,
        count,
        badgeTitle,
        shareContent,
        category,
        creatTime
};

public static final Property<BadgeBeanEntity> __ID_PROPERTY = id;

public static final class BadgeBeanEntityIdGetter implements IdGetter<BadgeBeanEntity> {
    @Override
    public long getId(BadgeBeanEntity object) {
        // The id is read through the entity's getId accessor rather than a field.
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
    public Class<BadgeBeanEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }
    @Override

    public int getEntityId() {
        return __ENTITY_ID;
    }

    public Property<BadgeBeanEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<BadgeBeanEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Property<BadgeBeanEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<BadgeBeanEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

}
