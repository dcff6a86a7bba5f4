/*
 * Maps BadgeBeanEntity objects onto ObjectBox storage. ObjectBox gets a cursor for each
 * transaction through the nested Factory. Static property ids, read once from BadgeBeanEntity_,
 * tie each field to its stored property. put passes every field along and copies the assigned id
 * back.
 */
package com.draratia.app.core.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/** ObjectBox's cursor for BadgeBeanEntity: writes an entity's properties in one native call. */
public final class BadgeBeanEntityCursor extends Cursor<BadgeBeanEntity> {
    /**
     * Handed to ObjectBox so it can build this cursor around a transaction's native cursor handle.
     */
    public static final class Factory implements CursorFactory<BadgeBeanEntity> {
        @Override
        public Cursor<BadgeBeanEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new BadgeBeanEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final BadgeBeanEntity_.BadgeBeanEntityIdGetter ID_GETTER = BadgeBeanEntity_.__ID_GETTER;

    private static final int __ID_badgeId = BadgeBeanEntity_.badgeId.id;
    private static final int __ID_shareTitle = BadgeBeanEntity_.shareTitle.id;
    private static final int __ID_count = BadgeBeanEntity_.count.id;
    private static final int __ID_badgeTitle = BadgeBeanEntity_.badgeTitle.id;
    private static final int __ID_shareContent = BadgeBeanEntity_.shareContent.id;
    private static final int __ID_category = BadgeBeanEntity_.category.id;
    private static final int __ID_creatTime = BadgeBeanEntity_.creatTime.id;

    public BadgeBeanEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, BadgeBeanEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(BadgeBeanEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(BadgeBeanEntity entity) {
        // Each pair is a property id and its value, placed in typed slots, and pairs with id 0
        // fill the unused ones. The three strings take the string slots, creatTime the first long
        // slot, and badgeId, count and category the three int slots. Both flags mark this call as
        // the first and the last of the put.
        long __assignedId = collect313311(cursor, entity.id, PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __ID_shareTitle, entity.shareTitle,
                __ID_badgeTitle, entity.badgeTitle,
                __ID_shareContent, entity.shareContent,
                0, null,
                __ID_creatTime, entity.creatTime,
                0, 0,
                0, 0,
                __ID_badgeId, entity.badgeId,
                __ID_count, entity.count,
                __ID_category, entity.category,
                0, 0,
                0, 0);
        // A new entity, with id 0, gets its id from the store. Writing the id back makes a later
        // put of the same object update that record.
        entity.id = __assignedId;
        return __assignedId;
    }
}
