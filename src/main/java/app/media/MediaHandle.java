/*
 * Value holder that pairs a name and two flags with an AdShowCallback, all in final fields. equals
 * and hashCode both cover all four fields. Two handles with equal names, flags and callbacks
 * therefore behave as the same key in hash-based maps and sets.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

import ad.callback2.AdShowCallback;

public final class MediaHandle {
    
    public final String name;
    
    public final boolean primary;
    
    public final boolean readOnly;
    public final AdShowCallback created;

    public MediaHandle(String name, boolean primary, boolean readOnly, AdShowCallback created) {
        this.name = name;
        this.primary = primary;
        this.readOnly = readOnly;
        this.created = created;
    }

    public final AdShowCallback getCreated() {
        return this.created;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean isReadOnly() {
        return this.readOnly;
    }

    public final boolean isPrimary() {
        return this.primary;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MediaHandle)) {
            return false;
        } else {
            MediaHandle that = (MediaHandle)other;
            if (!Intrinsics.areEqual(this.name, that.name)) {
                return false;
            } else if (this.primary != that.primary) {
                return false;
            } else if (this.readOnly != that.readOnly) {
                return false;
            } else if (!Intrinsics.areEqual(this.created, that.created)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        // name must be non-null here, even though equals accepts null names through
        // Intrinsics.areEqual. Example: name "a" (hash 97), primary true, readOnly false and
        // created null give 97*31+1 = 3008, then 3008*31 = 93248, then 93248*31 = 2890688.
        var result = this.name.hashCode();
        result = result * 31 + (this.primary ? 1 : 0);
        result = result * 31 + (this.readOnly ? 1 : 0);
        // A null callback contributes 0, which matches equals treating two null callbacks as
        // equal.
        result = result * 31 + (this.created == null ? 0 : this.created.hashCode());
        return result;
    }

    public String toString() {
        return "";
    }
}
