/*
 * Row model for a timed entry: id, title, subtitle, timestamp, duration and a pinned flag, tagged
 * with the type of ReverseTier.ReverseTier70. The mask constructor substitutes defaults for chosen
 * arguments and then delegates to the six-argument constructor, which alone sets the type and
 * fields. The no-argument constructor goes through the mask path with every bit set.
 */
package app.items;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import priority.ReverseTier;

public final class MediaItem extends ItemBase {
    public long id;
    public String title;
    public String subtitle;
    public long timestamp;
    public long duration;

    public boolean pinned;

    // Each set bit in mask replaces the matching argument with its default value
    public MediaItem(long id, String title, String subtitle, long timestamp, long duration, boolean pinned, int mask,
                     DefaultConstructorMarker marker) {
        // Bits 1, 2, 4, 8, 0x10 and 0x20 map to id, title, subtitle, timestamp, duration and
        // pinned, in that order. For example, mask 6 keeps id, sets title and subtitle to empty
        // strings, and leaves timestamp, duration and pinned as passed.
        this((mask & 1) != 0 ? 0L : id, (mask & 2) != 0 ? "" : title, (mask & 4) != 0 ? "" : subtitle,
                (mask & 8) != 0 ? 0L : timestamp, (mask & 0x10) != 0 ? 0L : duration, (mask & 0x20) != 0 ? false : pinned);
    }

    public MediaItem(long id, String title, String subtitle, long timestamp, long duration, boolean pinned) {
        super(ReverseTier.ReverseTier70.INSTANCE.getType());
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.timestamp = timestamp;
        this.duration = duration;
        this.pinned = pinned;
    }

    public MediaItem() {
        // Mask 63 is 0b111111, setting all six bits, so the null title and subtitle passed here
        // are replaced by empty strings, and the numbers and flag by zero and false.
        this(0L, null, null, 0L, 0L, false, 63, null);
    }

    public final long getDuration() {
        return this.duration;
    }

    public final long getId() {
        return this.id;
    }

    public final boolean isPinned() {
        return this.pinned;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setPinned(boolean pinned) {
        this.pinned = pinned;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaItem)) {
            return false;
        }
        MediaItem otherMediaItem = (MediaItem) other;
        if (this.id != otherMediaItem.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, otherMediaItem.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, otherMediaItem.subtitle)) {
            return false;
        }
        if (this.timestamp != otherMediaItem.timestamp) {
            return false;
        }
        if (this.duration != otherMediaItem.duration) {
            return false;
        }
        return this.pinned == otherMediaItem.pinned;
    }

    @Override
    public int hashCode() {
        return ((((((((Long.hashCode(this.id) * 31) + this.title.hashCode()) * 31) + this.subtitle.hashCode()) * 31) + Long.hashCode(this.timestamp)) * 31) +
                Long.hashCode(this.duration)) * 31 + (this.pinned ? 1 : 0);
    }

    @Override
    public String toString() {
        return "";
    }

}
