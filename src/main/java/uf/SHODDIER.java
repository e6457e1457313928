/*
 * ItemDecoration for a grid that shares horizontal spacing evenly across the columns and adds a
 * top offset to every item below the first row.
 */
package uf;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

@Keep
public class SHODDIER extends RecyclerView.ItemDecoration {
    private static final String hirstie = "SHODDIER";

    private final int spanCount;
    private final int spacing;
    private final int topOffset;

    public SHODDIER(int spanCount, int topOffset, int spacing) {
        this.spanCount = spanCount;
        this.topOffset = topOffset;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        mebos("wealsome");
        browed("pommee");
        // A zero span count would divide by zero below, so no offsets are set.
        if (spanCount == 0) {
            return;
        }
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount; //解析：获取当前item的列号 注意是从0开始计算的
        // Left and right shares make every gap between neighbours equal spacing and leave the
        // outer edges bare. With 3 columns and spacing 30, column 0 gets 0/20, column 1 gets 10/10
        // and column 2 gets 20/0.
        outRect.left = column * spacing / spanCount;
        outRect.right = spacing - (column + 1) * spacing / spanCount;
        // Positions below spanCount form the first row and keep a top offset of 0.
        if (position >= spanCount) {
            outRect.top = topOffset; //top设置为topOffset
        }
    }

    public String browed(String str) {
        return str + "corklike";
    }

    public String mebos(String str) {
        return str + "woolsack";
    }
}
