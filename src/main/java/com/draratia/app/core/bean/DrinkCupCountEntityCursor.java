/*
 * Maps DrinkCupCountEntity objects onto ObjectBox storage. The nested Factory gives ObjectBox a
 * cursor per transaction, and the cached ids from DrinkCupCountEntity_ link dayTime and
 * drinkCupCount to their properties. put sends both in one call and copies the assigned id back.
 */
package com.draratia.app.core.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/** ObjectBox's cursor for DrinkCupCountEntity: writes an entity's properties in one native call. */
public final class DrinkCupCountEntityCursor extends Cursor<DrinkCupCountEntity> {
    public static final class Factory implements CursorFactory<DrinkCupCountEntity> {
        @Override
        public Cursor<DrinkCupCountEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new DrinkCupCountEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final DrinkCupCountEntity_.DrinkCupCountEntityIdGetter ID_GETTER = DrinkCupCountEntity_.__ID_GETTER;

    private static final int __ID_dayTime = DrinkCupCountEntity_.dayTime.id;
    private static final int __ID_drinkCupCount = DrinkCupCountEntity_.drinkCupCount.id;

    public DrinkCupCountEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DrinkCupCountEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(DrinkCupCountEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(DrinkCupCountEntity entity) {
        // Pairs with property id 0 are empty slots. Only dayTime takes the first long slot and
        // drinkCupCount the first int slot.
        long __assignedId = collect313311(cursor, entity.id, PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                0, null,
                0, null,
                0, null,
                0, null,
                __ID_dayTime, entity.dayTime,
                0, 0,
                0, 0,
                __ID_drinkCupCount, entity.drinkCupCount,
                0, 0,
                0, 0,
                0, 0,
                0, 0);
        // A new entity, with id 0, receives its id from the store; writing it back turns later
        // puts into updates.
        entity.id = __assignedId;
        return __assignedId;
    }
}
