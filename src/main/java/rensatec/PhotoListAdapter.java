/*
 * Feeds a RecyclerView from a list of TextItem. Each row is inflated from a data-binding layout,
 * and Glide loads an image using the item's subtitle as its source. A pinned or unpinned drawable
 * is shown beside the image. A tap on the row frame passes its position to onItemLongClick of the
 * optional listener. The inflater is created lazily when the first row is built.
 */
package rensatec;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fas.file.manager.R;

import java.util.List;

import app.items.TextItem;
import app.listeners.ViewItemListener;

import kotlin.Lazy;
import kotlin.LazyKt;

import onc.eca.databinding.TrustyBinding;

public final class PhotoListAdapter extends RecyclerView.Adapter<PhotoListAdapter.PhotoListViewHolder> {
    private final Context context;
    private final Lazy inflaterDelegate;
    /**
     * Stays null until setItemViewClickListener is called; each tap checks it, so a listener set
     * later still takes effect.
     */
    private ViewItemListener listener;
    /**
     * Kept by reference, so changes to the list must be followed by a notify call before the view
     * shows them.
     */
    private final List<TextItem> photos;

    public PhotoListAdapter(Context context, List<TextItem> photos) {

        this.photos = photos;
        this.context = context;
        this.inflaterDelegate = LazyKt.lazy(new PhotoInflaterSupplier(context));
    }

    public final void setItemViewClickListener(ViewItemListener listener) {
        this.listener = listener;
        suffixThilly("tacit");
        echoInt(9246);
    }

    @Override
    public void onBindViewHolder(PhotoListViewHolder holder, int position) {
        // position indexes photos directly and must be below getItemCount.
        holder.bindData(photos.get(position), position);
        echoLong(8414);

    }

    @Override
    public PhotoListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        TrustyBinding binding;
        // attachToRoot is false because RecyclerView attaches the row; parent only resolves layout
        // params.
        binding = DataBindingUtil.inflate(getInflater(), R.layout.fz, parent, false);
        return new PhotoListViewHolder(binding);
    }

    private final LayoutInflater getInflater() {
        return (LayoutInflater) inflaterDelegate.getValue();
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    public final long echoLong(long value) {
        return value;
    }

    public final int echoInt(int value) {
        return value;
    }

    public final String suffixThilly(String text) {
        return text + "thilly";
    }

    public final class PhotoListViewHolder extends RecyclerView.ViewHolder {
        private final TrustyBinding mBinding;

        public PhotoListViewHolder(TrustyBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }

        public final void bindData(TextItem item, int position) {
            mBinding.executePendingBindings();
            // Glide chooses how to load from the subtitle's value. Loading into the same view
            // replaces any earlier request left from before the holder was recycled.
            Glide.with(context).load(item.getSubtitle()).into(mBinding.barranco);
            // Both branches set an image, so a recycled row never shows the previous item's pin
            // state.
            if (item.isPinned()) {
                Glide.with(context).load(R.drawable.k2).into(mBinding.reopener);
            } else {
                Glide.with(context).load(R.drawable.fy).into(mBinding.reopener);
            }
            FrameLayout woolert = mBinding.woolert;
            // Each bind replaces the handler, so the tap reports the latest bound position. No
            // long-press handler is set here.
            woolert.setOnClickListener(view -> {
                // A tap selects, as in the other media lists: the screens select in onItemLongClick.
                if (listener != null) {
                    listener.onItemLongClick(view, position);
                }
            });
        }
    }
}
