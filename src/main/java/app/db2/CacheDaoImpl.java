/*
 * Stores and reads three kinds of rows in a Room SQLite database: StoredItem rows in `anepia`,
 * ConvertRecord rows in `sixhynde` and AurrescuEntity rows in `aurrescu`. The constructor builds
 * one insertion adapter per table and two reusable UPDATE/DELETE statements, all tied to the same
 * RoomDatabase, and the later methods reuse them rather than rebuilding SQL. Each method that
 * takes a Continuation wraps its work in a Callable and passes it to CoroutinesRoom.execute, so
 * the suspended caller is resumed with the Callable's result. Reads map cursor columns back into
 * entity constructors in the same column order the adapters bind on write, and every write runs
 * inside an explicit begin/commit/end transaction.
 */
package app.db2;

import app.entity.AurrescuEntity;
import app.entity.ConvertRecord;
import app.entity.StoredItem;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements RecordDao by hand-mapping each entity to positional SQL parameters and cursor
 * columns, so any change to an entity's constructor or getters must be mirrored in both the bind
 * code and the read loops below.
 */
public final class CacheDaoImpl implements RecordDao {
    /**
     * The single database every adapter, shared statement and query in this class runs against; it
     * also supplies the transaction calls used by the write methods.
     */
    public final RoomDatabase database;

    /**
     * Writes one StoredItem into `anepia`; created once in the constructor and used by insertAd.
     */
    public final EntityInsertionAdapter<StoredItem> anepiaInsertionAdapter;

    /**
     * Writes one ConvertRecord into `sixhynde`; used by insertRecord.
     */
    public final EntityInsertionAdapter<ConvertRecord> convertInsertionAdapter;

    /**
     * Writes one AurrescuEntity into `aurrescu`; used by insertEntry.
     */
    public final EntityInsertionAdapter<AurrescuEntity> launcherInsertionAdapter;

    /**
     * Reusable UPDATE on `sixhynde` that sets column e for rows matching columns c, b and d.
     */
    public final SharedSQLiteStatement updateConvertStatement;

    /**
     * Reusable DELETE on `aurrescu` keyed by column a; deleteById acquires and releases it around
     * each call.
     */
    public final SharedSQLiteStatement deleteLauncherStatement;

