/*
 * Immutable menu entry built from a drawable resource id, three strings and an ordering number,
 * with value equality over all five fields. equals checks the fields in declaration order and
 * returns at the first mismatch. hashCode folds the same five fields with a multiply-by-31 chain,
 * so entries that compare equal always hash equal.
 */
package app.menu2;

import androidx.annotation.DrawableRes;

import kotlin.jvm.internal.Intrinsics;

public final class MenuEntry {
    public final int icon;

    public final String title;

    public final String subtitle;

    public final String hint;

    public final int order;

    /**
     * icon must be a drawable resource id, as the DrawableRes annotation declares; it is stored as
     * a plain int and compared numerically.
     */
    public MenuEntry(@DrawableRes int icon, String title, String subtitle, String hint, int order) {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.hint = hint;
        this.order = order;
    }

    public final String getHint() {
        return this.hint;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final int getOrder() {
        return this.order;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MenuEntry)) {
            return false;
        } else {
            MenuEntry that = (MenuEntry) other;
            if (this.icon != that.icon) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, that.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.subtitle, that.subtitle)) {
                return false;
            } else if (!Intrinsics.areEqual(this.hint, that.hint)) {
                return false;
            } else {
                return this.order == that.order;
            }
        }
    }

    @Override
    public int hashCode() {
        // The resource id itself seeds the hash. Each later field is added after the running total
        // is multiplied by 31, so the order of the fields changes the result.
        int result = this.icon;
        result = result * 31 + this.title.hashCode();
        result = result * 31 + this.subtitle.hashCode();
        result = result * 31 + this.hint.hashCode();
        result = result * 31 + this.order;
        return result;
    }

    @Override
    public String toString() {
        return "";
    }
}
