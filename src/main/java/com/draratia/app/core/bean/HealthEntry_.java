/*
 * ObjectBox metadata for HealthEntry, with entity id 5. Five Property constants cover _id,
 * entryName, goal, progressValue and date, each with an ordinal matching its place in
 * __ALL_PROPERTIES. Query code references these constants. The shared __INSTANCE getters return
 * the static names, id getter and cursor factory.
 */
package com.draratia.app.core.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import com.draratia.app.core.bean.IdGetter;

public final class HealthEntry_ implements EntityInfo<HealthEntry> {

@SuppressWarnings("unchecked")
public static final HealthEntry_ __INSTANCE = new HealthEntry_();

public static final Class<HealthEntry> __ENTITY_CLASS = HealthEntry.class;

public static final String __DB_NAME = "HealthEntry";

public static final String __ENTITY_NAME = "HealthEntry";

/**
 * Entity id 5 is distinct from the 1, 3, 4 and 6 used by the other entity info classes shown.
 */
public static final int __ENTITY_ID = 5;

public static final HealthEntryIdGetter __ID_GETTER = new HealthEntryIdGetter();

public final static CursorFactory<HealthEntry> __CURSOR_FACTORY = new HealthEntryCursor.Factory();

/**
 * _id is the single id property, using "_id" as both field and DB name.
 */
public static final Property<HealthEntry> _id = new Property<>(__INSTANCE, 0, 1, long.class, "_id", true, "_id");

public static final Property<HealthEntry> entryName = new Property<>(__INSTANCE, 1, 2, String.class, "entryName");

public static final Property<HealthEntry> goal = new Property<>(__INSTANCE, 2, 3, int.class, "goal");

public static final Property<HealthEntry> progressValue = new Property<>(__INSTANCE, 3, 4, int.class, "progressValue");
/**
 * date is a long with ordinal 4 and property id 5, the last of the five entries.
 */
public static final Property<HealthEntry> date = new Property<>(__INSTANCE, 4, 5, long.class, "date");

/**
 * The trailing comma after date is legal Java and adds no element; the array holds exactly five
 * properties.
 */
@SuppressWarnings("unchecked")
public static final Property<HealthEntry>[] __ALL_PROPERTIES = new Property[] {
        _id,
        entryName,
        goal,
        progressValue,
        date,
};

public static final Property<HealthEntry> __ID_PROPERTY = _id;

public static final class HealthEntryIdGetter implements IdGetter<HealthEntry> {
    @Override
    public long getId(HealthEntry object) {
        // The id is read directly from the public _id field.
        return object._id;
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
    public Class<HealthEntry> getEntityClass() {
        return __ENTITY_CLASS;
    }
    @Override

    public int getEntityId() {
        return __ENTITY_ID;
    }

    public Property<HealthEntry> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<HealthEntry> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Property<HealthEntry>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<HealthEntry> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

}
