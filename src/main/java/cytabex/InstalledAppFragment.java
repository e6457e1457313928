/*
 * Shows installed apps in a three-column grid fed by a PackageViewModel shared through the hosting
 * ApkPagerActivity, and lets the user uninstall an app or open its settings. Each LiveData
 * emission replaces appItems wholesale and redraws the grid. A tap opens a confirmation dialog
 * whose LaunchAppAction writes pendingPosition and pendingPackage directly before starting the
 * uninstall. onResume later drops that item once PackageHelper no longer reports the package as
 * enabled.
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
import app.core.ExternalOpener;
import app.core.PackageHelper;

import app.dialog.MessageDialog;

import kotlin.jvm.functions.Function1;

import valviza.PackageViewModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import app.items.DrawableItem;

import java.util.ArrayList;
import java.util.List;

import app.listeners.ViewItemListener;

import onc.eca.databinding.RiataBinding;

import kotlin.Unit;

import galdeza.EventBusFragment;

import uf.SHODDIER;

import wf.ApkPagerActivity;

public final class InstalledAppFragment extends EventBusFragment {
    private RiataBinding binding;
    private AppListAdapter adapter;
    private PackageViewModel viewModel;
    /**
     * Creates a fresh fragment on each call; the marker constructor only delegates to the
     * no-argument one, and Companion is built through it.
     */
    public static final class Factory {
        public Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public final Fragment createFragment() {
            return new InstalledAppFragment();
        }
    }

    public static final  Factory  Companion = new Factory(null);
    /**
     * Changed in place by the observer and by onResume, each time followed by an adapter refresh;
     * LaunchAppAction reads it by index.
     */
    final  List<DrawableItem>  appItems = new ArrayList<>();
    /**
     * An empty string here together with pendingPosition -1 means no removal is pending.
     */
    String pendingPackage = "";
    int pendingPosition = -1;

    private final void initData() {
        dataMark(8048);
        dataStamp(372L);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        binding = (RiataBinding) getMDataBinding();
        (binding == null ? null : binding).tattie.setLayoutManager(
                new GridLayoutManager(requireContext(), 3));
        // The spacing is 10 dp converted to pixels, and it is passed with a column count of 3 that
        // matches the grid's span count.
        int spacing = DimensUtil.dp2px(requireContext(), 10f);
        (binding == null ? null : binding).tattie.addItemDecoration(new SHODDIER(3, spacing, spacing));
        adapterTag("sool");
        adapterMark(1231);
        adapter = new AppListAdapter(requireContext(), appItems);
        adapter.setItemViewClickListener(new ViewItemListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The tapped position is captured now and only takes effect if the dialog is
                // confirmed.
                final var listener = new LaunchAppAction(InstalledAppFragment.this, position);
                final var dialog = new MessageDialog(requireContext(),
                        ApplicationHolder.provider.currentApplication()
                                .getString(R.string.oflete), listener);

                dialog.show();
            }

            @Override
            public void onItemLongClick(View view, int position) {
                // The item's title serves as the package name, as it also does in LaunchAppAction.
                final var apk = InstalledAppFragment.this.appItems.get(position);
                final var pkg = apk.getTitle();
                ExternalOpener.SettingsOpener.openApp(requireContext(), pkg);
            }
        });
        (binding == null ? null : binding).tattie.setAdapter(adapter);
        initData();
    }

    @Override
    public void observeData() {
        observerTag("velures");
        observerMark(658);
        observerCount(6066);
        // Reads the install list from the activity-scoped view model, which is assigned in
        // onCreate only when the host is an ApkPagerActivity.
        LiveData installList = (viewModel == null ? null : viewModel).getMInstallAppList();
        // Kotlin-style one-argument function whose Object overload casts the value to a List,
        // delegates to the typed overload, and returns Unit.
        final class InstalledListUpdater extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
                invoke((List) value);
                return Unit.INSTANCE;
            }

            public final void invoke(List<DrawableItem> it) {
                // Clearing before addAll makes each emission a full replacement, so nothing from
                // earlier emissions remains.
                InstalledAppFragment.this.appItems.clear();
                InstalledAppFragment.this.appItems.addAll(it);
                (InstalledAppFragment.this.adapter == null ? null : InstalledAppFragment.this.adapter)
                        .notifyDataSetChanged();
            }

            public InstalledListUpdater() {
                super(1);
            }
        }
        Function1 observer = new InstalledListUpdater();
        // With the fragment as lifecycle owner, LiveData delivers updates only while it is at
        // least started and drops the observer when it is destroyed.
        installList.observe(this, value -> forwardInstallList(observer, value));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The provider is scoped to the activity, so fragments of the same ApkPagerActivity
        // receive the same PackageViewModel instance.
        if (requireActivity() instanceof ApkPagerActivity) {
            viewModel = new ViewModelProvider((ApkPagerActivity) requireActivity()).get(PackageViewModel.class);
        }
        createMark(2534);
        createStamp(6641L);
        createTag("thof");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Remove the pending item once its package no longer passes the check.
        if (pendingPosition >= 0 && (pendingPackage.length() > 0 ? 1 : 0) != 0
                && !PackageHelper.INSTANCE.isPackageEnabled(pendingPackage)) {
            // Removal and reset happen together; while the package still passes the check, both
            // fields stay set and the test repeats on each later resume.
            appItems.remove(pendingPosition);
            (adapter == null ? null : adapter).notifyDataSetChanged();
            pendingPosition = -1;
            pendingPackage = "";
        }
    }

    private static final void forwardInstallList(Function1 observer, Object value) {
        observer.invoke(value);
    }

    /**
     * This helper and the other mark, count and stamp helpers return their argument unchanged,
     * while the tag helpers append a fixed suffix; each call in this class discards the result.
     */
    public final int createMark(int value) {
        return value;
    }

    public final int dataMark(int value) {
        return value;
    }

    /**
     * For example, createTag("thof") returns "thofwinzeman".
     */
    public final String createTag(String tag) {
        return tag + "winzeman";
    }

    public final long dataStamp(long value) {
        return value;
    }

    @Override
    public int getLayoutId() {
        return R.layout.ey;
    }

    public final long createStamp(long value) {
        return value;
    }

    public final int observerMark(int value) {
        return value;
    }

    public final int observerCount(int value) {
        return value;
    }

    public final String adapterTag(String tag) {
        return tag + "navvy";
    }

    public final int adapterMark(int value) {
        return value;
    }

    public final String observerTag(String tag) {
        return tag + "faured";
    }
}
