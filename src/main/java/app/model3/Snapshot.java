/*
 * Value object pairing a key and a creation/expiry time window with two lists of loaded ads and an
 * article meta policy. Equality compares all six fields, and hashCode folds the same fields with
 * multiplier 31.
 */
package app.model3;

import java.util.List;

import ads.model2.AdLoadResponse;

import kotlin.jvm.internal.Intrinsics;

import app.model2.ArticleMeta;

public final class Snapshot {

    public final String key;
    public final long createdAt;
    public final long expiresAt;
    public final List<AdLoadResponse.LoadedAd> parts;
    public final List<AdLoadResponse.LoadedAd> extras;
    public final ArticleMeta policy;

    public Snapshot(String key, long createdAt, long expiresAt, List<AdLoadResponse.LoadedAd> parts, List<AdLoadResponse.LoadedAd> extras, ArticleMeta policy) {
        this.key = key;
        this.createdAt = createdAt;
        this.expiresAt = expiresAt;
        this.parts = parts;
        this.extras = extras;
        this.policy = policy;
    }

    public final List<AdLoadResponse.LoadedAd> getExtras() {
        return this.extras;
    }

    public final long getExpiresAt() {
        return this.expiresAt;
    }

    public final List<AdLoadResponse.LoadedAd> getParts() {
        return this.parts;
    }

    public final ArticleMeta getPolicy() {
        return this.policy;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Snapshot)) {
            return false;
        }
        Snapshot other = (Snapshot) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise defers to equals, so the
        // key, list and policy comparisons tolerate null.
        if (!Intrinsics.areEqual(this.key, other.key)) {
            return false;
        }
        if (this.createdAt != other.createdAt) {
            return false;
        }
        if (this.expiresAt != other.expiresAt) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parts, other.parts)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.extras, other.extras)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.policy, other.policy)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.key.hashCode();
        // Each step multiplies the running value by 31 and adds the next field's hash;
        // Long.hashCode XORs a long's high and low 32 bits, so 5L hashes to 5.
        result = (((result * 31 + Long.hashCode(this.createdAt)) * 31 + Long.hashCode(this.expiresAt)) * 31 + this.parts.hashCode()) * 31;
        // Only extras contributes 0 when null; the trailing multiply by 31 from the previous line
        // is applied before its hash is added.
        result = (result + (this.extras == null ? 0 : this.extras.hashCode())) * 31 + this.policy.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "";
    }
}
