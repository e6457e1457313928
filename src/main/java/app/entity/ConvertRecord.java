package app.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room entity in table "sixhynde": one ad convert record (id, alliance, date, package, status).
 */
@Entity(tableName = "sixhynde")
public final class ConvertRecord {

    @ColumnInfo(name = "a")
    @PrimaryKey(autoGenerate = false)
    private final String c_Id;
    @ColumnInfo(name = "b")
    private final int c_alliance;
    @ColumnInfo(name = "c")
    private final String c_convertDate;
    @ColumnInfo(name = "d")
    private final String c_convertPackageName;
    @ColumnInfo(name = "e")
    private final int c_status;

    public ConvertRecord(String c_Id, int c_alliance, String c_convertDate, String c_convertPackageName, int c_status) {
        this.c_Id = c_Id;
        this.c_alliance = c_alliance;
        this.c_convertDate = c_convertDate;
        this.c_convertPackageName = c_convertPackageName;
        this.c_status = c_status;
    }

    public final String getC_Id() {
        return c_Id;
    }

    public final int getC_alliance() {
        return c_alliance;
    }

    public final String getC_convertDate() {
        return c_convertDate;
    }

    public final String getC_convertPackageName() {
        return c_convertPackageName;
    }

    public final int getC_status() {
        return c_status;
    }
}
