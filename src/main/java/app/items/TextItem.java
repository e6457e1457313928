/*
 * Row model holding an id, title, subtitle, timestamp and pinned flag, tagged with the type of
 * ReverseTier.ReverseTier80. It uses the same field set and constructor chain as NoteItem, under a
 * different tier.
 */
package app.items;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import priority.ReverseTier;

public final class TextItem extends ItemBase {
    public long id;
    public String title;
    public String subtitle;
    public long timestamp;
    public boolean pinned;

    // Each set bit in mask replaces the matching argument with its default value
    public TextItem(long id, String title, String subtitle, long timestamp, boolean pinned, int mask, DefaultConstructorMarker marker) {
        // Each mask bit, from 1 up to 0x10, stands for one argument in declaration order. A set
        // bit swaps in 0, an empty string or false, so mask 0 passes every argument through
        // unchanged.
        this((mask & 1) != 0 ? 0L : id, (mask & 2) != 0 ? "" : title, (mask & 4) != 0 ? "" : subtitle,
                (mask & 8) != 0 ? 0L : timestamp, (mask & 0x10) != 0 ? false : pinned);
    }

    public TextItem(long id, String title, String subtitle, long timestamp, boolean pinned) {
        super(ReverseTier.ReverseTier80.INSTANCE.getType());
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.timestamp = timestamp;
        this.pinned = pinned;
    }

    public TextItem() {
        // Mask 31 sets all five bits, giving id 0, empty title and subtitle, timestamp 0 and
        // pinned false.
        this(0L, null, null, 0L, false, 31, null);
    }

    public final long getId() {
        return this.id;
    }

    public final boolean isPinned() {
        return this.pinned;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final void setPinned(boolean pinned) {
        this.pinned = pinned;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextItem)) {
            return false;
        }
        TextItem otherTextItem = (TextItem) other;
        if (this.id != otherTextItem.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, otherTextItem.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, otherTextItem.subtitle)) {
            return false;
        }
        if (this.timestamp != otherTextItem.timestamp) {
            return false;
        }
        return this.pinned == otherTextItem.pinned;
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields equals compares, in the same order, with multiplier 31 and
        // pinned contributing 1 or 0.
        return ((((((Long.hashCode(this.id) * 31) + this.title.hashCode()) * 31) + this.subtitle.hashCode()) * 31) + Long.hashCode(this.timestamp)) * 31 +
                (this.pinned ? 1 : 0);
    }

    @Override
    public String toString() {
        return "";
    }
}
