/*
 * Declares the Room database over three entity tables at schema version 1. It hands out its record
 * DAO through a lazy holder. The first getOsDao call runs the nested Function0, which asks the
 * subclass's createOSDao for the instance, and later calls reuse that value.
 */
package bulkhead;

import app.entity.AurrescuEntity;
import app.entity.ConvertRecord;
import app.entity.StoredItem;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import kotlin.jvm.internal.Lambda;

import app.db2.RecordDao;

import kotlin.Lazy;
import kotlin.LazyKt;

@Database(entities = {
		StoredItem.class,
		ConvertRecord.class,
		AurrescuEntity.class
}, version = 1, exportSchema = false
)
public abstract class AppDatabase extends RoomDatabase {
	// Kotlin's default lazy is synchronized, so concurrent first calls still get one shared value.
	private final Lazy<RecordDao> osDaoLazy = LazyKt.lazy(new CreateOsDao());

	public abstract RecordDao createOSDao();

	public final RecordDao getOsDao() {
		return (RecordDao) this.osDaoLazy.getValue();
	}

	// Supplies the DAO to the lazy holder on first access.
	final class CreateOsDao extends Lambda<RecordDao> implements kotlin.jvm.functions.Function0<RecordDao> {
		@Override
		public final RecordDao invoke() {
			return AppDatabase.this.createOSDao();
		}

		CreateOsDao() {
			super(0);
		}
	}
}
