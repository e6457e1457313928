/*
 * Groups a list of MenuRecord rows under a section id and title, with a last-update time and an
 * expanded flag that can change after construction. Equality and hashing include the list, so they
 * reach down through each record's own equals and hashCode.
 */
package app.menu2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MenuSection {
    public final int sectionId;

    public final String title;

    public long updatedAt;

    public List<MenuRecord> items;

    public boolean expanded;

    public MenuSection(int sectionId, String title, long updatedAt, List<MenuRecord> items, boolean expanded) {
        this.sectionId = sectionId;
        this.title = title;
        this.updatedAt = updatedAt;
        this.items = items;
        this.expanded = expanded;
    }

    public final long getUpdatedAt() {
        return this.updatedAt;
    }

    public final String getTitle() {
        return this.title;
    }

    public final List<MenuRecord> getItems() {
        return this.items;
    }

    public final boolean isExpanded() {
        return this.expanded;
    }

    public final void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public final void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * Stores the caller's list reference as it is. Later changes made through that list are
     * visible here and shift this section's equality and hash.
     */
    public final void setItems(List<MenuRecord> items) {
        this.items = items;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MenuSection)) {
            return false;
        } else {
            MenuSection that = (MenuSection) other;
            if (this.sectionId != that.sectionId) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, that.title)) {
                return false;
            } else if (this.updatedAt != that.updatedAt) {
                return false;
            } else if (!Intrinsics.areEqual(this.items, that.items)) {
                return false;
            } else {
                return this.expanded == that.expanded;
            }
        }
    }

    @Override
    public int hashCode() {
        int result = sectionId;
        result = result * 31 + title.hashCode();
        result = result * 31 + Long.hashCode(updatedAt);
        // A null items list contributes 0, which matches equals, where areEqual treats two null
        // lists as equal.
        result = result * 31 + (items == null ? 0 : items.hashCode());
        result = result * 31 + (expanded ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "";
    }
}
