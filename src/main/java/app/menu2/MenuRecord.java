/*
 * Holds one menu row: a fixed id and position, plus an icon, title, summary, timestamp and enabled
 * flag that stay assignable. equals and hashCode cover all seven fields, so two records are equal
 * only when every field matches, including the current enabled state.
 */
package app.menu2;

import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

public final class MenuRecord {
    public final long id;

    public final int position;

    public Drawable icon;

    public String title;

    public String summary;

    public long timestamp;

    public boolean enabled;

    public MenuRecord(long id, int position, Drawable icon, String title, String summary, long timestamp, boolean enabled) {
        this.id = id;
        this.position = position;
        this.icon = icon;
        this.title = title;
        this.summary = summary;
        this.timestamp = timestamp;
        this.enabled = enabled;
    }

    public final Drawable getIcon() {
        return this.icon;
    }

    public final long getId() {
        return this.id;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final int getPosition() {
        return this.position;
    }

    public final String getSummary() {
        return this.summary;
    }

    public final String getTitle() {
        return this.title;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    /**
     * Changing the flag changes both equality and the hash. A record used as a key in a hash-based
     * collection must be removed before it is toggled and added back after.
     */
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MenuRecord)) {
            return false;
        } else {
            MenuRecord that = (MenuRecord) other;
            if (this.id != that.id) {
                return false;
            } else if (this.position != that.position) {
                // Icons go through areEqual, which treats two null icons as equal and otherwise
                // defers to the Drawable's own equals.
                return false;
            } else if (!Intrinsics.areEqual(this.icon, that.icon)) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, that.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.summary, that.summary)) {
                return false;
            } else if (this.timestamp != that.timestamp) {
                return false;
            } else {
                return this.enabled == that.enabled;
            }
        }
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the 64-bit id to an int by xor-ing its high and low halves. For id 5
        // the seed is 5; with position 2 the running value becomes 5*31+2 = 157 before the icon is
        // mixed in.
        int result = Long.hashCode(id);
        result = result * 31 + position;
        result = result * 31 + (icon == null ? 0 : icon.hashCode());
        result = result * 31 + title.hashCode();
        result = result * 31 + summary.hashCode();
        result = result * 31 + Long.hashCode(timestamp);
        result = result * 31 + (enabled ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "";
    }
}
