/*
 * Custom View that draws a pill-shaped download button: a filled inner area, a border, centered
 * status text and, while downloading, a progress stroke traced along the border outline. Colors,
 * border width, text size and initial text come from styled attributes read once in the
 * constructor, and the paints are built from them. onMeasure records the requested size, and
 * onSizeChanged builds the border path and its length from it. onDraw uses both, so drawing
 * depends on layout having run. Callers drive the button with setStatus and setProgress, and the
 * shown text is recomputed from the status on each draw.
 */
package uf;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.fas.file.manager.R;

import app.core.DimensUtil;
import app.core.ApplicationHolder;

@Keep
public class SAGING extends View {

    /**
     * Attribute-derived values are fixed after construction; changing them means building a new
     * view.
     */
    private final int innerColor;
    private int secondaryColor;
    private final int borderColor;
    private final int textSize;
    private final int textColor;
    private final int progressColor;

    private final float scale = 1f;
    /**
     * padding is added to the measured size in onMeasure; smallDp is the default border width and
     * the extra width of the progress stroke.
     */
    private final float padding;
    private final float smallDp;

    /**
     * viewWidth and viewHeight hold the spec sizes from onMeasure without padding; cornerRadius is
     * half the height, which gives fully rounded ends.
     */
    private int cornerRadius;
    private int viewWidth;
    private int viewHeight;
    private final float strokeWidth;

    /**
     * These are created in onSizeChanged, and drawProgress uses them while downloading, so the
     * view must be sized before that state is drawn.
     */
    private Path borderPath;
    private Path progressPath;

    private Paint innerPaint;
    private Paint borderPaint;
    private TextPaint textPaint;
    private Paint progressPaint;
    private PathMeasure progressMeasure;

    private String text;
    /**
     * Fraction kept in 0..1 by setProgress; it is shown as a percent and as the share of the
     * border path covered.
     */
    private float progress = 0f;
    private DownloadStatus status;
    /**
     * Total length of borderPath as measured by PathMeasure.
     */
    private float progressLength;

    /**
     * Empty means drawText falls back to the string resources.
     */
    private String defaultText = "";
    private String finishedText = "";

    public SAGING(Context context) {
        this(context, null);
    }

