/*
 * Declares Room access to three tables as suspend functions, each taking a Continuation, so
 * callers await results from coroutines. Each insert replaces any row whose primary key already
 * exists.
 */
package app.db2;

import app.entity.AurrescuEntity;
import app.entity.ConvertRecord;
import app.entity.StoredItem;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

@Dao
public interface RecordDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object insertEntry(AurrescuEntity entity, Continuation<? super Unit> continuation);

    /**
     * limit 0,1 skips zero rows and returns at most one; on an empty table the result is null.
     */
    @Query("select * from `aurrescu` limit 0,1")
    Object getFirst(Continuation<? super AurrescuEntity> continuation);

    @Query("delete from `aurrescu` where a = :lId")
    Object deleteById(String lId, Continuation<? super Unit> continuation);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object insertAd(StoredItem storedItem, Continuation<? super Unit> continuation);

    /**
     * Room expands the list into one bound parameter per id; an empty list matches no rows.
     */
    @Query("SELECT * FROM `anepia` WHERE a IN (:ad_ids)")
    Object getByIds(List<String> ad_ids, Continuation<? super List<StoredItem>> continuation);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object insertRecord(ConvertRecord convertRecord, Continuation<? super Unit> continuation);

    /**
     * Besides the date string and alliance value, only rows whose column e equals 1 match.
     */
    @Query("select * from `sixhynde` where c = :date and b = :alliance and e = 1")
    Object findByDateAndAlliance(String date, int alliance, Continuation<? super List<ConvertRecord>> continuation);

    @Query("select * from `anepia`")
    Object getAll(Continuation<? super List<StoredItem>> continuation);

}
