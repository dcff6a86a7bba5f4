/*
 * Maps DailyStepCountEntity objects onto ObjectBox storage. The nested Factory gives ObjectBox a
 * cursor per transaction, and the cached ids from DailyStepCountEntity_ link dayTime and stepCount
 * to their properties. put sends both in one call and copies the assigned id back.
 */
package com.draratia.app.core.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/** ObjectBox's cursor for DailyStepCountEntity: writes an entity's properties in one native call. */
public final class DailyStepCountEntityCursor extends Cursor<DailyStepCountEntity> {
    public static final class Factory implements CursorFactory<DailyStepCountEntity> {
        @Override
        public Cursor<DailyStepCountEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new DailyStepCountEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final DailyStepCountEntity_.DailyStepCountEntityIdGetter ID_GETTER = DailyStepCountEntity_.__ID_GETTER;

    private static final int __ID_dayTime = DailyStepCountEntity_.dayTime.id;
    private static final int __ID_stepCount = DailyStepCountEntity_.stepCount.id;

    public DailyStepCountEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DailyStepCountEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(DailyStepCountEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(DailyStepCountEntity entity) {
        // Pairs with property id 0 are empty slots. Here only dayTime fills the first long slot
        // and stepCount the first int slot.
        long __assignedId = collect313311(cursor, entity.id, PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                0, null,
                0, null,
                0, null,
                0, null,
                __ID_dayTime, entity.dayTime,
                0, 0,
                0, 0,
                __ID_stepCount, entity.stepCount,
                0, 0,
                0, 0,
                0, 0,
                0, 0);
        // For a new entity, with id 0, the store assigns the id; keeping it makes the next put of
        // this object an update.
        entity.id = __assignedId;
        return __assignedId;
    }
}
