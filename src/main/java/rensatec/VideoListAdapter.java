/*
 * RecyclerView adapter that lists MediaItem videos in data-bound rows, inflated through a lazily
 * created LayoutInflater. Binding loads a preview from the item's subtitle, shows a pinned or
 * unpinned mark, and sets a formatted duration and the title. A tap on the row reports its
 * position to the optional ViewItemListener. The stored list is the caller's own, indexed directly
 * by position.
 */
package rensatec;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fas.file.manager.R;

import java.util.List;

import app.items.MediaItem;

import app.core.FormatUtils;

import app.listeners.ViewItemListener;

import onc.eca.databinding.JiltingBinding;

import kotlin.LazyKt;
import kotlin.Lazy;

/**
 * Video list adapter for RecyclerView.
 */
public final class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.VideoListViewHolder> {
    private final List<MediaItem> videos;
    private final Context context;
    private final Lazy inflater$delegate;
    /**
     * Null until set; the click handler then does nothing.
     */
    private ViewItemListener itemClickListener;

    public VideoListAdapter(Context context, List<MediaItem> videos) {
        this.videos = videos;
        this.context = context;
        // The provider turns the Context into an inflater only on first use.
        this.inflater$delegate = LazyKt.lazy(new VideoListInflaterProvider(context));
    }

    public final void setItemViewClickListener(ViewItemListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(VideoListViewHolder viewHolder, int position) {
        // Passes the position so the click handler can report it.
        viewHolder.bindData(videos.get(position), position);
        identityInt(3405);
    }

    @Override
    public VideoListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row.
        JiltingBinding jiltingBinding =
                DataBindingUtil.inflate(getInflater(), R.layout.c1, parent, false);
        return new VideoListViewHolder(jiltingBinding);
    }

    private LayoutInflater getInflater() {
        return (LayoutInflater) inflater$delegate.getValue();
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    public final class VideoListViewHolder extends RecyclerView.ViewHolder {
        private final JiltingBinding mBinding;

        public VideoListViewHolder(JiltingBinding jiltingBinding) {
            super(jiltingBinding.getRoot());
            this.mBinding = jiltingBinding;
        }

        public final void bindData(MediaItem item, int position) {
            // The subtitle string is the Glide model, so it must hold a path or address Glide can
            // load.
            Glide.with(context).load(item.getSubtitle()).into(mBinding.creatine);

            // Both branches set an image, so a recycled row always shows the current item's state.
            if (item.isPinned()) {
                Glide.with(context).load(Integer.valueOf(R.drawable.k2)).into(mBinding.intreat);
            } else {
                Glide.with(context).load(Integer.valueOf(R.drawable.fy)).into(mBinding.intreat);
            }

            // FormatUtils turns the raw duration value into display text.
            String szDuration = FormatUtils.instance.formatDuration(item.getDuration());
            mBinding.varix.setText(szDuration);
            mBinding.phenoms.setText(item.getTitle());

            // Taps are reported through onItemLongClick with the position captured at bind time.
            mBinding.warisons.setOnClickListener(v -> {
                ViewItemListener listener = VideoListAdapter.this.itemClickListener;
                if (listener != null) {
                    listener.onItemLongClick(v, position);
                }
            });
        }
    }

    /**
     * Returns its argument unchanged.
     */
    public final int identityInt(int i) {
        return i;
    }
}
