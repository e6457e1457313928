/*
 * Fills the abstract view holder for a layout with a root plus ten tracked views. One tree walk
 * stores the root and the ten id-marked views in an array, and the private constructor casts each
 * slot to the type its parameter needs. The dirty-flag field is the only state: it starts with
 * every bit set, is set to 1 during construction, and falls to 0 once executeBindings runs. There
 * are no variables to bind, so setVariable and onFieldChange store and observe nothing.
 */
package onc.eca.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fas.file.manager.R;

public class ArythmicBindingImpl extends ArythmicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.yw, 1);
        sViewsWithIds.put(R.id.k5, 2);
        sViewsWithIds.put(R.id.et, 3);
        sViewsWithIds.put(R.id.x4, 4);
        sViewsWithIds.put(R.id.hj, 5);
        sViewsWithIds.put(R.id.a0h, 6);
        sViewsWithIds.put(R.id.vq, 7);
        sViewsWithIds.put(R.id.l1, 8);
        sViewsWithIds.put(R.id.qi, 9);
        sViewsWithIds.put(R.id.np, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ArythmicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array must have room for the highest slot used, 10, plus slot 0 for the root, which
        // gives 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ArythmicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once mapping is done, then setRootTag stores this binding on
        // the root so the binding can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the holder dirty and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
