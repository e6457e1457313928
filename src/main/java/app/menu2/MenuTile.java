/*
 * Describes a selectable tile with a name, a label, an image and a checked state; only checked can
 * change after construction. Value equality and hashing take in all four fields, checked included.
 */
package app.menu2;

import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

public final class MenuTile {
    public final String name;

    public final String label;

    public final Drawable image;

    public boolean checked;

    public MenuTile(String name, String label, Drawable image, boolean checked) {
        this.name = name;
        this.label = label;
        this.image = image;
        this.checked = checked;
    }

    public final Drawable getImage() {
        return this.image;
    }

    public final String getLabel() {
        return this.label;
    }

    public final boolean isChecked() {
        return this.checked;
    }

    /**
     * Toggling checked alters equals and hashCode, so a tile must not be toggled while it sits in
     * a hash set or serves as a map key.
     */
    public final void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MenuTile)) {
            return false;
        } else {
            MenuTile that = (MenuTile) other;
            if (!Intrinsics.areEqual(this.name, that.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.label, that.label)) {
                return false;
            } else if (!Intrinsics.areEqual(this.image, that.image)) {
                return false;
            } else {
                return this.checked == that.checked;
            }
        }
    }

    @Override
    public int hashCode() {
        int result = name.hashCode();
        result = result * 31 + label.hashCode();
        result = result * 31 + (image == null ? 0 : image.hashCode());
        // The boolean adds 1 when checked and 0 otherwise, so a checked tile hashes exactly 1
        // higher than the same tile unchecked.
        result = result * 31 + (checked ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "";
    }
}
