/*
 * Reads and writes the `account` table through a Room database handle, building an AccountMenuBean
 * from each result row by column name. Inserts go through one shared insert adapter inside a
 * transaction. The month queries compare the UTC start of month of the stored millisecond `time`
 * with that of the passed timestamp. getMonthlySummaries reads one grouped cursor twice: the first
 * pass collects month keys, loadAccountsForKeys then fills a list for each key, and the second
 * pass builds one AccountYearMenuBean per group. Every AccountDao method calls assertNotMainThread
 * first.
 */
package app.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.evvetec.bratenix.bean.AccountMenuBean;
import com.evvetec.bratenix.bean.AccountYearMenuBean;

import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityInsertionAdapter;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.collection.ArrayMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class AccountDaoImpl implements AccountDao {
    /**
     * Used by every method for the main-thread check, transactions and queries;
     * loadAccountsForKeys queries it without opening a transaction of its own.
     */
    public final RoomDatabase database;

    /**
     * Built once in the constructor and reused by every insert, so the INSERT text and its binding
     * order are defined in one place.
     */
    public final EntityInsertionAdapter<AccountMenuBean> insertAdapter;

    public AccountDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<AccountMenuBean>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) binds an aId of 0 as NULL, so a new entry leaves the key to the
                // database. OR REPLACE means a row that conflicts with an existing one on a
                // uniqueness constraint replaces it instead of failing.
                return "INSERT OR REPLACE INTO `account` (`aId`,`pid`,`res`,`title`,`typeDetail`,`money`,`time`,`buyUnitPrice`,`buyNumber`,`descContent`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, AccountMenuBean entity) {
                // Position i binds the i-th column named in createQuery, so a column added there
                // needs a bind at the matching position here. A null string field is bound as SQL
                // NULL instead of being passed to bindString.
                statement.bindLong(1, entity.getAId());
                statement.bindLong(2, entity.getPid());
                if (entity.getRes() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getRes());
                }
                if (entity.getTitle() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getTitle());
                }
                if (entity.getTypeDetail() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getTypeDetail());
                }
                if (entity.getMoney() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getMoney());
                }
                if (entity.getTime() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getTime());
                }
                if (entity.getUnitPrice() == null) {
                    // The bean's unit price is stored in the `buyUnitPrice` column, so the getter
                    // name and the column name differ.
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getUnitPrice());
                }
                if (entity.getBuyNumber() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getBuyNumber());
                }
                if (entity.getDescContent() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getDescContent());
                }
            }
        };
    }

    @Override
    public void insert(AccountMenuBean account) {
        // setTransactionSuccessful() is reached only when insert() returns normally. endTransaction()
        // runs in finally on every path, so a throwing insert never reaches setTransactionSuccessful().
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            // The adapter takes its statement from createQuery(), fills it through bind() and
            // executes it.
            this.insertAdapter.insert(account);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<AccountMenuBean> getAccountsByMonth(long dateMonth) {
        // `time` holds milliseconds, so /1000 gives Unix seconds. 'start of month' truncates both
        // sides to the first instant of their month in UTC, because no 'localtime' modifier is
        // used. Any two timestamps in the same UTC month therefore match, and rows come back
        // newest first.
        final String _sql = "SELECT * FROM account Where datetime(`time`/1000,'unixepoch','start of month') = datetime(?/1000,'unixepoch','start of month') order by time DESC";
        // The second argument is the number of ? placeholders, and it has to match the binds that
        // follow.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, dateMonth);
        this.database.assertNotMainThread();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // getColumnIndexOrThrow fails the whole call if any of the ten columns is missing,
            // rather than returning partly filled beans.
            final int _cursorIndexOfAId = CursorUtil.getColumnIndexOrThrow(_cursor, "aId");
            final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
            final int _cursorIndexOfRes = CursorUtil.getColumnIndexOrThrow(_cursor, "res");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfTypeDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "typeDetail");
            final int _cursorIndexOfMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "money");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfUnitPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "buyUnitPrice");
            final int _cursorIndexOfBuyNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "buyNumber");
            final int _cursorIndexOfDescContent = CursorUtil.getColumnIndexOrThrow(_cursor, "descContent");
            // The list is presized to the row count; a month with no entries gives an empty list,
            // never null.
            final List<AccountMenuBean> _result = new ArrayList<AccountMenuBean>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final AccountMenuBean _item;
                _item = new AccountMenuBean();
                final int _tmpAId;
                _tmpAId = _cursor.getInt(_cursorIndexOfAId);
                _item.setAId(_tmpAId);
                final int _tmpPid;
                _tmpPid = _cursor.getInt(_cursorIndexOfPid);
                _item.setPid(_tmpPid);
                final String _tmpRes;
                _tmpRes = _cursor.getString(_cursorIndexOfRes);
                _item.setRes(_tmpRes);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                _item.setTitle(_tmpTitle);
                final String _tmpTypeDetail;
                _tmpTypeDetail = _cursor.getString(_cursorIndexOfTypeDetail);
                _item.setTypeDetail(_tmpTypeDetail);
                final String _tmpMoney;
                _tmpMoney = _cursor.getString(_cursorIndexOfMoney);
                _item.setMoney(_tmpMoney);
                final String _tmpTime;
                // `time` is read as text even though the SQL divides it as milliseconds; the bean
                // keeps it as a String.
                _tmpTime = _cursor.getString(_cursorIndexOfTime);
                _item.setTime(_tmpTime);
                final String _tmpUnitPrice;
                _tmpUnitPrice = _cursor.getString(_cursorIndexOfUnitPrice);
                _item.setUnitPrice(_tmpUnitPrice);
                final String _tmpBuyNumber;
                _tmpBuyNumber = _cursor.getString(_cursorIndexOfBuyNumber);
                _item.setBuyNumber(_tmpBuyNumber);
                final String _tmpDescContent;
                _tmpDescContent = _cursor.getString(_cursorIndexOfDescContent);
                _item.setDescContent(_tmpDescContent);
                _result.add(_item);
            }
            return _result;
        } finally {
            // close() comes before release(), and both run even when a getter throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<AccountMenuBean> getAccountsByPidAndMonth(int pid,long dateMonth) {
        // Same month test as getAccountsByMonth with an added pid filter.
        final String _sql = "SELECT * FROM account Where `pid`=? and  datetime(`time`/1000,'unixepoch','start of month') = datetime(?/1000,'unixepoch','start of month') order by time DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // pid binds to index 1 because its ? comes first in the SQL; the month timestamp binds to
        // index 2.
        _statement.bindLong(_argIndex, pid);
        _argIndex = 2;
        _statement.bindLong(_argIndex, dateMonth);

        this.database.assertNotMainThread();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfAId = CursorUtil.getColumnIndexOrThrow(_cursor, "aId");
            final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
            final int _cursorIndexOfRes = CursorUtil.getColumnIndexOrThrow(_cursor, "res");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfTypeDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "typeDetail");
            final int _cursorIndexOfMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "money");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfUnitPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "buyUnitPrice");
            final int _cursorIndexOfBuyNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "buyNumber");
            final int _cursorIndexOfDescContent = CursorUtil.getColumnIndexOrThrow(_cursor, "descContent");
            final List<AccountMenuBean> _result = new ArrayList<AccountMenuBean>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final AccountMenuBean _item;
                _item = new AccountMenuBean();
                final int _tmpAId;
                _tmpAId = _cursor.getInt(_cursorIndexOfAId);
                _item.setAId(_tmpAId);
                final int _tmpPid;
                _tmpPid = _cursor.getInt(_cursorIndexOfPid);
                _item.setPid(_tmpPid);
                final String _tmpRes;
                _tmpRes = _cursor.getString(_cursorIndexOfRes);
                _item.setRes(_tmpRes);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                _item.setTitle(_tmpTitle);
                final String _tmpTypeDetail;
                _tmpTypeDetail = _cursor.getString(_cursorIndexOfTypeDetail);
                _item.setTypeDetail(_tmpTypeDetail);
                final String _tmpMoney;
                _tmpMoney = _cursor.getString(_cursorIndexOfMoney);
                _item.setMoney(_tmpMoney);
                final String _tmpTime;
                _tmpTime = _cursor.getString(_cursorIndexOfTime);
                _item.setTime(_tmpTime);
                final String _tmpUnitPrice;
                _tmpUnitPrice = _cursor.getString(_cursorIndexOfUnitPrice);
                _item.setUnitPrice(_tmpUnitPrice);
                final String _tmpBuyNumber;
                _tmpBuyNumber = _cursor.getString(_cursorIndexOfBuyNumber);
                _item.setBuyNumber(_tmpBuyNumber);
                final String _tmpDescContent;
                _tmpDescContent = _cursor.getString(_cursorIndexOfDescContent);
                _item.setDescContent(_tmpDescContent);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public String sumMoneyByMonth(long dateMonth) {
        // Same month filter, but the aggregate gives a single row. sum(money) is NULL when no row
        // matches, so getString(0) then returns null, as the empty-cursor branch does.
        final String _sql = "SELECT sum(money) FROM account Where datetime(`time`/1000,'unixepoch','start of month') = datetime(?/1000,'unixepoch','start of month')";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, dateMonth);
        this.database.assertNotMainThread();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final String _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getString(0);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<AccountYearMenuBean> getMonthlySummaries() {
        // Groups rows by a six-character key, a four-digit year followed by a two-digit month,
        // computed in UTC. moneys is count(money), the number of rows in the group whose money is
        // not NULL.
        final String _sql = "SELECT STRFTIME('%Y%m', datetime(`time`/1000, 'unixepoch'))  as times ,count(money) as moneys FROM account group by STRFTIME('%Y%m', datetime(time/1000, 'unixepoch'))";
        // The query has no placeholders, so it is acquired with 0 arguments.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            // Both passes and the relation lookup run between beginTransaction() and endTransaction().
            // setTransactionSuccessful() is reached only after every row has been read.
            final Cursor _cursor = DBUtil.query(this.database, _statement, true, null);
            try {
                final int _cursorIndexOfTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "times");
                final int _cursorIndexOfMoneys = CursorUtil.getColumnIndexOrThrow(_cursor, "moneys");
                // Maps each month key to the list that loadAccountsForKeys fills. The same list
                // objects are handed to the beans built in the second pass, so the rows loaded
                // into them show up there.
                final ArrayMap<String, ArrayList<AccountMenuBean>> _collectionAccounts = new ArrayMap<String, ArrayList<AccountMenuBean>>();
                while (_cursor.moveToNext()) {
                    final String _tmpKey;
                    _tmpKey = _cursor.getString(_cursorIndexOfTimes);
                    // Keeps a single list per key even if a key repeats across rows.
                    if (_collectionAccounts.get(_tmpKey) == null) {
                        _collectionAccounts.put(_tmpKey, new ArrayList<AccountMenuBean>());
                    }
                }
                // Rewinds to before the first row so the second moveToNext loop starts again at
                // row one; without it the second pass would read no rows.
                _cursor.moveToPosition(-1);
                // Fills every list before the second pass reads them, so each bean receives its
                // entries.
                loadAccountsForKeys(_collectionAccounts);
                final List<AccountYearMenuBean> _result = new ArrayList<AccountYearMenuBean>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final AccountYearMenuBean _item;
                    final String _tmpTimes;
                    _tmpTimes = _cursor.getString(_cursorIndexOfTimes);
                    final String _tmpMoneys;
                    _tmpMoneys = _cursor.getString(_cursorIndexOfMoneys);
                    // Looks the key up again rather than reusing _tmpTimes, which gives the same
                    // result. A key missing from the map falls back to a new empty list, so no
                    // bean gets a null list.
                    ArrayList<AccountMenuBean> _tmpAccountsCollection = _collectionAccounts.get(_cursor.getString(_cursorIndexOfTimes));
                    if (_tmpAccountsCollection == null) {
                        _tmpAccountsCollection = new ArrayList<AccountMenuBean>();
                    }
                    _item = new AccountYearMenuBean(_tmpTimes,_tmpMoneys,_tmpAccountsCollection);
                    _result.add(_item);
                }
                // Reached only after both passes succeed. An exception skips this line, and the
                // outer finally then calls endTransaction() without a successful mark.
                this.database.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public String sumYesterdayMoney() {
        // The range runs from one second after the UTC start of yesterday to one second before the
        // UTC start of today, with both ends included by BETWEEN.
        final String _sql = "SELECT sum(money) FROM account Where time between datetime('now','start of day','-1 days','+1 seconds') and  datetime('now','start of day','-1 seconds')";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotMainThread();
        // Unlike sumMoneyByMonth, this read runs inside a transaction; apart from that, the result
        // is handled the same way.
        this.database.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
            try {
                final String _result;
                if (_cursor.moveToFirst()) {
                    _result = _cursor.getString(0);
                } else {
                    _result = null;
                }
                this.database.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Fills each list in map, in place, with the account rows whose `time` equals that list's key.
     * Keys with no matching row keep an empty list.
     */
    public final void loadAccountsForKeys(ArrayMap<String, ArrayList<AccountMenuBean>> map) {
        final Set<String> __mapKeySet = map.keySet();
        // An empty map returns before any SQL is built, so no query with an empty IN () clause is
        // run.
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // check if more than max sized has been collected
        if (map.size() > 999) {
            // Example: 2500 keys run as batches of 999, 999 and 502. Each batch map holds the same
            // list objects as map, so rows added in a recursive call land in the caller's lists. A
            // batch never has more than 999 keys, so it skips this branch and the recursion goes
            // only one level deep.
            ArrayMap<String, ArrayList<AccountMenuBean>> __tmpInnerMap = new ArrayMap<>(999);
            int __tmpIndex = 0;
            int __mapIndex = 0;
            // load the keys in batches of at most 999
            while (__mapIndex < map.size()) {
                __tmpInnerMap.put(map.keyAt(__mapIndex), map.valueAt(__mapIndex));
                __mapIndex++;
                __tmpIndex++;
                if (__tmpIndex == 999) {
                    loadAccountsForKeys(__tmpInnerMap);
                    __tmpInnerMap = new ArrayMap<>(999);
                    __tmpIndex = 0;
                }
            }
            if (__tmpIndex > 0) {
                loadAccountsForKeys(__tmpInnerMap);
            }
            return;
        }
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The column list is explicit, so the name lookups below resolve against exactly these ten
        // columns.
        _stringBuilder.append("SELECT `aId`,`pid`,`res`,`title`,`typeDetail`,`money`,`time`,`buyUnitPrice`,`buyNumber`,`descContent` FROM `account` WHERE `time` IN (");
        final int _inputSize = __mapKeySet.size();
        // Appends one ? per key, separated by commas; for example, three keys give ?,?,?.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // No fixed parameters come before the keys, so the argument count equals the key count.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Binds in key-set iteration order, one value per placeholder. A null key binds NULL,
        // which an IN comparison never matches.
        for (String _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(this.database, _stmt, false, null);
        try {
            // getColumnIndex returns -1 instead of throwing. Without the key column no row can be
            // matched, so the method returns and the lists stay empty.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "time");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfAId = CursorUtil.getColumnIndex(_cursor, "aId");
            final int _cursorIndexOfPid = CursorUtil.getColumnIndex(_cursor, "pid");
            final int _cursorIndexOfRes = CursorUtil.getColumnIndex(_cursor, "res");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
            final int _cursorIndexOfTypeDetail = CursorUtil.getColumnIndex(_cursor, "typeDetail");
            final int _cursorIndexOfMoney = CursorUtil.getColumnIndex(_cursor, "money");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndex(_cursor, "time");
            final int _cursorIndexOfUnitPrice = CursorUtil.getColumnIndex(_cursor, "buyUnitPrice");
            final int _cursorIndexOfBuyNumber = CursorUtil.getColumnIndex(_cursor, "buyNumber");
            final int _cursorIndexOfDescContent = CursorUtil.getColumnIndex(_cursor, "descContent");
            while (_cursor.moveToNext()) {
                // A row whose time is not one of the keys gets null here and is skipped.
                final ArrayList<AccountMenuBean> _tmpAccountsCollection =
                        map.get(_cursor.getString(_itemKeyIndex));
                if (_tmpAccountsCollection != null) {
                    final AccountMenuBean _item_1;
                    _item_1 = new AccountMenuBean();
                    final int _tmpAId;
                    // Each field is set only when its column is present, so a missing column
                    // leaves that field at the bean's default value.
                    if (_cursorIndexOfAId != -1) {
                        _tmpAId = _cursor.getInt(_cursorIndexOfAId);
                        _item_1.setAId(_tmpAId);
                    }
                    final int _tmpPid;
                    if (_cursorIndexOfPid != -1) {
                        _tmpPid = _cursor.getInt(_cursorIndexOfPid);
                        _item_1.setPid(_tmpPid);
                    }
                    final String _tmpRes;
                    if (_cursorIndexOfRes != -1) {
                        _tmpRes = _cursor.getString(_cursorIndexOfRes);
                        _item_1.setRes(_tmpRes);
                    }
                    final String _tmpTitle;
                    if (_cursorIndexOfTitle != -1) {
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        _item_1.setTitle(_tmpTitle);
                    }
                    final String _tmpTypeDetail;
                    if (_cursorIndexOfTypeDetail != -1) {
                        _tmpTypeDetail = _cursor.getString(_cursorIndexOfTypeDetail);
                        _item_1.setTypeDetail(_tmpTypeDetail);
                    }
                    final String _tmpMoney;
                    if (_cursorIndexOfMoney != -1) {
                        _tmpMoney = _cursor.getString(_cursorIndexOfMoney);
                        _item_1.setMoney(_tmpMoney);
                    }
                    final String _tmpTime;
                    if (_cursorIndexOfTime != -1) {
                        _tmpTime = _cursor.getString(_cursorIndexOfTime);
                        _item_1.setTime(_tmpTime);
                    }
                    final String _tmpUnitPrice;
                    if (_cursorIndexOfUnitPrice != -1) {
                        _tmpUnitPrice = _cursor.getString(_cursorIndexOfUnitPrice);
                        _item_1.setUnitPrice(_tmpUnitPrice);
                    }
                    final String _tmpBuyNumber;
                    if (_cursorIndexOfBuyNumber != -1) {
                        _tmpBuyNumber = _cursor.getString(_cursorIndexOfBuyNumber);
                        _item_1.setBuyNumber(_tmpBuyNumber);
                    }
                    final String _tmpDescContent;
                    if (_cursorIndexOfDescContent != -1) {
                        _tmpDescContent = _cursor.getString(_cursorIndexOfDescContent);
                        _item_1.setDescContent(_tmpDescContent);
                    }
                    _tmpAccountsCollection.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }
}
