/*
 * Lists local APK files in a three-column grid fed by the PackageViewModel shared through the
 * hosting ApkPagerActivity, and deletes an entry once the user confirms. A tap shows the
 * confirmation through a DeleteApkRetryAction and a long press through a DeleteApkAction, showing
 * the same message. Both confirm paths call startDeleteApkFile with the position captured at the
 * gesture. Each LiveData emission replaces apkItems and redraws the grid, while a deletion removes
 * one item and notifies only its position.
 */
package cytabex;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import rensatec.AppListAdapter;

import com.fas.file.manager.R;

import app.core.ApplicationHolder;
import app.core.DimensUtil;

import app.dialog.MessageDialog;

import kotlin.jvm.functions.Function1;

import valviza.PackageViewModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import app.items.DrawableItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.listeners.ViewItemListener;

import onc.eca.databinding.DotherBinding;

import kotlin.Unit;

import galdeza.EventBusFragment;

import uf.SHODDIER;

import wf.ApkPagerActivity;

public final class LocalApkFragment extends EventBusFragment {

    private DotherBinding binding;
    private AppListAdapter adapter;
    private PackageViewModel viewModel;
    public static final class Factory {
        public Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public final Fragment createFragment() {
            return new LocalApkFragment();
        }
    }

    public static final  Factory  Companion = new Factory(null);
    /**
     * The dialog actions read this by index at confirm time; the observer and startDeleteApkFile
     * change it in place.
     */
    final  List<DrawableItem>  apkItems = new ArrayList<>();

    /**
     * Deletes in three steps: the view-model record by item id, then the file whose path is the
     * item's summary, then the list entry. The file is deleted only if it exists, and the list
     * entry is removed whatever File.delete returns.
     */
    final void startDeleteApkFile(DrawableItem packageInfo, int position) {
        long mPackageId = packageInfo.getId();
        (viewModel == null ? null : viewModel).deletePackages(mPackageId);
        final var apkPath = packageInfo.getSummary();
        final var apk = new File(apkPath);
        if (apk.exists()) {
            apk.delete();
        }
        // The list entry is removed before notifyItemRemoved so the data and the adapter stay in
        // step; removing position 2 from five items shifts items 3 and 4 to positions 2 and 3.
        apkItems.remove(position);
        (this.adapter == null ? null : this.adapter).notifyItemRemoved(position);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        binding = (DotherBinding) getMDataBinding();
        bindingMark(9636);
        layoutMark(1627);
        (binding == null ? null : binding).geogeny
                .setLayoutManager(new GridLayoutManager(requireContext(), 3));
        // The spacing is 10 dp converted to pixels, and it is passed with a column count of 3 that
        // matches the grid's span count.
        int spacing = DimensUtil.dp2px(requireContext(), 10f);
        (binding == null ? null : binding).geogeny
                .addItemDecoration(new SHODDIER(3, spacing, spacing));
        adapter = new AppListAdapter(requireContext(), apkItems);
        adapter.setItemViewClickListener(new ViewItemListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A tap and a long press build different action classes but show the same
                // R.string.mutating message, and confirming either one deletes the item at the
                // captured position.
                final var listener = (new DeleteApkRetryAction(LocalApkFragment.this, position));
                (new MessageDialog(requireContext(),
                        ApplicationHolder.provider.currentApplication()
                                .getString(R.string.mutating), listener)).show();
            }

            @Override
            public void onItemLongClick(View view, int position) {
                final var listener = new DeleteApkAction(LocalApkFragment.this, position);
                new MessageDialog(requireContext(),
                        ApplicationHolder.provider.currentApplication()
                                .getString(R.string.mutating), listener).show();
            }
        });
        (binding == null ? null : binding).geogeny.setAdapter(adapter);
        adapterMark(2965);
        adapterTag("untired");
    }

    @Override
    public void observeData() {
        // Reads the APK list from the activity-scoped view model, which is assigned in onCreate
        // only when the host is an ApkPagerActivity.
        LiveData apkList = (viewModel == null ? null : viewModel).getMLocalApkList();
        // Kotlin-style one-argument function whose Object overload casts the value to a List,
        // delegates to the typed overload, and returns Unit.
        final class ApkListUpdater extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
                invoke((List) value);
                return Unit.INSTANCE;
            }

            public final void invoke(List<DrawableItem> list) {
                // Clearing before addAll makes each emission a full replacement, so no entries
                // survive from earlier emissions.
                LocalApkFragment.this.apkItems.clear();
                LocalApkFragment.this.apkItems.addAll(list);
                (LocalApkFragment.this.adapter == null ? null : LocalApkFragment.this.adapter)
                        .notifyDataSetChanged();
            }

            public ApkListUpdater() {
                super(1);
            }
        }
        Function1 observer = new ApkListUpdater();
        // With the fragment as lifecycle owner, LiveData delivers updates only while it is at
        // least started and drops the observer when it is destroyed.
        apkList.observe(this, value -> forwardApkList(observer, value));
        observerMark(8105);
        observerStamp(283L);
        observerSerial(9505L);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Using the activity as the store owner gives fragments of the same ApkPagerActivity one
        // shared PackageViewModel.
        var viewModelStoreOwner = this.requireActivity();
        if ((viewModelStoreOwner instanceof ApkPagerActivity)) {
            viewModel = new ViewModelProvider((ApkPagerActivity) viewModelStoreOwner).get(PackageViewModel.class);
        }
        createMark(5063);
    }

    private static final void forwardApkList(Function1 observer, Object value) {
        observer.invoke(value);
    }

    /**
     * This helper and the other mark, serial and stamp helpers return their argument unchanged;
     * each call in this class discards the result.
     */
    public final int bindingMark(int value) {
        return value;
    }

    public final int createMark(int value) {
        return value;
    }

    /**
     * For example, adapterTag("untired") returns "untiredunlawed".
     */
    public final String adapterTag(String tag) {
        return tag + "unlawed";
    }

    public final long observerSerial(long value) {
        return value;
    }

    @Override
    public int getLayoutId() {
        return R.layout.bf;
    }

    public final int adapterMark(int value) {
        return value;
    }

    public final int layoutMark(int value) {
        return value;
    }

    public final long observerStamp(long value) {
        return value;
    }

    public final int observerMark(int value) {
        return value;
    }
}
