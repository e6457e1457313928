/*
 * Finds the five views of the layout by id, stores them in the inherited fields and keeps one
 * dirty flag. Construction maps the tree into six slots, clears the root tag, attaches this
 * binding to the root and calls invalidateAll. A later executeBindings clears the flag without
 * writing any view, so the views keep the state the layout gave them.
 */
package onc.eca.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fas.file.manager.R;

public class TalitolBindingImpl extends TalitolBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 stays for the LinearLayout root; these five ids occupy slots 1 to 5 of the six
        // mapped entries.
        sViewsWithIds.put(R.id.iy, 1);
        sViewsWithIds.put(R.id.q4, 2);
        sViewsWithIds.put(R.id.a24, 3);
        sViewsWithIds.put(R.id.bz, 4);
        sViewsWithIds.put(R.id.a1n, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TalitolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TalitolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The TabLayout field anchor takes slot 4 (R.id.bz), and the ViewPager field umbecast
        // takes slot 5 (R.id.a1n), so slot numbers do not follow field order.
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes to the flag are guarded by the instance lock, the same lock hasPendingBindings
        // and executeBindings use, so a reader never sees a half-updated value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flag; after this, hasPendingBindings returns false until invalidateAll runs
     * again.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
