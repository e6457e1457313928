// Stand-in for xUtils3's org.xutils.image.ImageOptions: the size and fade-in of a bound image.
package org.xutils.image;

import java.util.Objects;

public class ImageOptions {

    private int width;
    private int height;
    private boolean fadeIn;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public boolean isFadeIn() {
        return fadeIn;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ImageOptions that = (ImageOptions) o;
        return width == that.width && height == that.height && fadeIn == that.fadeIn;
    }

    @Override
    public int hashCode() {
        return Objects.hash(width, height, fadeIn);
    }

    @Override
    public String toString() {
        return "_" + width + "_" + height + "_" + fadeIn;
    }

    public static class Builder {
        private final ImageOptions options = new ImageOptions();

        public Builder setSize(int width, int height) {
            options.width = width;
            options.height = height;
            return this;
        }

        public Builder setFadeIn(boolean fadeIn) {
            options.fadeIn = fadeIn;
            return this;
        }

        public ImageOptions build() {
            return options;
        }
    }
}
