/*
 * Builds the concrete view holder for one layout. The public constructor walks the inflated tree
 * once, collecting the root and nine id-marked views into an array, and the private constructor
 * hands those views to the parent in the order its parameters expect. A single long field tracks
 * whether a rebind is pending: construction marks it, and the library later runs executeBindings,
 * which clears it. With no bound variables or observed fields, a rebind only clears that flag.
 */
package onc.eca.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fas.file.manager.R;

public class ArsenylBindingImpl extends ArsenylBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array built by mapBindings; slot 0 holds the root
        // and is read separately below, so the ids start at slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wz, 1);
        sViewsWithIds.put(R.id.xk, 2);
        sViewsWithIds.put(R.id.t4, 3);
        sViewsWithIds.put(R.id.j3, 4);
        sViewsWithIds.put(R.id.f3, 5);
        sViewsWithIds.put(R.id.d6, 6);
        sViewsWithIds.put(R.id.c1, 7);
        sViewsWithIds.put(R.id.lu, 8);
        sViewsWithIds.put(R.id.lj, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ArsenylBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 sizes the array: the root plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ArsenylBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked per parameter, not in sequence; for example R.id.xk was put in slot 2,
        // and bindings[2] is the last argument, so that view becomes the icon field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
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
