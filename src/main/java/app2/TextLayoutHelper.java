/*
 * Measures how a TextView's current text would wrap by building a StaticLayout that copies the
 * view's paint, spacing, padding, break, hyphenation, max-lines and ellipsis settings, then
 * reading its line count. Callers go through the shared factory. countLinesLimited takes the full
 * view width, strips the compound padding and hands the rest to createStaticLayout.
 */
package app2;

import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TextLayoutHelper {
    public static final LayoutFactory factory = new LayoutFactory(null);

    public static final class LayoutFactory {
        @RequiresApi(23)
        public final StaticLayout createStaticLayout(TextView view, int width) {
            // A max-lines value of -1 is read as no limit and is passed as Integer.MAX_VALUE, so
            // the layout keeps every line.
            StaticLayout.Builder builder = StaticLayout.Builder
                    .obtain(view.getText(), 0, view.getText().length(), view.getPaint(), width)
                    .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                    .setTextDirection(TextDirectionHeuristics.FIRSTSTRONG_LTR)
                    .setLineSpacing(view.getLineSpacingExtra(), view.getLineSpacingMultiplier())
                    .setIncludePad(view.getIncludeFontPadding())
                    .setBreakStrategy(view.getBreakStrategy())
                    .setHyphenationFrequency(view.getHyphenationFrequency())
                    .setMaxLines(view.getMaxLines() == -1 ? Integer.MAX_VALUE : view.getMaxLines());
            // justification mode exists from API 26 on
            if (Build.VERSION.SDK_INT >= 26) {
                builder.setJustificationMode(view.getJustificationMode());
            }
            // editable views are not ellipsized
            if (view.getEllipsize() != null && view.getKeyListener() == null) {
                builder.setEllipsize(view.getEllipsize()).setEllipsizedWidth(width);
            }
            StaticLayout layout = builder.build();
            return layout;
        }

        public final int countLinesLimited(TextView view, int width) {
            // Compound padding covers the view's padding plus any side drawables, so a 400 px view
            // with 24 px on each side lays out its text at 352 px.
            StaticLayout layout = createStaticLayout(view, width - view.getCompoundPaddingLeft() - view.getCompoundPaddingRight());
            int lines = layout.getLineCount();
            return view.getMaxLines() != -1 && view.getMaxLines() <= lines ? view.getMaxLines() : lines;
        }

        public LayoutFactory() {}

        /**
         * The marker argument is ignored and construction delegates to the no-argument
         * constructor.
         */
        public LayoutFactory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
