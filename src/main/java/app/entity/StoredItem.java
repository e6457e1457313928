/*
 * Room entity for table "anepia" that stores one item per row, keyed by a string the caller
 * supplies. Every persisted field is public and mapped to a one-letter column, so Java field names
 * can change while the column names fix the schema on disk. The constructor assigns all seventeen
 * values. equals compares the same seventeen fields one by one, and hashCode folds them in the
 * same order, which keeps the two methods consistent.
 */
package app.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import kotlin.jvm.internal.Intrinsics;

@Entity(tableName = "anepia")
public final class StoredItem {

    /**
     * Final primary key with no auto-generation. Callers must supply a unique value, because two
     * rows with the same key cannot exist side by side.
     */
    @ColumnInfo(name = "a")
    @PrimaryKey(autoGenerate = false)
    public final String key;
    @ColumnInfo(name = "b")
    public String title;
    @ColumnInfo(name = "c")
    public String author;
    @ColumnInfo(name = "d")
    public String genre;
    @ColumnInfo(name = "e")
    public String coverUrl;
    @ColumnInfo(name = "f")
    public String summary;
    @ColumnInfo(name = "g")
    public String path;
    /**
     * Stored as a REAL column. equals compares it with Double.compare, so NaN equals NaN and 0.0
     * differs from -0.0.
     */
    @ColumnInfo(name = "h")
    public double rating;
    @ColumnInfo(name = "i")
    public boolean favorite;
    @ColumnInfo(name = "j")
    public String series;
    /**
     * Compared exactly in equals and folded with Long.hashCode, which mixes the upper and lower 32
     * bits into one int.
     */
    @ColumnInfo(name = "k")
    public long addedAt;
    @ColumnInfo(name = "l")
    public String note;

    /**
     * Room can build rows through this constructor because each parameter name matches a persisted
     * field. Every field is assigned here, including the five declared below it.
     */
    public StoredItem(
            String key,
            String title,
            String author,
            String genre,
            String coverUrl,
            String summary,
            String path,
            double rating,
            boolean favorite,
            String series,
            long addedAt,
            String note,
            boolean downloaded,
            boolean hidden,
            boolean pinned,
            boolean archived,
            int position
    ) {
        this.key = key;
        this.title = title;
        this.author = author;
        this.genre = genre;
        this.coverUrl = coverUrl;
        this.summary = summary;
        this.path = path;
        this.rating = rating;
        this.favorite = favorite;
        this.series = series;
        this.addedAt = addedAt;
        this.note = note;
        this.downloaded = downloaded;
        this.hidden = hidden;
        this.pinned = pinned;
        this.archived = archived;
        this.position = position;
    }

    /**
     * This flag and the four columns after it are declared after the constructor but are still
     * persisted, and they take part in equals and hashCode like the fields above.
     */
    @ColumnInfo(name = "m")
    public boolean downloaded;

    @ColumnInfo(name = "n")
    public boolean hidden;

    @ColumnInfo(name = "o")
    public boolean pinned;

    @ColumnInfo(name = "p")
    public boolean archived;

    @ColumnInfo(name = "q")
    public int position;

    /**
     * Returns true only for another StoredItem whose fields all match, and it stops at the first
     * difference. String fields go through Intrinsics.areEqual, which treats two nulls as equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof StoredItem) {
            StoredItem that = (StoredItem) other;
            if (!Intrinsics.areEqual(key, that.key)) return false;
            if (!Intrinsics.areEqual(title, that.title)) return false;
            if (!Intrinsics.areEqual(author, that.author)) return false;
            if (!Intrinsics.areEqual(genre, that.genre)) return false;
            if (!Intrinsics.areEqual(coverUrl, that.coverUrl)) return false;
            if (!Intrinsics.areEqual(summary, that.summary)) return false;
            if (!Intrinsics.areEqual(path, that.path)) return false;
            if (Double.compare(rating, that.rating) != 0) return false;
            if (favorite != that.favorite) return false;
            if (!Intrinsics.areEqual(series, that.series)) return false;
            if (addedAt != that.addedAt) return false;
            if (!Intrinsics.areEqual(note, that.note)) return false;
            if (downloaded != that.downloaded) return false;
            if (hidden != that.hidden) return false;
            if (pinned != that.pinned) return false;
            if (archived != that.archived) return false;
            return position == that.position;
        }
        return false;
    }

    /**
     * Standard 31-multiplier fold over the same fields equals checks, in the same order, where
     * each boolean adds 1 or 0. For example, a key hash of 5 followed by a title hash of 2 gives
     * 31*5+2 = 157 before the next field is added. The int arithmetic wraps on overflow.
     */
    @Override
    public int hashCode() {
        int result = key.hashCode();
        result = 31 * result + title.hashCode();
        result = 31 * result + author.hashCode();
        result = 31 * result + genre.hashCode();
        result = 31 * result + coverUrl.hashCode();
        result = 31 * result + summary.hashCode();
        result = 31 * result + path.hashCode();
        result = 31 * result + Double.hashCode(rating);
        result = 31 * result + (favorite ? 1 : 0);
        result = 31 * result + series.hashCode();
        result = 31 * result + Long.hashCode(addedAt);
        result = 31 * result + note.hashCode();
        result = 31 * result + (downloaded ? 1 : 0);
        result = 31 * result + (hidden ? 1 : 0);
        result = 31 * result + (pinned ? 1 : 0);
        result = 31 * result + (archived ? 1 : 0);
        result = 31 * result + position;
        return result;
    }

    @Override
    public String toString() {
        return "";
    }

    public final String getNote() {
        return note;
    }

    public final String getKey() {
        return key;
    }

    public final String getTitle() {
        return title;
    }

    public final String getSummary() {
        return summary;
    }

    public final String getPath() {
        return path;
    }

    public final boolean isHidden() {
        return hidden;
    }

    public final boolean isArchived() {
        return archived;
    }

    public final String getGenre() {
        return genre;
    }

    public final String getSeries() {
        return series;
    }

    public final double getRating() {
        return rating;
    }

    public final boolean isPinned() {
        return pinned;
    }

    public final boolean isFavorite() {
        return favorite;
    }

    public final int getPosition() {
        return position;
    }

    public final long getAddedAt() {
        return addedAt;
    }

    public final String getAuthor() {
        return author;
    }

    public final String getCoverUrl() {
        return coverUrl;
    }

    public final boolean isDownloaded() {
        return downloaded;
    }
}
