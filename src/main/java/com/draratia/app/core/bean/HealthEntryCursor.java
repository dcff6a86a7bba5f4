/*
 * Maps HealthEntry objects onto ObjectBox storage. Its key is the _id field rather than id. The
 * nested Factory supplies a cursor per transaction, and ids cached from HealthEntry_ link
 * entryName, date, goal and progressValue to their properties. put sends all four at once and
 * copies the assigned key back into _id.
 */
package com.draratia.app.core.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/** ObjectBox's cursor for HealthEntry: writes an entity's properties in one native call. */
public final class HealthEntryCursor extends Cursor<HealthEntry> {
    public static final class Factory implements CursorFactory<HealthEntry> {
        @Override
        public Cursor<HealthEntry> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new HealthEntryCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final HealthEntry_.HealthEntryIdGetter ID_GETTER = HealthEntry_.__ID_GETTER;

    private static final int __ID_entryName = HealthEntry_.entryName.id;
    private static final int __ID_goal = HealthEntry_.goal.id;
    private static final int __ID_progressValue = HealthEntry_.progressValue.id;
    private static final int __ID_date = HealthEntry_.date.id;

    public HealthEntryCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, HealthEntry_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(HealthEntry entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(HealthEntry entity) {
        // Pairs with property id 0 are empty slots. entryName fills the first string slot, date
        // the first long slot, and goal and progressValue the first two int slots.
        long __assignedId = collect313311(cursor, entity._id, PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __ID_entryName, entity.entryName,
                0, null,
                0, null,
                0, null,
                __ID_date, entity.date,
                0, 0,
                0, 0,
                __ID_goal, entity.goal,
                __ID_progressValue, entity.progressValue,
                0, 0,
                0, 0,
                0, 0);
        // A new entry, with _id 0, gets its key from the store; keeping it makes the next put of
        // the object an update.
        entity._id = __assignedId;
        return __assignedId;
    }
}
