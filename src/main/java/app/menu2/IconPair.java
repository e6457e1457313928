/*
 * Pairs a name with a Drawable that can be reassigned, and gives the pair value equality. Two
 * pairs are equal when both names and both images match under Kotlin's null-tolerant areEqual, and
 * hashCode mixes the same two fields, so equal pairs hash alike.
 */
package app.menu2;

import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

public final class IconPair {
    public final String name;

    public Drawable image;

    public IconPair(String name, Drawable image) {
        this.name = name;
        this.image = image;
    }

    public final Drawable getImage() {
        return this.image;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof IconPair)) {
            return false;
        } else {
            IconPair that = (IconPair) other;
            if (!Intrinsics.areEqual(this.name, that.name)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.image, that.image);
            }
        }
    }

    @Override
    public int hashCode() {
        int result = name.hashCode();
        // A null image adds 0, so in that case the pair's hash depends on the name alone.
        result = result * 31 + (image == null ? 0 : image.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "";
    }
}
