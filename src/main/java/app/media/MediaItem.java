/*
 * Mutable media entry whose id, title, url, duration, thumbnail, description and starred flag are
 * all public fields. Value equality spans every field, including starred, so toggling the flag
 * changes both the equals and the hashCode results for the same object.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

public final class MediaItem {
    public String id;
    public String title;
    public String url;
    public int duration;
    public String thumbnail;
    public String description;
    
    public boolean starred;

    public MediaItem(String id, String title, String url, int duration, String thumbnail, String description, boolean starred) {
        this.id = id;
        this.title = title;
        this.url = url;
        this.duration = duration;
        this.thumbnail = thumbnail;
        this.description = description;
        this.starred = starred;
    }

    public final String getId() {
        return this.id;
    }

    public final int getDuration() {
        return this.duration;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getUrl() {
        return this.url;
    }

    public final boolean isStarred() {
        return this.starred;
    }

    public final String getThumbnail() {
        return this.thumbnail;
    }

    /**
     * starred feeds hashCode, so an item held in a HashSet or used as a HashMap key must be
     * removed before this call and re-added after it, or later lookups will miss it.
     */
    public final void setStarred(boolean starred) {
        this.starred = starred;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MediaItem)) {
            return false;
        } else {
            MediaItem that = (MediaItem)other;
            if (!Intrinsics.areEqual(this.id, that.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, that.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.url, that.url)) {
                return false;
            } else if (this.duration != that.duration) {
                return false;
            } else if (!Intrinsics.areEqual(this.thumbnail, that.thumbnail)) {
                return false;
            } else if (!Intrinsics.areEqual(this.description, that.description)) {
                return false;
            } else {
                return this.starred == that.starred;
            }
        }
    }

    public int hashCode() {
        // id, title and url are hashed without null checks, so they must be non-null; the sum is
        // multiplied by 31 once more before duration is added.
        var result = ((this.id.hashCode() * 31 + this.title.hashCode()) * 31 + this.url.hashCode()) * 31;
        int duration = this.duration;
        // The duration int is added as is. Then thumbnail (which must be non-null), description (0
        // when null) and starred (1 or 0) are each folded in with a further multiply-by-31 step.
        // Example: duration 5 with starred true adds 5 at the start of this line and 1 at its end.
        return (((result + duration) * 31 + this.thumbnail.hashCode()) * 31 + (this.description == null ? 0 : this.description.hashCode())) * 31 + (this.starred ? 1 : 0);
    }

    @Override
    public String toString() {
        return "";
    }
}
