/*
 * Maps LevelBeanEntity objects onto ObjectBox storage. The nested Factory supplies a cursor per
 * transaction, and ids cached from LevelBeanEntity_ link level and creatTime to their properties.
 * put writes both at once and copies the assigned id back.
 */
package com.draratia.app.core.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/** ObjectBox's cursor for LevelBeanEntity: writes an entity's properties in one native call. */
public final class LevelBeanEntityCursor extends Cursor<LevelBeanEntity> {
    public static final class Factory implements CursorFactory<LevelBeanEntity> {
        @Override
        public Cursor<LevelBeanEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new LevelBeanEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final LevelBeanEntity_.LevelBeanEntityIdGetter ID_GETTER = LevelBeanEntity_.__ID_GETTER;

    private static final int __ID_level = LevelBeanEntity_.level.id;
    private static final int __ID_creatTime = LevelBeanEntity_.creatTime.id;

    public LevelBeanEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, LevelBeanEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(LevelBeanEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(LevelBeanEntity entity) {
        // Pairs with property id 0 are empty slots. creatTime fills the first long slot and level
        // the first int slot.
        long __assignedId = collect313311(cursor, entity.id, PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                0, null,
                0, null,
                0, null,
                0, null,
                __ID_creatTime, entity.creatTime,
                0, 0,
                0, 0,
                __ID_level, entity.level,
                0, 0,
                0, 0,
                0, 0,
                0, 0);
        // For a new entity, with id 0, the store picks the id; writing it back makes a later put
        // update this record.
        entity.id = __assignedId;
        return __assignedId;
    }
}
