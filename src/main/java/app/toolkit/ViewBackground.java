package app.toolkit;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Gives a view a rounded, single-colour background (transparent when no colour is set).
 */
public final class ViewBackground {

    public static void applyTo(View view, Builder builder) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(builder.cornerRadius);
        drawable.setColor(builder.solidColor);
        view.setBackground(drawable);
    }

    public static final class Builder {
        private float cornerRadius;
        private int solidColor = Color.TRANSPARENT;

        public Builder cornerRadius(int radius) {
            this.cornerRadius = radius;
            return this;
        }

        public Builder solidColor(int color) {
            this.solidColor = color;
            return this;
        }
    }
}
