/*
 * Immutable triple of a drawable resource id, a title and an order number, with equals, hashCode
 * and toString all derived from those three fields.
 */
package app.menuitem;

import androidx.annotation.DrawableRes;

import kotlin.jvm.internal.Intrinsics;

public final class MenuItemInfo {
    public final int icon;

    public final String title;

    public final int order;

    public MenuItemInfo(@DrawableRes int icon, String title, int order) {
        this.icon = icon;
        this.title = title;
        this.order = order;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getOrder() {
        return this.order;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MenuItemInfo)) {
            return false;
        } else {
            MenuItemInfo that = (MenuItemInfo) other;
            if (this.icon != that.icon) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, that.title)) {
                return false;
            } else {
                return this.order == that.order;
            }
        }
    }

    @Override
    public int hashCode() {
        // Hash chain example: icon 1, title "A" (hash 65) and order 2 give 1*31+65 = 96, then
        // 96*31+2 = 2978.
        int result = icon;
        result = result * 31 + title.hashCode();
        result = result * 31 + order;
        return result;
    }

    @Override
    public String toString() {
        // The text lists the three fields in declaration order, icon, then title, then order, each
        // after its own label.
        return "TOTEMIST(icon=" + this.icon + ", menuName=" + this.title + ", menuType=" + this.order + ')';
    }
}