    public SAGING(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The getColor, getDimension and getString indices are positions in the amido styleable array,
     * and the defaults apply when an attribute is absent. For example, the border width falls back
     * to 2 dp and the text size to 28 px. The TypedArray is recycled right after reading and is
     * not used again.
     */
    public SAGING(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        ApplicationHolder.ApplicationProvider holder = ApplicationHolder.provider;
        // The dp conversion uses the application from ApplicationHolder rather than the view's own
        // context.
        smallDp = DimensUtil.dpToPx(holder.currentApplication(), 2f);
        padding = DimensUtil.dpToPx(holder.currentApplication(), 4f);
        status = DownloadStatus.notDownloaded;
        TypedArray a = context.obtainStyledAttributes(attrs, onc.eca.R.styleable.amido);
        innerColor = a.getColor(3, 0xFF00FF00);
        secondaryColor = a.getColor(4, 0xFF000000);
        borderColor = a.getColor(7, 0xFF000000);
        strokeWidth = a.getDimension(6, smallDp);
        progressColor = a.getColor(1, 0xFFFF0000);
        textSize = a.getDimensionPixelSize(2, 28);
        textColor = a.getColor(5, 0xFFFFFFFF);
        // May be null; drawText overwrites it before drawing.
        text = a.getString(0);
        a.recycle();
        initPaint("POLCxVfriclD8eM0KQ3+NS1/jh8CXG3wOw8NsU9VDLV58rqS");
    }

    private void initRoundPaint(String str, String str2, int p3) {
        innerPaint = new Paint();
        innerPaint.setAntiAlias(true);
        innerPaint.setDither(true);
        innerPaint.setColor(innerColor);
        innerPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Stroke paint; drawBorderRound insets its rectangle by the same strokeWidth, so the whole
     * stroke stays inside the bounds.
     */
    private void initBorderPaint(String str, int p2, int p3) {
        borderPaint = new Paint();
        borderPaint.setAntiAlias(true);
        borderPaint.setDither(true);
        borderPaint.setColor(borderColor);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(strokeWidth);
    }

    /**
     * Center alignment makes the x passed to drawText the text's midpoint, which drawText sets to
     * half the view width.
     */
    private void initTextPaint(String str, int p2) {
        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setDither(true);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Because progress is drawn after the border, this stroke, smallDp wider than the border,
     * covers it along the drawn segment; round caps shape both ends.
     */
    private void initProgressPaint(int p1) {
        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setDither(true);
        progressPaint.setColor(progressColor);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStrokeWidth(strokeWidth + smallDp);
    }

    /**
     * Builds the four paints used by the draw methods; they are used without null checks, so this
     * must run in the constructor.
     */
    private void initPaint(String signature) {
        initRoundPaint("T7mKLddIg8wd9HFnEYo8rIYm95GVd/Jg+jpDlleanVAV7eE=", "Xuqk9TKuozVyXbhkY9i5BO8wvkTIfwEZOuJ5kgkEPFIva80=", 992429);
        initBorderPaint("OZq6/gJ65c5JZDA+7yImFRmIiNlvZz7m874mTiWu+/W3aW23", 811615, 664661);
        perigee(7713);
        outrib(9184);
        initTextPaint("hpLXgLvV+PHOOHxASGeMBpTloem9D+KV35DChp2R1Zmammgr", 627176);
        initProgressPaint(974386);
        briards(9652);
        falces(9449);
        masklike("mousing");
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawInnerRound(canvas);
        sludges(6421);
        equalled(8057);
        drawBorderRound(canvas);
        drawText(canvas);
        kayoing(1354);
        drawProgress(canvas);
        rubles(2134);
        smectic("rehanged");
        regraft(6614);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        oilwell(6430);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        pokers("hyppish");
        grisard(2414);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        jowar(1316);
        puggry("disvelop");
        if (widthMode == MeasureSpec.EXACTLY || widthMode == MeasureSpec.AT_MOST) {
            viewWidth = widthSize;
        } else {
            viewWidth = 0;
        }
        if (heightMode == MeasureSpec.EXACTLY || heightMode == MeasureSpec.AT_MOST) {
            viewHeight = heightSize;
        } else {
            viewHeight = 0;
        }
        setMeasuredDimension((int) (viewWidth + padding), (int) (viewHeight + padding));
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Uses viewWidth and viewHeight from onMeasure rather than w and h. The path starts at top
        // center, runs right along the top inset by strokeWidth, and arcs down the right end. It
        // then runs back along the bottom, arcs up the left end and returns to top center, so
        // progress grows clockwise from the top middle.
        cornerRadius = viewHeight / 2;
        borderPath = new Path();
        progressPath = new Path();
        borderPath.moveTo(viewWidth * 1f / 2f, strokeWidth);
        borderPath.lineTo(viewWidth - cornerRadius, strokeWidth);
        RectF right = new RectF(viewWidth - cornerRadius * 2, strokeWidth,
                viewWidth - strokeWidth, viewHeight - strokeWidth);
        borderPath.arcTo(right, 270, 180);
        borderPath.lineTo(cornerRadius, viewHeight - strokeWidth);
        RectF left = new RectF(strokeWidth, strokeWidth, cornerRadius * 2 - strokeWidth,
                viewHeight - strokeWidth);
        borderPath.arcTo(left, 90, 180);
        borderPath.lineTo(viewWidth * 1f / 2f, strokeWidth);
        borderPath.close();
        progressMeasure = new PathMeasure();
        progressMeasure.setPath(borderPath, true);
        // The length is cached per size change so drawProgress only multiplies it by the fraction;
        // progress 0.25 on a 600 px outline draws the first 150 px.
        progressLength = progressMeasure.getLength();
    }

    private void drawInnerRound(Canvas canvas) {
        // The fill is inset by strokeWidth plus a further 5 dp, which leaves a ring of background
        // between the fill and the border.
        float gap = DimensUtil.dpToPx(ApplicationHolder.provider.currentApplication(), 5f);
        RectF rectF = new RectF(strokeWidth + gap, strokeWidth + gap,
                viewWidth - strokeWidth - gap, viewHeight - strokeWidth - gap);
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, innerPaint);
    }

    private void drawBorderRound(Canvas canvas) {
        RectF rectF = new RectF(strokeWidth, strokeWidth, viewWidth - strokeWidth,
                viewHeight - strokeWidth);
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, borderPaint);
    }

    private void drawText(Canvas canvas) {
        // Text follows the status on every draw. Downloading shows the truncated percent, so 0.427
        // becomes 42%. Finished and other states show the custom text, or a string resource when
        // that text is empty.
        switch (status) {
            case downloading:
                text = (int) (progress * 100) + "%";
                aduana(7517);
                indue(4208);
                oilcans("unfooted");
                searness(9570);
                break;
            case downloadFinished:
                if (TextUtils.isEmpty(finishedText)) {
                    text = getContext().getString(R.string.tentwort);
                } else {
                    text = finishedText;
                }
                oecus("skef");
                uncute(4404);
                reedmen(1010);
                break;
            default:
                if (TextUtils.isEmpty(defaultText)) {
                    text = getContext().getString(R.string.dxc);
                } else {
                    text = defaultText;
                }
                sweetest(2116);
                break;
        }
        // Ascent is negative, so subtracting half of descent plus ascent from mid-height centers
        // the glyphs vertically. For height 100, ascent −30 and descent 8, the baseline is 50 −
        // (−22)/2 = 61. Centering uses getWidth and getHeight, which include the padding.
        int baseLineY = (int) (getHeight() / 2 - (textPaint.descent() + textPaint.ascent()) / 2);
        canvas.drawText(text, getWidth() * 1f / 2f, baseLineY, textPaint);
    }

    private void drawProgress(Canvas canvas) {
        // The path is reset every frame because getSegment appends to its destination; passing
        // true starts the segment with a move to its first point.
        if (status == DownloadStatus.downloading) {
            progressPath.reset();
            float stop = progressLength * progress;
            progressMeasure.getSegment(0, stop, progressPath, true);
            canvas.drawPath(progressPath, progressPaint);
        }
    }

    /**
     * Clamps to 0..1, so −0.5 stores 0 and 1.3 stores 1. postInvalidate lets this be called from a
     * non-UI thread.
     */
    public void setProgress(float progress) {
        if (progress < 0) {
            progress = 0;
        }
        if (progress > 1) {
            this.progress = 1;
        } else {
            this.progress = progress;
        }
        postInvalidate();
    }

    /**
     * The view is disabled while downloading so it ignores clicks, and re-enabled for every other
     * state.
     */
    public void setStatus(DownloadStatus status) {
        this.status = status;
        setEnabled(status != DownloadStatus.downloading);
    }

    public DownloadStatus getStatus() {
        return status;
    }

    public int equalled(int p1) {
        return p1 + 20243;
    }

    public long grisard(long p1) {
        return p1 + 34444;
    }

    public long indue(long p1) {
        return p1 + 76445;
    }

    public long jowar(long p1) {
        return p1 + 31623;
    }

    public long kayoing(long p1) {
        return p1 + 43738;
    }

    public String masklike(String str) {
        return str + "hawkey";
    }

    public String oecus(String str) {
        return str + "diehards";
    }

    public String oilcans(String str) {
        return str + "wizardry";
    }

    public int oilwell(int p1) {
        return p1 + 49076;
    }

    public int outrib(int p1) {
        return p1 + 60885;
    }

    public long perigee(long p1) {
        return p1 + 84819;
    }

    public String pokers(String str) {
        return str + "hypo";
    }

    public String puggry(String str) {
        return str + "monoglot";
    }

    public long reedmen(long p1) {
        return p1 + 39062;
    }

    public int aduana(int p1) {
        return p1 + 70600;
    }

    public long regraft(long p1) {
        return p1 + 11884;
    }

    public long rubles(long p1) {
        return p1 + 86644;
    }

    public long searness(long p1) {
        return p1 + 48290;
    }

    /**
     * An empty or null value restores the resource default, since drawText checks it with
     * TextUtils.isEmpty.
     */
    public void setDownloadDefaultTxt(String downloadTxt) {
        this.defaultText = downloadTxt;
    }

    public void setDownloadFinishedTxt(String downloadFinishedTxt) {
        this.finishedText = downloadFinishedTxt;
    }

    public long briards(long p1) {
        return p1 + 65962;
    }

    public long sludges(long p1) {
        return p1 + 85403;
    }

    public String smectic(String str) {
        return str + "ninny";
    }

    public long sweetest(long p1) {
        return p1 + 14846;
    }

    public long uncute(long p1) {
        return p1 + 27267;
    }

    public long falces(long p1) {
        return p1 + 66332;
    }

    /**
     * notDownloaded is the initial state; every value other than downloading and downloadFinished
     * takes the default-text branch in drawText.
     */
    public enum DownloadStatus {
        notDownloaded,
        downloading,
        downloadFinished,
    }
}
