/*
 * Reads, inserts, updates and deletes rows of the `foodDetails` table through a Room database
 * handle. Three adapters, built once in the constructor, hold the INSERT, DELETE and UPDATE
 * statements with their bindings. insert, update and delete each run one of these adapters inside
 * their own transaction. getAll and getByPid map rows to FoodDetails beans by column name;
 * getByPid filters by pid and orders the rows by `order`, descending. Every public method calls
 * assertNotMainThread before it touches the database.
 */
package app.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.evvetec.bratenix.bean.FoodDetails;

import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class FoodDetailsDaoImpl implements FoodDetailsDao {
    /**
     * Used by every method for the main-thread check, transactions and queries.
     */
    public final RoomDatabase database;

    /**
     * Used by insert(); holds the INSERT text and the order in which the entity's fields are
     * bound.
     */
    public final EntityInsertionAdapter<FoodDetails> insertAdapter;

    /**
     * Used by delete(); it matches rows by id alone.
     */
    public final EntityDeletionOrUpdateAdapter<FoodDetails> deleteAdapter;

    /**
     * Used by update(); it rewrites every column of the row that has the entity's id.
     */
    public final EntityDeletionOrUpdateAdapter<FoodDetails> updateAdapter;

    public FoodDetailsDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<FoodDetails>(database) {
            @Override
            public String createQuery() {
                // `order` is wrapped in backticks because ORDER is an SQL keyword. nullif(?, 0)
                // binds an id of 0 as NULL so the database assigns the key, and OR REPLACE
                // replaces any row that conflicts on a uniqueness constraint.
                return "INSERT OR REPLACE INTO `foodDetails` (`id`,`res`,`title`,`order`,`pid`,`local_img`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, FoodDetails entity) {
                statement.bindLong(1, entity.getId());
                if (entity.getRes() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getRes());
                }
                if (entity.getTitle() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getTitle());
                }
                // order and pid are int fields bound as longs, so they are never bound as NULL.
                statement.bindLong(4, entity.getOrder());
                statement.bindLong(5, entity.getPid());
                if (entity.getLocal_img() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getLocal_img());
                }
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<FoodDetails>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `foodDetails` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, FoodDetails entity) {
                // Only the id is bound; an entity whose id matches no row deletes nothing.
                statement.bindLong(1, entity.getId());
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<FoodDetails>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE: if the new values conflict with a different row on a uniqueness
                // constraint, that row is deleted so the update can complete.
                return "UPDATE OR REPLACE `foodDetails` SET `id` = ?,`res` = ?,`title` = ?,`order` = ?,`pid` = ?,`local_img` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, FoodDetails entity) {
                // Positions 1 to 6 follow the SET list, and position 7 is the id in the WHERE
                // clause. The same id is both written and matched, so an update never moves a row
                // to a different id.
                statement.bindLong(1, entity.getId());
                if (entity.getRes() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getRes());
                }
                if (entity.getTitle() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getTitle());
                }
                statement.bindLong(4, entity.getOrder());
                statement.bindLong(5, entity.getPid());
                if (entity.getLocal_img() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getLocal_img());
                }
                statement.bindLong(7, entity.getId());
            }
        };
    }

    @Override
    public List<FoodDetails> getAll() {
        final String _sql = "SELECT * FROM foodDetails";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotMainThread();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // getColumnIndexOrThrow fails the call if any column is missing, rather than leaving
            // bean fields at their defaults.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfRes = CursorUtil.getColumnIndexOrThrow(_cursor, "res");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
            final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
            final int _cursorIndexOfLocalImg = CursorUtil.getColumnIndexOrThrow(_cursor, "local_img");
            // The list is presized to the row count, so an empty table gives an empty list.
            final List<FoodDetails> _result = new ArrayList<FoodDetails>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final FoodDetails _item;
                _item = new FoodDetails();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpRes;
                _tmpRes = _cursor.getString(_cursorIndexOfRes);
                _item.setRes(_tmpRes);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                _item.setTitle(_tmpTitle);
                final int _tmpOrder;
                _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                _item.setOrder(_tmpOrder);
                final int _tmpPid;
                _tmpPid = _cursor.getInt(_cursorIndexOfPid);
                _item.setPid(_tmpPid);
                final String _tmpLocal_img;
                _tmpLocal_img = _cursor.getString(_cursorIndexOfLocalImg);
                _item.setLocal_img(_tmpLocal_img);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void update(FoodDetails data) {
        // setTransactionSuccessful() is reached only when handle() returns normally, and
        // endTransaction() runs in finally on every path.
        // insert and delete use the same pattern.
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            // handle() binds the entity and runs the UPDATE; a bean whose id matches no row
            // changes nothing and raises no error.
            this.updateAdapter.handle(data);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void insert(FoodDetails item) {
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            // Runs within the same begin, mark-successful and end sequence as update().
            this.insertAdapter.insert(item);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void delete(FoodDetails item) {
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            // Removes the rows whose id equals the entity's id, inside the same transaction
            // pattern as update().
            this.deleteAdapter.handle(item);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<FoodDetails> getByPid(int pid) {
        // Rows with the highest `order` come first; the SQL sets no order among rows that share
        // the same order value.
        final String _sql = "SELECT * FROM foodDetails Where `pid`= ? ORDER BY `order` DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // pid is widened from int to long for binding.
        _statement.bindLong(_argIndex, pid);
        this.database.assertNotMainThread();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfRes = CursorUtil.getColumnIndexOrThrow(_cursor, "res");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
            final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
            final int _cursorIndexOfLocalImg = CursorUtil.getColumnIndexOrThrow(_cursor, "local_img");
            // A pid with no rows gives an empty list, never null.
            final List<FoodDetails> _result = new ArrayList<FoodDetails>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final FoodDetails _item;
                _item = new FoodDetails();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpRes;
                _tmpRes = _cursor.getString(_cursorIndexOfRes);
                _item.setRes(_tmpRes);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                _item.setTitle(_tmpTitle);
                final int _tmpOrder;
                _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                _item.setOrder(_tmpOrder);
                final int _tmpPid;
                _tmpPid = _cursor.getInt(_cursorIndexOfPid);
                _item.setPid(_tmpPid);
                final String _tmpLocal_img;
                _tmpLocal_img = _cursor.getString(_cursorIndexOfLocalImg);
                _item.setLocal_img(_tmpLocal_img);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
