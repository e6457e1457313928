/*
 * Finds the five views of the layout by id, stores them in the inherited fields and keeps one
 * dirty flag under the instance lock. The constructor maps the tree into six slots, tags the root,
 * then calls invalidateAll to set the flag and request a rebind. executeBindings only clears the
 * flag, because no variable or observed field drives any view.
 */
package onc.eca.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fas.file.manager.R;

public class SpallBindingImpl extends SpallBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Root takes slot 0 and the ids take slots 1 to 5, which gives the six entries mapBindings
        // is asked for.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vc, 1);
        sViewsWithIds.put(R.id.wt, 2);
        sViewsWithIds.put(R.id.ct, 3);
        sViewsWithIds.put(R.id.a21, 4);
        sViewsWithIds.put(R.id.mf, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SpallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SpallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: azygote receives slot 3 (R.id.ct) and incensed
        // receives slot 5 (R.id.mf).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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

    /**
     * Reports true for any variableId and keeps nothing, since no view in this binding reads a
     * variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The base constructor was given zero local fields, so there is no observed field, and a
     * change never marks the binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
