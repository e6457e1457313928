// Stand-in for the Dravivan ad SDK: AdSize of a native ad.
package com.dravivan.sdk.ad.utils;

public class AdSize {
    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
