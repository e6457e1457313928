package app.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room entity in table "aurrescu": the convert app of the day (third-party id and package name).
 */
@Entity(tableName = "aurrescu")
public final class AurrescuEntity {

    @ColumnInfo(name = "a")
    @PrimaryKey(autoGenerate = false)
    private final String l_Id;
    @ColumnInfo(name = "b")
    private final String l_launcherPackageName;

    public AurrescuEntity(String l_Id, String l_launcherPackageName) {
        this.l_Id = l_Id;
        this.l_launcherPackageName = l_launcherPackageName;
    }

    public final String getL_Id() {
        return l_Id;
    }

    public final String getL_launcherPackageName() {
        return l_launcherPackageName;
    }
}
