package app.db2;

import app.entity.AurrescuEntity;
import app.entity.ConvertRecord;
import app.entity.StoredItem;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import coroutines.AdContinuation;

import lang.UnitResult;

@Dao
public interface RecordDao {

    /**
     * REPLACE makes an insert whose primary key already exists drop the old row and store the new
     * one, so repeated saves never fail on a conflict.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object insertEntry(AurrescuEntity entity, AdContinuation<? super UnitResult> adContinuation);

    /**
     * With no ORDER BY, which single row comes back is not fixed; an empty table yields null.
     */
    @Query("select * from `aurrescu` limit 0,1")
    Object getFirst(AdContinuation<? super AurrescuEntity> adContinuation);

    @Query("delete from `aurrescu` where a = :lId")
    Object deleteById(String lId, AdContinuation<? super UnitResult> adContinuation);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object insertAd(StoredItem storedItem, AdContinuation<? super UnitResult> adContinuation);

    @Query("SELECT * FROM `anepia` WHERE a IN (:ad_ids)")
    Object getByIds(List<String> ad_ids, AdContinuation<? super List<StoredItem>> adContinuation);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object insertRecord(ConvertRecord convertRecord, AdContinuation<? super UnitResult> adContinuation);

    /**
     * Only rows whose e column is 1 are returned, even when date and alliance match.
     */
    @Query("select * from `sixhynde` where c = :date and b = :alliance and e = 1")
    Object findByDateAndAlliance(String date, int alliance, AdContinuation<? super List<ConvertRecord>> adContinuation);

    @Query("select * from `anepia`")
    Object getAll(AdContinuation<? super List<StoredItem>> adContinuation);

}
