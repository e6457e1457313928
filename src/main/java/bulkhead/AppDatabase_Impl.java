/*
 * Supplies what Room needs at runtime for this database: the SQL that creates, drops and clears
 * the three tables, the schema check for an existing file, and the single DAO. Room's open helper
 * calls the delegate built in createOpenHelper. It calls createAllTables on a new file,
 * onValidateSchema to compare each live table with the expected layout, and onOpen once the
 * connection is ready. The DAO is built on first request and shared through the volatile field and
 * a lock on this object.
 */
package bulkhead;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.db2.CacheDaoImpl;
import app.db2.RecordDao;

public final class AppDatabase_Impl extends AppDatabase {
	/**
	 * Written once under the lock in createOSDao; volatile so a thread that skips the lock sees a
	 * fully built DAO.
	 */
	private volatile RecordDao osDaoInstance;

	@Override // androidx.room.RoomDatabase
	public void clearAllTables() {
		// Room rejects this call on the main thread unless main-thread queries were allowed,
		// because the work below blocks on disk.
		super.assertNotMainThread();
		SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
		try {
			// The three deletes share one transaction, so a failing statement leaves every table
			// as it was. The tables have no foreign keys, so their order does not matter.
			super.beginTransaction();
			db.execSQL("DELETE FROM `anepia`");
			db.execSQL("DELETE FROM `sixhynde`");
			db.execSQL("DELETE FROM `aurrescu`");
			super.setTransactionSuccessful();
		} finally {
			super.endTransaction();
			// Runs even when a delete fails; a full checkpoint copies write-ahead-log pages into
			// the main file before any VACUUM compacts it.
			db.query("PRAGMA wal_checkpoint(FULL)").close();
			// SQLite refuses VACUUM inside a transaction, so it is skipped while an enclosing
			// transaction is still open.
			if (!db.inTransaction()) {
				db.execSQL("VACUUM");
			}
		}
	}

