/*
 * Adds six view fields on top of a parent binding class and supplies the usual static inflate and
 * bind entry points for its own layout. The constructor passes five of its views up to the parent
 * in a different order from its own parameters, then keeps its own references to all six. The same
 * view objects therefore reach both this class and the parent constructor; icon is the one view
 * not handed to the parent.
 */
package onc.eca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fas.file.manager.R;

import app.ui.databinding.ItemRecentAudioBinding;

public abstract class BigamBinding extends ItemRecentAudioBinding {
  @NonNull
  public final TextView have;

  @NonNull
  public final TextView have2;

  @NonNull
  public final TextView have3;

  @NonNull
  public final TextView have4;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final LinearLayout li;

  public BigamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout li, AppCompatImageView icon, TextView have, TextView have2, TextView have3,
      TextView have4) {
    // Order matters here: the parent receives have3, have, have4, have2 and li in that sequence,
    // so swapping arguments changes which parent parameter each view fills.
    super(_bindingComponent, _root, _localFieldCount, have3, have, have4, have2, li);
    this.have = have;
    this.have2 = have2;
    this.have3 = have3;
    this.have4 = have4;
    this.icon = icon;
    this.li = li;
  }

  @NonNull
  public static BigamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BigamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BigamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every entry point resolves to this one layout id, so a holder from inflate and one from bind
    // have the same field shape.
    return ViewDataBinding.<BigamBinding>inflateInternal(inflater, R.layout.ab, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BigamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BigamBinding>inflateInternal(inflater, R.layout.ab, null, false, component);
  }

  public static BigamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BigamBinding bind(@NonNull View view, @Nullable Object component) {
    return (BigamBinding)bind(component, view, R.layout.ab);
  }
}
