/*
 * Keeps five views of one layout, mixing text, image and layout types, and offers static entry
 * points to inflate that layout or wrap a view already made from it. The overloads without a
 * component fill in the library default and forward to the ones that call into the library with
 * the layout id. The constructor stores each view and does nothing else.
 */
package onc.eca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fas.file.manager.R;

public abstract class BougetBinding extends ViewDataBinding {
  @NonNull
  public final TextView have;

  @NonNull
  public final ImageView have2;

  @NonNull
  public final TextView have3;

  @NonNull
  public final LinearLayout li;

  @NonNull
  public final AppCompatImageView move;

  /**
   * Field types differ by position, so a subclass must pass an ImageView second and an
   * AppCompatImageView last; the parameter list here matches the field declarations.
   */
  public BougetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView have, ImageView have2, TextView have3, LinearLayout li, AppCompatImageView move) {
    super(_bindingComponent, _root, _localFieldCount);
    this.have = have;
    this.have2 = have2;
    this.have3 = have3;
    this.li = li;
    this.move = move;
  }

  @NonNull
  public static BougetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BougetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component; passing a parent with attachToRoot false still lets the
    // inflater use that parent's layout parameters without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BougetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BougetBinding>inflateInternal(inflater, R.layout.ae, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BougetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BougetBinding>inflateInternal(inflater, R.layout.ae, null, false, component);
  }

  public static BougetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BougetBinding bind(@NonNull View view, @Nullable Object component) {
    return (BougetBinding)bind(component, view, R.layout.ae);
  }
}
