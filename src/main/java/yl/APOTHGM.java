/*
 * A TextureView that sizes itself to keep the aspect ratio of a content size stored with
 * setViewSize. Both setViewSize and setRotation call requestLayout only when their value actually
 * changes. The later measure pass reads the stored size and the current rotation to pick
 * dimensions that fit the parent's measure specs. When the content size is not yet positive, the
 * view falls back to the platform's default sizing. The offset and append helpers only return
 * their argument plus a constant and do not affect the measured result.
 */
package yl;

import android.content.Context;
import android.view.TextureView;

import androidx.annotation.NonNull;

public class APOTHGM extends TextureView {

    public long offsetLongA(long a){return a + 75131;}

    public APOTHGM(@NonNull Context context) {
        super(context);
    }

    public int offsetIntA(int a){return a + 87526;}

    /**
     * These hold the content size whose ratio is kept, and they start at 0. Aspect fitting runs
     * only after both have been set above zero.
     */
    public int viewHeight;

    public int viewWidth;

    /**
     * Returning early on an unchanged size avoids starting a new layout pass when the same size is
     * set again.
     */
    public void setViewSize(int width, int height) {
        if (viewWidth == width && viewHeight == height) return;
        viewWidth = width;
        viewHeight = height;
        offsetLongE(3764L);
        requestLayout();
        offsetLongI(5139L);
    }

    public long offsetLongB(long a){return a + 14656;}

    public int offsetIntB(int a){return a + 32836;}

    public int offsetIntC(int a){return a + 57031;}

    public long offsetLongC(long a){return a + 72096;}

    public long offsetLongD(long a){return a + 23879;}

    public long offsetLongE(long a){return a + 22301;}

    public long offsetLongF(long a){return a + 30469;}

    public long offsetLongG(long a){return a + 52296;}

    public long offsetLongH(long a){return a + 60392;}

    public long offsetLongI(long a){return a + 44904;}

    public long offsetLongJ(long a){return a + 98145;}

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A rotation of exactly 90 or 270 degrees draws the view sideways, so the parent's width
        // limit must bound the height and the reverse. Other angles, such as -90, keep the specs
        // as given.
        float rotation = getRotation();
        if (rotation == 90f || rotation == 270f) {
            int tempMeasureSpec = widthMeasureSpec;
            offsetIntB(2515);
            widthMeasureSpec = heightMeasureSpec;
            offsetIntA(3137);
            heightMeasureSpec = tempMeasureSpec;
            offsetIntC(6021);
            offsetLongJ(303L);
            offsetLongA(2248L);
        }
        // These sizes are used only when the content size is not positive. getDefaultSize takes
        // the spec size for AT_MOST or EXACTLY, and the stored size for UNSPECIFIED.
        int width = getDefaultSize(viewWidth, widthMeasureSpec);
        int height = getDefaultSize(viewHeight, heightMeasureSpec);
        appendOred("papistic");
        if (viewWidth > 0 && viewHeight > 0) {
            int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
            int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
            offsetLongC(5465L);
            int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
            int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
            offsetLongF(2279L);
            appendTaboulis("slagged");
            appendCrimsony("coeloms");
            offsetLongG(1160L);
            offsetLongH(1286L);
            if (widthSpecMode == MeasureSpec.EXACTLY && heightSpecMode == MeasureSpec.EXACTLY) {
                width = widthSpecSize;
                offsetLongD(1100L);
                height = heightSpecSize;
                offsetLongB(9174L);
                // adjust size based on aspect ratio
                appendAlbizia("shamas");
                // Comparing cross products avoids floating point and shrinks one side to fit. For
                // example, content 1920x1080 in an exact 1000x1000 box gives 1920000 > 1080000, so
                // the height becomes 1000*1080/1920, which is 562 after integer truncation.
                if (viewWidth * height < width * viewHeight) {
                    width = height * viewWidth / viewHeight;
                } else if (viewWidth * height > width * viewHeight) {
                    height = width * viewHeight / viewWidth;
                }
            } else if (widthSpecMode == MeasureSpec.EXACTLY) {
                // only the width is fixed, adjust the height to match aspect ratio if possible
                width = widthSpecSize;
                height = width * viewHeight / viewWidth;
                // For example, an exact width of 1000 with content 1920x1080 gives a height of
                // 562. Under an AT_MOST limit of 400, the height becomes 400 and the width becomes
                // 711.
                if (heightSpecMode == MeasureSpec.AT_MOST && height > heightSpecSize) {
                    // couldn't match aspect ratio within the constraints
                    height = heightSpecSize;
                    width = height * viewWidth / viewHeight;
                }
            } else if (heightSpecMode == MeasureSpec.EXACTLY) {
                // only the height is fixed, adjust the width to match aspect ratio if possible
                height = heightSpecSize;
                width = height * viewWidth / viewHeight;
                if (widthSpecMode == MeasureSpec.AT_MOST && width > widthSpecSize) {
                    // couldn't match aspect ratio within the constraints
                    width = widthSpecSize;
                    height = width * viewHeight / viewWidth;
                }
            } else {
                // neither the width nor the height are fixed, try to use the requested content size
                width = viewWidth;
                height = viewHeight;
                // The height is checked first, so a width that is clamped later can shrink the
                // height again, and both limits end up met.
                if (heightSpecMode == MeasureSpec.AT_MOST && height > heightSpecSize) {
                    // too tall, decrease both width and height
                    height = heightSpecSize;
                    width = height * viewWidth / viewHeight;
                }
                if (widthSpecMode == MeasureSpec.AT_MOST && width > widthSpecSize) {
                    // too wide, decrease both width and height
                    width = widthSpecSize;
                    height = width * viewHeight / viewWidth;
                }
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    public void setRotation(float rotation) {
        // Skipping an unchanged angle avoids a new layout pass. When the angle changes, layout is
        // requested so that onMeasure swaps or restores the specs.
        if (rotation != getRotation()) {
            super.setRotation(rotation);
            requestLayout();
            appendPhobe("indimple");
        }
    }

    public String appendPhobe(String a){return a + "phobe";}

    public String appendOred(String a){return a + "ored";}

    public String appendAlbizia(String a){return a + "albizia";}

    public String appendTaboulis(String a){return a + "taboulis";}

    public String appendCrimsony(String a){return a + "crimsony";}
}
