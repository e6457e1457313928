/*
 * Feeds a RecyclerView from a list of DrawableItem. Each row is inflated from a data-binding
 * layout and filled with the item's subtitle and, through Glide, its icon. Taps and long presses
 * on the row's frame are passed by position to a listener that may be set at any time. The layout
 * inflater is created lazily from the context the first time a row is created.
 */
package rensatec;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fas.file.manager.R;

import java.util.List;

import app.items.DrawableItem;
import app.listeners.ViewItemListener;

import kotlin.Lazy;
import kotlin.LazyKt;

import onc.eca.databinding.CurseBinding;

public final class AppListAdapter extends RecyclerView.Adapter<AppListAdapter.AppListViewHolder> {
    /**
     * The list is kept by reference and not copied, so getItemCount and binding read it live. Any
     * change to it must be followed by a notify call before the view shows it.
     */
    private final List<DrawableItem> apps;
    private final Context context;
    /**
     * Holds an AppInflaterSupplier; getInflater casts the value it creates on first access.
     */
    private final Lazy inflaterDelegate;
    /**
     * Stays null until setItemViewClickListener is called. The row handlers read it on each event,
     * so a listener set after binding still gets clicks.
     */
    private ViewItemListener listener;

    public AppListAdapter(Context context, List<DrawableItem> apps) {

        this.apps = apps;
        this.context = context;
        this.inflaterDelegate = LazyKt.lazy(new AppInflaterSupplier(context));
    }

    public final void setItemViewClickListener(ViewItemListener listener) {
        this.listener = listener;
        suffixFinders("stowse");
        suffixPlatoid("peai");
    }

    @Override
    public void onBindViewHolder(AppListViewHolder holder, int position) {
        // position indexes apps directly, so it must be below getItemCount; with three apps, valid
        // positions are 0 to 2.
        holder.bindData(apps.get(position), position);
        echoInt(6608);
    }

    @Override
    public AppListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CurseBinding binding;
        // attachToRoot is false because RecyclerView attaches the row itself. parent is passed
        // only so the layout's params are resolved against it.
        binding = DataBindingUtil.inflate(getInflater(), R.layout.at, parent, false);
        suffixDeducted("namers");
        echoLong(3463);
        suffixParamid("actioner");
        return new AppListViewHolder(binding);
    }

    private final LayoutInflater getInflater() {
        // The first call runs AppInflaterSupplier.invoke, and later calls return that same
        // inflater.
        return (LayoutInflater) inflaterDelegate.getValue();
    }

    public final String suffixFinders(String text) {
        return text + "finders";
    }

    public final int echoInt(int value) {
        return value;
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    public final String suffixParamid(String text) {
        return text + "paramid";
    }

    public final String suffixDeducted(String text) {
        return text + "deducted";
    }

    public final String suffixPlatoid(String text) {
        return text + "platoid";
    }

    public final long echoLong(long value) {
        return value;
    }

    public final class AppListViewHolder extends RecyclerView.ViewHolder {
        private final CurseBinding mBinding;

        public AppListViewHolder(CurseBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }

        public final void bindData(DrawableItem item, int position) {
            // Flushes pending binding updates before the views below are set directly.
            mBinding.executePendingBindings();
            mBinding.pennia.setText(item.getSubtitle());
            Drawable icon = item.getIcon();
            // With a null icon no load is made; any pending load is cancelled and the image view is
            // emptied, so it does not keep what it showed before this holder was recycled.
            if (icon != null) {
                Glide.with(context).asDrawable().load(icon).into(mBinding.booley);
            } else {
                Glide.with(context).clear(mBinding.booley);
                mBinding.booley.setImageDrawable(null);
            }

            FrameLayout roky = mBinding.roky;
            // Each bind replaces the previous handler, so a recycled row reports the position it
            // was last bound to.
            roky.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onItemClick(view, position);
                }
            });

            roky.setOnLongClickListener(view -> {
                if (listener != null) {
                    listener.onItemLongClick(view, position);
                }
                // Returning true consumes the long press, so no click follows it, even when no
                // listener is set.
                return true;
            });
        }
    }
}