    /**
     * Builds the adapters and statements up front so each holds its SQL text and can be reused by
     * every later call on this instance.
     */
    public CacheDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.anepiaInsertionAdapter = new EntityInsertionAdapter<StoredItem>(database) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE makes SQLite delete any existing row that conflicts on a
                // uniqueness constraint and insert the new one, so repeated inserts with the same
                // key overwrite rather than fail; the 17 placeholders map in order to columns a
                // through q and bind indices 1 through 17.
                return "INSERT OR REPLACE INTO `anepia` (`a`,`b`,`c`,`d`,`e`,`f`,`g`,`h`,`i`,`j`,`k`,`l`,`m`,`n`,`o`,`p`,`q`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final StoredItem entity) {
                // Each nullable String getter is checked first so a null value is written as SQL
                // NULL through bindNull; a non-null value goes through bindString at the same
                // index.
                if (entity.getKey() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getKey());
                }
                if (entity.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getTitle());
                }
                if (entity.getAuthor() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getAuthor());
                }
                if (entity.getGenre() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getGenre());
                }
                if (entity.getCoverUrl() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getCoverUrl());
                }
                if (entity.getSummary() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getSummary());
                }
                if (entity.getPath() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getPath());
                }
                // Index 8 (column h) takes the rating as a double, matching the getDouble read in
                // the query methods.
                statement.bindDouble(8, entity.getRating());
                // Booleans are stored as integers, 1 for true and 0 for false, so isFavorite()
                // true writes 1 into column i; the readers turn any nonzero value back into true.
                final int _tmp = entity.isFavorite() ? 1 : 0;
                statement.bindLong(9, _tmp);
                if (entity.getSeries() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getSeries());
                }
                // The addedAt value goes into column k as a 64-bit integer, read back with
                // getLong.
                statement.bindLong(11, entity.getAddedAt());
                if (entity.getNote() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getNote());
                }
                // Columns m, n, o and p hold the downloaded, hidden, pinned and archived flags in
                // that order, each encoded as 1 or 0 like column i.
                final int _tmp_1 = entity.isDownloaded() ? 1 : 0;
                statement.bindLong(13, _tmp_1);
                final int _tmp_2 = entity.isHidden() ? 1 : 0;
                statement.bindLong(14, _tmp_2);
                final int _tmp_3 = entity.isPinned() ? 1 : 0;
                statement.bindLong(15, _tmp_3);
                final int _tmp_4 = entity.isArchived() ? 1 : 0;
                statement.bindLong(16, _tmp_4);
                // The position int is widened to long for binding into column q and read back with
                // getInt.
                statement.bindLong(17, entity.getPosition());
            }
        };
        this.convertInsertionAdapter = new EntityInsertionAdapter<ConvertRecord>(database) {
            @Override
            public String createQuery() {
                // Five placeholders map in order to columns a to e of `sixhynde`, matching the
                // bind indices 1 to 5 below.
                return "INSERT OR REPLACE INTO `sixhynde` (`a`,`b`,`c`,`d`,`e`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final ConvertRecord entity) {
                if (entity.getC_Id() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getC_Id());
                }
                // The alliance int is stored in column b, which findByDateAndAlliance and the
                // update statement both filter on.
                statement.bindLong(2, entity.getC_alliance());
                if (entity.getC_convertDate() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getC_convertDate());
                }
                if (entity.getC_convertPackageName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getC_convertPackageName());
                }
                // The status int lands in column e; findByDateAndAlliance only returns rows whose
                // e equals 1, so the value written here decides whether a record is found.
                statement.bindLong(5, entity.getC_status());
            }
        };
        this.launcherInsertionAdapter = new EntityInsertionAdapter<AurrescuEntity>(database) {
            @Override
            public String createQuery() {
                // Two placeholders fill columns a and b of `aurrescu`; column a is also the key
                // deleteById matches on.
                return "INSERT OR REPLACE INTO `aurrescu` (`a`,`b`) VALUES (?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final AurrescuEntity entity) {
                if (entity.getL_Id() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getL_Id());
                }
                if (entity.getL_launcherPackageName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getL_launcherPackageName());
                }
            }
        };
        this.updateConvertStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Parameters bind by position: 1 is the new value for e, 2 matches c, 3 matches b
                // and 4 matches d, so a caller must bind all four in that order before executing.
                String _query = "update `sixhynde` set e = ? where c = ? and b = ? and d = ? ";
                return _query;
            }
        };
        this.deleteLauncherStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // The single placeholder is bound with the id passed to deleteById; when no row
                // has that value in a, the statement deletes nothing.
                String _query = "delete from `aurrescu` where a = ?";
                return _query;
            }
        };
    }

    @Override
    public Object getAll(final Continuation<? super List<StoredItem>> $completion) {
        final String _sql = "select * from `anepia`";
        // Acquires a pooled query with zero bind arguments; it is handed back to the pool in the
        // finally block once the cursor has been read.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // The false flag means the read is not wrapped in a transaction, and the cancellation
        // signal is tied to the coroutine so cancelling the caller can stop the query.
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<StoredItem>>() {
            @Override
            public List<StoredItem> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Column positions are looked up by name once, before the row loop, and
                    // getColumnIndexOrThrow throws if a column is absent, so a schema without any
                    // of a to q fails before any row is built.
                    final int _cursorIndexOfA = CursorUtil.getColumnIndexOrThrow(_cursor, "a");
                    final int _cursorIndexOfB = CursorUtil.getColumnIndexOrThrow(_cursor, "b");
                    final int _cursorIndexOfC = CursorUtil.getColumnIndexOrThrow(_cursor, "c");
                    final int _cursorIndexOfD = CursorUtil.getColumnIndexOrThrow(_cursor, "d");
                    final int _cursorIndexOfE = CursorUtil.getColumnIndexOrThrow(_cursor, "e");
                    final int _cursorIndexOfF = CursorUtil.getColumnIndexOrThrow(_cursor, "f");
                    final int _cursorIndexOfG = CursorUtil.getColumnIndexOrThrow(_cursor, "g");
                    final int _cursorIndexOfH = CursorUtil.getColumnIndexOrThrow(_cursor, "h");
                    final int _cursorIndexOfI = CursorUtil.getColumnIndexOrThrow(_cursor, "i");
                    final int _cursorIndexOfJ = CursorUtil.getColumnIndexOrThrow(_cursor, "j");
                    final int _cursorIndexOfK = CursorUtil.getColumnIndexOrThrow(_cursor, "k");
                    final int _cursorIndexOfL = CursorUtil.getColumnIndexOrThrow(_cursor, "l");
                    final int _cursorIndexOfM = CursorUtil.getColumnIndexOrThrow(_cursor, "m");
                    final int _cursorIndexOfN = CursorUtil.getColumnIndexOrThrow(_cursor, "n");
                    final int _cursorIndexOfO = CursorUtil.getColumnIndexOrThrow(_cursor, "o");
                    final int _cursorIndexOfP = CursorUtil.getColumnIndexOrThrow(_cursor, "p");
                    final int _cursorIndexOfQ = CursorUtil.getColumnIndexOrThrow(_cursor, "q");
                    // The list is pre-sized to the cursor's row count; an empty table yields an
                    // empty list, never null.
                    final List<StoredItem> _result = new ArrayList<StoredItem>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final StoredItem _item;
                        final String _tmpA;
                        // Nullable text columns are checked with isNull first, so SQL NULL becomes
                        // a Java null instead of being read as a string.
                        if (_cursor.isNull(_cursorIndexOfA)) {
                            _tmpA = null;
                        } else {
                            _tmpA = _cursor.getString(_cursorIndexOfA);
                        }
                        final String _tmpB;
                        if (_cursor.isNull(_cursorIndexOfB)) {
                            _tmpB = null;
                        } else {
                            _tmpB = _cursor.getString(_cursorIndexOfB);
                        }
                        final String _tmpC;
                        if (_cursor.isNull(_cursorIndexOfC)) {
                            _tmpC = null;
                        } else {
                            _tmpC = _cursor.getString(_cursorIndexOfC);
                        }
                        final String _tmpD;
                        if (_cursor.isNull(_cursorIndexOfD)) {
                            _tmpD = null;
                        } else {
                            _tmpD = _cursor.getString(_cursorIndexOfD);
                        }
                        final String _tmpE;
                        if (_cursor.isNull(_cursorIndexOfE)) {
                            _tmpE = null;
                        } else {
                            _tmpE = _cursor.getString(_cursorIndexOfE);
                        }
                        final String _tmpF;
                        if (_cursor.isNull(_cursorIndexOfF)) {
                            _tmpF = null;
                        } else {
                            _tmpF = _cursor.getString(_cursorIndexOfF);
                        }
                        final String _tmpG;
                        if (_cursor.isNull(_cursorIndexOfG)) {
                            _tmpG = null;
                        } else {
                            _tmpG = _cursor.getString(_cursorIndexOfG);
                        }
                        final double _tmpH;
                        // Column h is read as a double, the same type the adapter binds at index
                        // 8.
                        _tmpH = _cursor.getDouble(_cursorIndexOfH);
                        final boolean _tmpI;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfI);
                        // Any nonzero integer counts as true, so a stored 1 (or even 2) becomes
                        // true and only 0 becomes false.
                        _tmpI = _tmp != 0;
                        final String _tmpJ;
                        if (_cursor.isNull(_cursorIndexOfJ)) {
                            _tmpJ = null;
                        } else {
                            _tmpJ = _cursor.getString(_cursorIndexOfJ);
                        }
                        final long _tmpK;
                        _tmpK = _cursor.getLong(_cursorIndexOfK);
                        final String _tmpL;
                        if (_cursor.isNull(_cursorIndexOfL)) {
                            _tmpL = null;
                        } else {
                            _tmpL = _cursor.getString(_cursorIndexOfL);
                        }
                        final boolean _tmpM;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfM);
                        _tmpM = _tmp_1 != 0;
                        final boolean _tmpN;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfN);
                        _tmpN = _tmp_2 != 0;
                        final boolean _tmpO;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfO);
                        _tmpO = _tmp_3 != 0;
                        final boolean _tmpP;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfP);
                        _tmpP = _tmp_4 != 0;
                        final int _tmpQ;
                        _tmpQ = _cursor.getInt(_cursorIndexOfQ);
                        // Constructor arguments follow column order a through q, the same order
                        // the insertion adapter binds, so reordering either side would shift
                        // values into the wrong fields.
                        _item = new StoredItem(_tmpA,_tmpB,_tmpC,_tmpD,_tmpE,_tmpF,_tmpG,_tmpH,_tmpI,_tmpJ,_tmpK,_tmpL,_tmpM,_tmpN,_tmpO,_tmpP,_tmpQ);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing the cursor and releasing the statement in finally runs even when a
                    // column lookup or read throws; after release the pooled statement must not be
                    // used again.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object getFirst(final Continuation<? super AurrescuEntity> $completion) {
        // "limit 0,1" means offset 0, count 1; with no ORDER BY, which row comes back is left to
        // SQLite.
        final String _sql = "select * from `aurrescu` limit 0,1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<AurrescuEntity>() {
            @Override
            public AurrescuEntity call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfA = CursorUtil.getColumnIndexOrThrow(_cursor, "a");
                    final int _cursorIndexOfB = CursorUtil.getColumnIndexOrThrow(_cursor, "b");
                    final AurrescuEntity _result;
                    // moveToFirst returns false on an empty result, which sends control to the
                    // branch that returns null.
                    if (_cursor.moveToFirst()) {
                        final String _tmpA;
                        if (_cursor.isNull(_cursorIndexOfA)) {
                            _tmpA = null;
                        } else {
                            _tmpA = _cursor.getString(_cursorIndexOfA);
                        }
                        final String _tmpB;
                        if (_cursor.isNull(_cursorIndexOfB)) {
                            _tmpB = null;
                        } else {
                            _tmpB = _cursor.getString(_cursorIndexOfB);
                        }
                        _result = new AurrescuEntity(_tmpA,_tmpB);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object findByDateAndAlliance(final String date, final int alliance,
            final Continuation<? super List<ConvertRecord>> $completion) {
        // The status filter e = 1 is fixed in the SQL, so records written with any other status
        // are never returned here.
        final String _sql = "select * from `sixhynde` where c = ? and b = ? and e = 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // A null date is bound as SQL NULL; since "c = NULL" is never true in SQL, a null date
        // yields an empty list.
        if (date == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, date);
        }
        _argIndex = 2;
        // Parameter 2 takes the alliance int, widened to long for binding.
        _statement.bindLong(_argIndex, alliance);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<ConvertRecord>>() {
            @Override
            public List<ConvertRecord> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfA = CursorUtil.getColumnIndexOrThrow(_cursor, "a");
                    final int _cursorIndexOfB = CursorUtil.getColumnIndexOrThrow(_cursor, "b");
                    final int _cursorIndexOfC = CursorUtil.getColumnIndexOrThrow(_cursor, "c");
                    final int _cursorIndexOfD = CursorUtil.getColumnIndexOrThrow(_cursor, "d");
                    final int _cursorIndexOfE = CursorUtil.getColumnIndexOrThrow(_cursor, "e");
                    // Rows are mapped in column order a to e into the ConvertRecord constructor,
                    // mirroring the convert adapter's bind order.
                    final List<ConvertRecord> _result = new ArrayList<ConvertRecord>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ConvertRecord _item;
                        final String _tmpC_Id;
                        if (_cursor.isNull(_cursorIndexOfA)) {
                            _tmpC_Id = null;
                        } else {
                            _tmpC_Id = _cursor.getString(_cursorIndexOfA);
                        }
                        final int _tmpC_alliance;
                        _tmpC_alliance = _cursor.getInt(_cursorIndexOfB);
                        final String _tmpC_convertDate;
                        if (_cursor.isNull(_cursorIndexOfC)) {
                            _tmpC_convertDate = null;
                        } else {
                            _tmpC_convertDate = _cursor.getString(_cursorIndexOfC);
                        }
                        final String _tmpC_convertPackageName;
                        if (_cursor.isNull(_cursorIndexOfD)) {
                            _tmpC_convertPackageName = null;
                        } else {
                            _tmpC_convertPackageName = _cursor.getString(_cursorIndexOfD);
                        }
                        final int _tmpC_status;
                        _tmpC_status = _cursor.getInt(_cursorIndexOfE);
                        _item = new ConvertRecord(_tmpC_Id,_tmpC_alliance,_tmpC_convertDate,_tmpC_convertPackageName,_tmpC_status);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object getByIds(final List<String> ids, final Continuation<? super List<StoredItem>> $completion) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The IN list is built at call time because its length depends on ids; for three ids the
        // SQL becomes "SELECT * FROM `anepia` WHERE a IN (?,?,?)" with an argument count of 3.
        _stringBuilder.append("SELECT * FROM `anepia` WHERE a IN (");
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The count is the list size alone, since no other parameters appear in the query.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Ids are bound from index 1 in list order, and a null element is bound as SQL NULL, which
        // cannot match any row; duplicate ids do not duplicate rows, because IN only tests
        // membership.
        for (String _item : ids) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<StoredItem>>() {
            @Override
            public List<StoredItem> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfA = CursorUtil.getColumnIndexOrThrow(_cursor, "a");
                    final int _cursorIndexOfB = CursorUtil.getColumnIndexOrThrow(_cursor, "b");
                    final int _cursorIndexOfC = CursorUtil.getColumnIndexOrThrow(_cursor, "c");
                    final int _cursorIndexOfD = CursorUtil.getColumnIndexOrThrow(_cursor, "d");
                    final int _cursorIndexOfE = CursorUtil.getColumnIndexOrThrow(_cursor, "e");
                    final int _cursorIndexOfF = CursorUtil.getColumnIndexOrThrow(_cursor, "f");
                    final int _cursorIndexOfG = CursorUtil.getColumnIndexOrThrow(_cursor, "g");
                    final int _cursorIndexOfH = CursorUtil.getColumnIndexOrThrow(_cursor, "h");
                    final int _cursorIndexOfI = CursorUtil.getColumnIndexOrThrow(_cursor, "i");
                    final int _cursorIndexOfJ = CursorUtil.getColumnIndexOrThrow(_cursor, "j");
                    final int _cursorIndexOfK = CursorUtil.getColumnIndexOrThrow(_cursor, "k");
                    final int _cursorIndexOfL = CursorUtil.getColumnIndexOrThrow(_cursor, "l");
                    final int _cursorIndexOfM = CursorUtil.getColumnIndexOrThrow(_cursor, "m");
                    final int _cursorIndexOfN = CursorUtil.getColumnIndexOrThrow(_cursor, "n");
                    final int _cursorIndexOfO = CursorUtil.getColumnIndexOrThrow(_cursor, "o");
                    final int _cursorIndexOfP = CursorUtil.getColumnIndexOrThrow(_cursor, "p");
                    final int _cursorIndexOfQ = CursorUtil.getColumnIndexOrThrow(_cursor, "q");
                    final List<StoredItem> _result = new ArrayList<StoredItem>(_cursor.getCount());
                    // Each row is mapped exactly as in getAll, so the two loops must change
                    // together if StoredItem's columns change.
                    while (_cursor.moveToNext()) {
                        final StoredItem _item_1;
                        final String _tmpA;
                        if (_cursor.isNull(_cursorIndexOfA)) {
                            _tmpA = null;
                        } else {
                            _tmpA = _cursor.getString(_cursorIndexOfA);
                        }
                        final String _tmpB;
                        if (_cursor.isNull(_cursorIndexOfB)) {
                            _tmpB = null;
                        } else {
                            _tmpB = _cursor.getString(_cursorIndexOfB);
                        }
                        final String _tmpC;
                        if (_cursor.isNull(_cursorIndexOfC)) {
                            _tmpC = null;
                        } else {
                            _tmpC = _cursor.getString(_cursorIndexOfC);
                        }
                        final String _tmpD;
                        if (_cursor.isNull(_cursorIndexOfD)) {
                            _tmpD = null;
                        } else {
                            _tmpD = _cursor.getString(_cursorIndexOfD);
                        }
                        final String _tmpE;
                        if (_cursor.isNull(_cursorIndexOfE)) {
                            _tmpE = null;
                        } else {
                            _tmpE = _cursor.getString(_cursorIndexOfE);
                        }
                        final String _tmpF;
                        if (_cursor.isNull(_cursorIndexOfF)) {
                            _tmpF = null;
                        } else {
                            _tmpF = _cursor.getString(_cursorIndexOfF);
                        }
                        final String _tmpG;
                        if (_cursor.isNull(_cursorIndexOfG)) {
                            _tmpG = null;
                        } else {
                            _tmpG = _cursor.getString(_cursorIndexOfG);
                        }
                        final double _tmpH;
                        _tmpH = _cursor.getDouble(_cursorIndexOfH);
                        final boolean _tmpI;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfI);
                        _tmpI = _tmp != 0;
                        final String _tmpJ;
                        if (_cursor.isNull(_cursorIndexOfJ)) {
                            _tmpJ = null;
                        } else {
                            _tmpJ = _cursor.getString(_cursorIndexOfJ);
                        }
                        final long _tmpK;
                        _tmpK = _cursor.getLong(_cursorIndexOfK);
                        final String _tmpL;
                        if (_cursor.isNull(_cursorIndexOfL)) {
                            _tmpL = null;
                        } else {
                            _tmpL = _cursor.getString(_cursorIndexOfL);
                        }
                        final boolean _tmpM;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfM);
                        _tmpM = _tmp_1 != 0;
                        final boolean _tmpN;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfN);
                        _tmpN = _tmp_2 != 0;
                        final boolean _tmpO;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfO);
                        _tmpO = _tmp_3 != 0;
                        final boolean _tmpP;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfP);
                        _tmpP = _tmp_4 != 0;
                        final int _tmpQ;
                        _tmpQ = _cursor.getInt(_cursorIndexOfQ);
                        _item_1 = new StoredItem(_tmpA,_tmpB,_tmpC,_tmpD,_tmpE,_tmpF,_tmpG,_tmpH,_tmpI,_tmpJ,_tmpK,_tmpL,_tmpM,_tmpN,_tmpO,_tmpP,_tmpQ);
                        _result.add(_item_1);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object insertRecord(final ConvertRecord log,
            final Continuation<? super Unit> $completion) {
        // The true flag marks this as a transactional call for CoroutinesRoom, which shapes how
        // Room schedules the write.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    convertInsertionAdapter.insert(log);
                    // Marking the transaction successful before endTransaction is what commits it;
                    // if insert throws, this line is skipped and endTransaction rolls the insert
                    // back.
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object insertEntry(final AurrescuEntity entry,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    launcherInsertionAdapter.insert(entry);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteById(final String id, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The shared statement is acquired and bound before the transaction opens, and it
                // is released only in finally after endTransaction, so it goes back for reuse even
                // when the delete throws.
                final SupportSQLiteStatement _stmt = deleteLauncherStatement.acquire();
                int _argIndex = 1;
                if (id == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, id);
                }
                database.beginTransaction();
                try {
                    // The affected-row count that executeUpdateDelete returns is not used, so
                    // deleting an id that is absent completes with Unit like a real deletion.
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    deleteLauncherStatement.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object insertAd(final StoredItem shelfItem,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    anepiaInsertionAdapter.insert(shelfItem);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Returns an empty list because every column in these tables is read and written directly as
     * text, integer or real, so no type converter classes are required.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
