/*
 * Value-style row model whose fields are all final: an id, three texts, a Drawable, a size and a
 * selection flag, tagged through ItemBase with the type taken from ReverseTier.ReverseTier90.
 * Equality and hashing cover all seven fields in one fixed order, so two instances built from the
 * same values compare equal and hash alike.
 */
package app.items;

import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

import priority.ReverseTier;

public final class DrawableItem extends ItemBase {
    public final long id;
    public final String title;
    public final String subtitle;
    public final String summary;
    public final Drawable icon;
    public final long size;

    public final boolean selected;

    public DrawableItem(final long id, final String title, final String subtitle, final String summary, final Drawable icon, final long size,
                        final boolean selected) {
        // The tier's type fixes both ItemBase.type and viewType for every DrawableItem.
        super(ReverseTier.ReverseTier90.INSTANCE.getType());
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.summary = summary;
        this.icon = icon;
        this.size = size;
        this.selected = selected;
    }

    public final Drawable getIcon() {
        return this.icon;
    }

    public final long getId() {
        return this.id;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getSummary() {
        return this.summary;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DrawableItem)) {
            return false;
        }
        final DrawableItem otherDrawableItem = (DrawableItem) other;
        if (id != otherDrawableItem.id) {
            return false;
        }
        if (!Intrinsics.areEqual(title, otherDrawableItem.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(subtitle, otherDrawableItem.subtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(summary, otherDrawableItem.summary)) {
            return false;
        }
        // Drawables compare through Intrinsics.areEqual, so two items match here only when both
        // icons are null or the icon's own equals accepts the other.
        if (!Intrinsics.areEqual(icon, otherDrawableItem.icon)) {
            return false;
        }
        if (size != otherDrawableItem.size) {
            return false;
        }
        return selected == otherDrawableItem.selected;
    }

    @Override
    public int hashCode() {
        // Folds each field in the order equals checks them, with multiplier 31. A null icon
        // contributes 0, and selected adds 1 when true, so items differing only in selected hash
        // exactly one apart.
        return ((((((((((Long.hashCode(this.id) * 31) + this.title.hashCode()) * 31) + this.subtitle.hashCode()) * 31) +
                this.summary.hashCode()) * 31) + (icon == null ? 0 : icon.hashCode())
        ) * 31) + Long.hashCode(this.size)) * 31 + (this.selected ? 1 : 0);
    }

    @Override
    public String toString() {
        return "";
    }

}
