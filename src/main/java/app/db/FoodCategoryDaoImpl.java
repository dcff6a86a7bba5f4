/*
 * Writes and reads the `foodCategory` table through a Room database handle. insert runs the kept
 * insert adapter inside a transaction, and getAll maps every row to a FoodCategoryBean through its
 * five-argument constructor. The constructor also builds a DELETE adapter and an UPDATE adapter,
 * both of which match rows by `id`.
 */
package app.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.evvetec.bratenix.bean.FoodCategoryBean;

import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class FoodCategoryDaoImpl implements FoodCategoryDao {
    public final RoomDatabase database;

    /**
     * Reused by every insert and holds the INSERT text together with its binding order.
     */
    public final EntityInsertionAdapter<FoodCategoryBean> insertAdapter;

    public FoodCategoryDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<FoodCategoryBean>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) binds an id of 0 as NULL, leaving the key to the database. A row
                // that conflicts with an existing one on a uniqueness constraint replaces it.
                return "INSERT OR REPLACE INTO `foodCategory` (`id`,`res`,`res1`,`title`,`name`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, FoodCategoryBean entity) {
                // Positions 1 to 5 follow the column list in createQuery, and each null string is
                // bound as SQL NULL.
                statement.bindLong(1, entity.getId());
                if (entity.getRes() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getRes());
                }
                if (entity.getRes1() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getRes1());
                }
                if (entity.getTitle() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getTitle());
                }
                // The bean's monicker is stored in the `name` column, so the getter name and the
                // column name differ.
                if (entity.getMonicker() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getMonicker());
                }
            }
        };
        // delete and update adapters are created but never kept
        new EntityDeletionOrUpdateAdapter<FoodCategoryBean>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `foodCategory` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, FoodCategoryBean entity) {
                // Only the id is bound, so the entity's other fields have no effect on which row
                // the DELETE matches.
                statement.bindLong(1, entity.getId());
            }
        };
        new EntityDeletionOrUpdateAdapter<FoodCategoryBean>(database) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation abort the statement instead of replacing a
                // row.
                return "UPDATE OR ABORT `foodCategory` SET `id` = ?,`res` = ?,`res1` = ?,`title` = ?,`name` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, FoodCategoryBean entity) {
                // The id is bound twice: at position 1 as the new value and at position 6 in the
                // WHERE clause, so the matched row keeps its id.
                statement.bindLong(1, entity.getId());
                if (entity.getRes() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getRes());
                }
                if (entity.getRes1() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getRes1());
                }
                if (entity.getTitle() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getTitle());
                }
                if (entity.getMonicker() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getMonicker());
                }
                statement.bindLong(6, entity.getId());
            }
        };
    }

    @Override
    public void insert(FoodCategoryBean foodCategoryBean) {
        // The transaction is marked successful only if the insert returns normally, and
        // endTransaction() in finally ends it on every path.
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(foodCategoryBean);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<FoodCategoryBean> getAll() {
        final String _sql = "SELECT * FROM foodCategory";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotMainThread();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // A missing column makes getColumnIndexOrThrow fail the call instead of producing
            // partly filled beans.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfRes = CursorUtil.getColumnIndexOrThrow(_cursor, "res");
            final int _cursorIndexOfRes1 = CursorUtil.getColumnIndexOrThrow(_cursor, "res1");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            // The list is presized to the row count, so an empty table gives an empty list.
            final List<FoodCategoryBean> _result = new ArrayList<FoodCategoryBean>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final FoodCategoryBean _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpRes;
                _tmpRes = _cursor.getString(_cursorIndexOfRes);
                final String _tmpRes1;
                _tmpRes1 = _cursor.getString(_cursorIndexOfRes1);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                // The arguments are positional, in the order id, res, res1, title, then the `name`
                // column's value.
                _item = new FoodCategoryBean(_tmpId,_tmpRes,_tmpRes1,_tmpTitle,_tmpName);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
