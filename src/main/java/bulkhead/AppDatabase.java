package bulkhead;

import app.entity.AurrescuEntity;
import app.entity.ConvertRecord;
import app.entity.StoredItem;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import o000oo0o.o000_2;

import app.db2.RecordDao;

import kotlin.o000O0;
import kotlin.o000O00O_2;

@Database(entities = {
		StoredItem.class,
		ConvertRecord.class,
		AurrescuEntity.class
}, version = 1, exportSchema = false
)
public abstract class AppDatabase extends RoomDatabase {
	private final o000O00O_2 osDaoLazy = o000O0.OooO00o(new CreateOsDao());

	// Implemented by the generated subclass, which keeps one DAO per database instance.
	public abstract RecordDao createOSDao();

	// The first call builds the DAO through CreateOsDao; the cast matches that builder's return
	// type.
	public final RecordDao getOsDao() {
		return (RecordDao) this.osDaoLazy.getValue();
	}

	// Supplies the DAO to the lazy holder on first access.
	final class CreateOsDao extends o000_2<RecordDao> implements o000oo0O.OooOO0<RecordDao> {
		@Override
		public final RecordDao invoke() {
			return AppDatabase.this.createOSDao();
		}

		CreateOsDao() {
			super(0);
		}
	}
}