	@Override // androidx.room.RoomDatabase
	public InvalidationTracker createInvalidationTracker() {
		// There are no FTS shadow tables and no views, so both maps are empty and only the three
		// tables named below are watched.
		HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
		HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
		return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "anepia", "sixhynde", "aurrescu");
	}

	@Override // androidx.room.RoomDatabase
	public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
		// The version given to the delegate, 1, must equal the version in AppDatabase's @Database
		// annotation.
		SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
			@Override // androidx.room.RoomOpenHelper.Delegate
			public void createAllTables(SupportSQLiteDatabase db) {
				// Every column is NOT NULL and column a alone is the primary key; onValidateSchema
				// must describe exactly these definitions or existing files fail to open.
				db.execSQL("CREATE TABLE IF NOT EXISTS `anepia` (`a` TEXT NOT NULL, `b` TEXT NOT NULL, `c` TEXT NOT NULL, `d` TEXT NOT NULL, `e` TEXT NOT NULL, `f` TEXT NOT NULL, `g` TEXT NOT NULL, `h` REAL NOT NULL, `i` INTEGER NOT NULL, `j` TEXT NOT NULL, `k` INTEGER NOT NULL, `l` TEXT NOT NULL, `m` INTEGER NOT NULL, `n` INTEGER NOT NULL, `o` INTEGER NOT NULL, `p` INTEGER NOT NULL, `q` INTEGER NOT NULL, PRIMARY KEY(`a`))");
				db.execSQL("CREATE TABLE IF NOT EXISTS `sixhynde` (`a` TEXT NOT NULL, `b` INTEGER NOT NULL, `c` TEXT NOT NULL, `d` TEXT NOT NULL, `e` INTEGER NOT NULL, PRIMARY KEY(`a`))");
				db.execSQL("CREATE TABLE IF NOT EXISTS `aurrescu` (`a` TEXT NOT NULL, `b` TEXT NOT NULL, PRIMARY KEY(`a`))");
				// Room's bookkeeping table. Its row with id 42 stores the identity hash that later
				// opens compare against.
				db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
				db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b9a4e83cf5b0ed73d8e69cf6a7644ac5')");
			}

			@Override // androidx.room.RoomOpenHelper.Delegate
			public void dropAllTables(SupportSQLiteDatabase db) {
				db.execSQL("DROP TABLE IF EXISTS `anepia`");
				db.execSQL("DROP TABLE IF EXISTS `sixhynde`");
				db.execSQL("DROP TABLE IF EXISTS `aurrescu`");
				// Builder callbacks hear about destructive migrations only after the drops; the
				// null check covers a missing callback list.
				if (AppDatabase_Impl.this.mCallbacks != null) {
					for (int i = 0; i < AppDatabase_Impl.this.mCallbacks.size(); i++) {
						((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(i)).onDestructiveMigration(db);
					}
				}
			}

			@Override // androidx.room.RoomOpenHelper.Delegate
			public void onCreate(SupportSQLiteDatabase db) {
				if (AppDatabase_Impl.this.mCallbacks != null) {
					for (int i = 0; i < AppDatabase_Impl.this.mCallbacks.size(); i++) {
						((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(i)).onCreate(db);
					}
				}
			}

			@Override // androidx.room.RoomOpenHelper.Delegate
			public void onOpen(SupportSQLiteDatabase db) {
				// The connection is stored before the tracker is set up and before callbacks run,
				// so both can reach the database through this instance.
				AppDatabase_Impl.this.mDatabase = db;
				AppDatabase_Impl.this.internalInitInvalidationTracker(db);
				if (AppDatabase_Impl.this.mCallbacks != null) {
					for (int i = 0; i < AppDatabase_Impl.this.mCallbacks.size(); i++) {
						((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(i)).onOpen(db);
					}
				}
			}

			@Override // androidx.room.RoomOpenHelper.Delegate
			public void onPreMigrate(SupportSQLiteDatabase db) {
				// Drops any FTS sync triggers before migrating; this schema creates no FTS tables,
				// so there may be none.
				DBUtil.dropFtsSyncTriggers(db);
			}

			@Override // androidx.room.RoomOpenHelper.Delegate
			public void onPostMigrate(SupportSQLiteDatabase db) {
			}

			@Override // androidx.room.RoomOpenHelper.Delegate
			public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
				HashMap<String, TableInfo.Column> _columnsAnepia = new HashMap<>(17);
				// Arguments are name, SQL type, NOT NULL, position in the primary key (1 for a, 0
				// for other columns), no default, and a marker that an entity defined the column.
				_columnsAnepia.put("a", new TableInfo.Column("a", "TEXT", true, 1, null, 1));
				_columnsAnepia.put("b", new TableInfo.Column("b", "TEXT", true, 0, null, 1));
				_columnsAnepia.put("c", new TableInfo.Column("c", "TEXT", true, 0, null, 1));
				_columnsAnepia.put("d", new TableInfo.Column("d", "TEXT", true, 0, null, 1));
				_columnsAnepia.put("e", new TableInfo.Column("e", "TEXT", true, 0, null, 1));
				_columnsAnepia.put("f", new TableInfo.Column("f", "TEXT", true, 0, null, 1));
				_columnsAnepia.put("g", new TableInfo.Column("g", "TEXT", true, 0, null, 1));
				_columnsAnepia.put("h", new TableInfo.Column("h", "REAL", true, 0, null, 1));
				_columnsAnepia.put("i", new TableInfo.Column("i", "INTEGER", true, 0, null, 1));
				_columnsAnepia.put("j", new TableInfo.Column("j", "TEXT", true, 0, null, 1));
				_columnsAnepia.put("k", new TableInfo.Column("k", "INTEGER", true, 0, null, 1));
				_columnsAnepia.put("l", new TableInfo.Column("l", "TEXT", true, 0, null, 1));
				_columnsAnepia.put("m", new TableInfo.Column("m", "INTEGER", true, 0, null, 1));
				_columnsAnepia.put("n", new TableInfo.Column("n", "INTEGER", true, 0, null, 1));
				_columnsAnepia.put("o", new TableInfo.Column("o", "INTEGER", true, 0, null, 1));
				_columnsAnepia.put("p", new TableInfo.Column("p", "INTEGER", true, 0, null, 1));
				_columnsAnepia.put("q", new TableInfo.Column("q", "INTEGER", true, 0, null, 1));
				HashSet<TableInfo.ForeignKey> _foreignKeysAnepia = new HashSet<>(0);
				HashSet<TableInfo.Index> _indicesAnepia = new HashSet<>(0);
				TableInfo _infoAnepia = new TableInfo("anepia", _columnsAnepia, _foreignKeysAnepia, _indicesAnepia);
				TableInfo _existingAnepia = TableInfo.read(db, "anepia");
				// Tables are checked in the order anepia, sixhynde, aurrescu, and the first
				// mismatch is returned. A missing table also fails the equals check.
				if (_infoAnepia.equals(_existingAnepia)) {
					HashMap<String, TableInfo.Column> _columnsSixhynde = new HashMap<>(5);
					_columnsSixhynde.put("a", new TableInfo.Column("a", "TEXT", true, 1, null, 1));
					_columnsSixhynde.put("b", new TableInfo.Column("b", "INTEGER", true, 0, null, 1));
					_columnsSixhynde.put("c", new TableInfo.Column("c", "TEXT", true, 0, null, 1));
					_columnsSixhynde.put("d", new TableInfo.Column("d", "TEXT", true, 0, null, 1));
					_columnsSixhynde.put("e", new TableInfo.Column("e", "INTEGER", true, 0, null, 1));
					HashSet<TableInfo.ForeignKey> _foreignKeysSixhynde = new HashSet<>(0);
					HashSet<TableInfo.Index> _indicesSixhynde = new HashSet<>(0);
					TableInfo _infoSixhynde = new TableInfo("sixhynde", _columnsSixhynde, _foreignKeysSixhynde, _indicesSixhynde);
					TableInfo _existingSixhynde = TableInfo.read(db, "sixhynde");
					if (_infoSixhynde.equals(_existingSixhynde)) {
						HashMap<String, TableInfo.Column> _columnsAurrescu = new HashMap<>(2);
						_columnsAurrescu.put("a", new TableInfo.Column("a", "TEXT", true, 1, null, 1));
						_columnsAurrescu.put("b", new TableInfo.Column("b", "TEXT", true, 0, null, 1));
						HashSet<TableInfo.ForeignKey> _foreignKeysAurrescu = new HashSet<>(0);
						HashSet<TableInfo.Index> _indicesAurrescu = new HashSet<>(0);
						TableInfo _infoAurrescu = new TableInfo("aurrescu", _columnsAurrescu, _foreignKeysAurrescu, _indicesAurrescu);
						TableInfo _existingAurrescu = TableInfo.read(db, "aurrescu");
						if (_infoAurrescu.equals(_existingAurrescu)) {
							// Only reached when all three tables match; a false result instead
							// makes Room stop opening the file with this message.
							return new RoomOpenHelper.ValidationResult(true, null);
						}
						return new RoomOpenHelper.ValidationResult(false, "aurrescu(bulkhead.INFEEBLE).\n Expected:\n" + _infoAurrescu + "\n Found:\n" + _existingAurrescu);
					}
					return new RoomOpenHelper.ValidationResult(false, "sixhynde(bulkhead.JANICEPS).\n Expected:\n" + _infoSixhynde + "\n Found:\n" + _existingSixhynde);
				}
				return new RoomOpenHelper.ValidationResult(false, "anepia(bulkhead.RANDIR).\n Expected:\n" + _infoAnepia + "\n Found:\n" + _existingAnepia);
			}
		}, "b9a4e83cf5b0ed73d8e69cf6a7644ac5", "0b96621d204afd392c9300c89106a0e2");
		// The factory taken from Room's configuration chooses the concrete helper; the callback
		// above handles creation, opening and validation.
		SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
		SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
		return _helper;
	}

	@Override // androidx.room.RoomDatabase
	public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
		// Only version 1 exists, so there are no automatic migrations.
		return Arrays.asList(new Migration[0]);
	}

	@Override // androidx.room.RoomDatabase
	public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
		return new HashSet<>();
	}

	@Override // androidx.room.RoomDatabase
	public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
		Map<Class<?>, List<Class<?>>> map = new HashMap<>();
		// Maps the DAO interface to the converter classes CacheDaoImpl reports as required, so
		// Room can match them with converters given to its builder.
		map.put(RecordDao.class, CacheDaoImpl.getRequiredConverters());
		return map;
	}

	@Override // bulkhead.AppDatabase
	public RecordDao createOSDao() {
		RecordDao recordDao;
		if (this.osDaoInstance != null) {
			return this.osDaoInstance;
		}
		synchronized (this) {
			// Rechecked under the lock so two threads racing past the first check still create
			// only one CacheDaoImpl.
			if (this.osDaoInstance == null) {
				this.osDaoInstance = new CacheDaoImpl(this);
			}
			recordDao = this.osDaoInstance;
		}
		return recordDao;
	}
}
