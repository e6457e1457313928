/*
 * Row model for an entry with an id, title, subtitle, timestamp and pinned flag, tagged with the
 * type of ReverseTier.ReverseTier40. Only id is final; the other fields can change, and setPinned
 * toggles the flag in place.
 */
package app.items;

import kotlin.jvm.internal.Intrinsics;

import priority.ReverseTier;

public final class LinkItem extends ItemBase {
    public final long id;
    public String title;
    public String subtitle;
    public long timestamp;
    public boolean pinned;

    public LinkItem(long id, String title, String subtitle, long timestamp, boolean pinned) {
        super(ReverseTier.ReverseTier40.INSTANCE.getType());
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.timestamp = timestamp;
        this.pinned = pinned;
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

    public final String getSubtitle() {
        return this.subtitle;
    }

    /**
     * pinned takes part in equals and hashCode, so after this call the item no longer equals or
     * hashes like its earlier state.
     */
    public final void setPinned(boolean pinned) {
        this.pinned = pinned;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LinkItem)) {
            return false;
        }
        LinkItem otherLinkItem = (LinkItem) other;
        if (this.id != otherLinkItem.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, otherLinkItem.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, otherLinkItem.subtitle)) {
            return false;
        }
        if (this.timestamp != otherLinkItem.timestamp) {
            return false;
        }
        return this.pinned == otherLinkItem.pinned;
    }

    @Override
    public int hashCode() {
        // Combines id, title, subtitle, timestamp and pinned with multiplier 31, in the same order
        // equals checks them; pinned adds 1 when true and 0 otherwise.
        return ((((((Long.hashCode(this.id) * 31) + this.title.hashCode()) * 31) + this.subtitle.hashCode()) * 31) + Long.hashCode(this.timestamp)) * 31 +
                (this.pinned ? 1 : 0);
    }

    @Override
    public String toString() {
        return "";
    }
}
