/*
 * Holds the RecyclerView of layout R.layout.bf and tracks whether a rebind is pending. The public
 * constructor gathers views with mapBindings, and the private one casts slot 1 into the
 * RecyclerView field and slot 0 into the private root LinearLayout. With no bound data,
 * invalidateAll only sets a dirty bit and requests a rebind, and executeBindings just clears it
 * again.
 */
package onc.eca.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fas.file.manager.R;

public class DotherBindingImpl extends DotherBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.kt, 1);
  }
  // all bits set: every binding starts out dirty
  private long mDirtyFlags = -1L;
  /**
   * The root LinearLayout, kept here because the base class exposes only the RecyclerView.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public DotherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private DotherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.recyclerview.widget.RecyclerView) bindings[1]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the layout marker tag that mapBindings read to locate the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves the flag nonzero, so hasPendingBindings reports true until the first executeBindings.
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
