/*
 * Pairs a media name with a MediaType; two instances are equal when their names are equal and they
 * hold the same enum constant.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

public final class TypedMedia {
    public String name;
    public MediaType type;

    public TypedMedia(String name, MediaType type) {
        this.name = name;
        this.type = type;
    }

    public final MediaType getType() {
        return this.type;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TypedMedia)) {
            return false;
        } else {
            TypedMedia that = (TypedMedia)other;
            if (!Intrinsics.areEqual(this.name, that.name)) {
                return false;
            } else {
                return this.type == that.type;
            }
        }
    }

    public int hashCode() {
        var result = this.name.hashCode();
        // Enum hashCode is identity-based, so this value can differ between JVM runs and must not
        // be persisted. name and type must both be non-null at this point.
        result = result * 31 + this.type.hashCode();
        return result;
    }

    public String toString() {
        return "";
    }
}
