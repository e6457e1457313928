/*
 * Place record with final latitude and longitude doubles, a label and an AppInfo origin, plus a
 * mutable selected flag. equals and hashCode cover all five fields. Coordinates are compared with
 * Double.compare and hashed with Double.hashCode, so the two methods agree on the same doubles.
 */
package app.media;

import app.toolkit.AppInfo;

import kotlin.jvm.internal.Intrinsics;

public final class MediaPlace {
    public final double latitude;
    public final double longitude;
    public final String label;
    public final AppInfo origin;
    public boolean selected;

    public MediaPlace(double latitude, double longitude, String label, AppInfo origin, boolean selected) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.label = label;
        this.origin = origin;
        this.selected = selected;
    }

    public final AppInfo getOrigin() {
        return this.origin;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final double getLatitude() {
        return this.latitude;
    }

    public final double getLongitude() {
        return this.longitude;
    }

    /**
     * selected is part of hashCode, so an instance stored in a hash-based collection must be taken
     * out before this call and put back after it.
     */
    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public final String getLabel() {
        return this.label;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MediaPlace)) {
            return false;
        } else {
            MediaPlace that = (MediaPlace)other;
            // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which
            // agrees with Double.hashCode; a plain == comparison would not.
            if (Double.compare(this.latitude, that.latitude) != 0) {
                return false;
            } else if (Double.compare(this.longitude, that.longitude) != 0) {
                return false;
            } else if (!Intrinsics.areEqual(this.label, that.label)) {
                return false;
            } else if (!Intrinsics.areEqual(this.origin, that.origin)) {
                return false;
            } else {
                return this.selected == that.selected;
            }
        }
    }

    public int hashCode() {
        var result = Double.hashCode(this.latitude);
        result = result * 31 + Double.hashCode(this.longitude);
        // label and origin are hashed without null checks, so both must be non-null whenever
        // hashCode is called.
        result = result * 31 + this.label.hashCode();
        result = result * 31 + this.origin.hashCode();
        result = result * 31 + (this.selected ? 1 : 0);
        return result;
    }

    public String toString() {
        return "";
    }
}
