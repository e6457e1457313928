/*
 * Row model holding an id, title, subtitle, timestamp and pinned flag, tagged with the type of
 * ReverseTier.ReverseTier60. The mask constructor fills defaults and then delegates to the
 * five-argument constructor. The no-argument one uses that path with every bit set, and equals and
 * hashCode both cover all five fields.
 */
package app.items;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import priority.ReverseTier;

public final class NoteItem extends ItemBase {
    public long id;
    public String title;
    public String subtitle;
    public long timestamp;
    public boolean pinned;

    // Each set bit in mask replaces the matching argument with its default value
    public NoteItem(long id, String title, String subtitle, long timestamp, boolean pinned, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 2, 4, 8 and 0x10 select id, title, subtitle, timestamp and pinned. Mask 9, for
        // instance, zeroes id and timestamp and keeps the texts and flag as given.
        this((mask & 1) != 0 ? 0L : id, (mask & 2) != 0 ? "" : title, (mask & 4) != 0 ? "" : subtitle,
                (mask & 8) != 0 ? 0L : timestamp, (mask & 0x10) != 0 ? false : pinned);
    }

    public NoteItem(long id, String title, String subtitle, long timestamp, boolean pinned) {
        super(ReverseTier.ReverseTier60.INSTANCE.getType());
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.timestamp = timestamp;
        this.pinned = pinned;
    }

    public NoteItem() {
        // 31 is 0b11111, so all five defaults apply: zero id and timestamp, empty texts, unpinned.
        // The nulls passed here never reach the fields.
        this(0L, null, null, 0L, false, 31, null);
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
     * Flipping pinned changes the results of equals and hashCode for this instance.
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
        if (!(other instanceof NoteItem)) {
            return false;
        }
        NoteItem otherNoteItem = (NoteItem) other;
        if (this.id != otherNoteItem.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, otherNoteItem.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, otherNoteItem.subtitle)) {
            return false;
        }
        if (this.timestamp != otherNoteItem.timestamp) {
            return false;
        }
        return this.pinned == otherNoteItem.pinned;
    }

    @Override
    public int hashCode() {
        return ((((((Long.hashCode(this.id) * 31) + this.title.hashCode()) * 31) + this.subtitle.hashCode()) * 31) + Long.hashCode(this.timestamp)) * 31 +
                (this.pinned ? 1 : 0);
    }

    @Override
    public String toString() {
        return "";
    }
}
