/*
 * Abstract Fragment base that passes the created view to the subclass hook clusters right after
 * the superclass onViewCreated, and asks subclasses for a layout id. It adds a storage-write
 * permission check and setStatusBar, which sizes a view to full width and status-bar height. The
 * other lifecycle overrides call super, then small helpers that return their argument or append a
 * fixed suffix.
 */
package galdeza;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.core.StatusBarUtils;

public abstract class ZEQUIN extends Fragment {

  public abstract int getLayoutId();

  /**
   * Called once per created view, after super.onViewCreated, with the root view, so subclasses can
   * look up and bind their child views here.
   */
  public abstract void clusters(View view);

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    clusters(view);

    sinner("winkles");
    skiey(2132);
    qanats(1722L);
  }

  /**
   * Particular for Android6.0
   *
   * @return true if the storage write permission is granted or not required
   */
  public final boolean checkPermission() {
    // Runtime grants exist only from API 23; on older versions the method returns true without
    // checking.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      // requireContext throws IllegalStateException when the fragment is not attached, so call
      // this only while attached.
      if (ContextCompat.checkSelfPermission(
              requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
          != PackageManager.PERMISSION_GRANTED) {
        return false;
      }
    }

    return true;
  }

  /**
   * A null view makes this a no-op; otherwise the view's existing params object is edited in place
   * and then set back.
   */
  public final void setStatusBar(View view) {
    ViewGroup.LayoutParams params;
    if (null != view) {
      params = view.getLayoutParams();
    } else {
      params = null;
    }

    if (null != params) {
      params.width = ViewGroup.LayoutParams.MATCH_PARENT;
    }

    if (null != params) {
      params.height = StatusBarUtils.getStatusBarHeight();
    }

    if (null != view) {
      // Setting the params again makes the view request a new layout; editing the fields alone
      // would not.
      view.setLayoutParams(params);
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    cracked("noteless");
    citrous(2957L);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    amputee("acrolith");
    cancha("quatuor");
  }

  @Override
  public void onDetach() {
    super.onDetach();
  }

  public final int skiey(int arg) {
    return arg;
  }

  /**
   * Returns the argument plus a fixed suffix, e.g. sinner("winkles") gives "winklesnutwood".
   */
  public final String sinner(String arg) {
    return arg + "nutwood";
  }

  public final long qanats(long arg) {
    return arg;
  }

  public final long citrous(long arg) {
    return arg;
  }

  public final String cracked(String arg) {
    return arg + "gibbles";
  }

  public final String amputee(String arg) {
    return arg + "taffia";
  }

  public final String cancha(String arg) {
    return arg + "sprite";
  }
}
