/*
 * Feeds a RecyclerView from a list of AdBeanHolder entries and builds one of five data-binding
 * layouts for each entry, chosen by the entry's getType value. Each row is filled with the entry's
 * title, subtitle, path count and size, plus up to three Glide-loaded images or a single icon.
 * getItemViewType passes the type to RecyclerView, which hands it back to onCreateViewHolder to
 * pick a holder class, and then onBindViewHolder checks the type again and casts the holder before
 * calling its bindData. Photo, video, audio and document rows send taps to the one
 * itemClickListener, which is looked up when the tap happens, together with the position the row
 * was bound at.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fas.file.manager.R;

import java.util.List;

import app.ui.databinding.ItemRecentAudioBinding;
import app.ui.databinding.ItemRecentDocumentBinding;
import app.ui.databinding.ItemRecentPhotoBinding;
import app.ui.databinding.ItemRecentUnknownBinding;
import app.ui.databinding.ItemRecentVideoBinding;

import kotlin.Lazy;
import kotlin.LazyKt;

import listeners.ItemClickListener;

import model.AdBeanHolder;
import app.media.AudioRecord;

import kotlin.text.StringsKt;

import priority.ReverseTier.ReverseTier40;
import priority.ReverseTier.ReverseTier60;
import priority.ReverseTier.ReverseTier70;
import priority.ReverseTier.ReverseTier80;

/**
 * The four tier singletons' getType values select the photo, video, audio and document rows; any
 * other type value gets the unknown row.
 */
public final class RecentFileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Null until setItemViewClickListener is called; while it is null, taps on rows do nothing.
     */
    private ItemClickListener itemClickListener;

    /**
     * The list is kept as given, so getItemCount, getItemViewType and every bind read the caller's
     * current contents.
     */
    private final List<AdBeanHolder> items;

    private final Context context;

    /**
     * Holds a LayoutInflater that is only built from the context the first time getInflater is
     * called, and then shared by every row the adapter creates.
     */
    private final Lazy inflater;

    public RecentFileAdapter(Context context, List<AdBeanHolder> items) {
        this.items = items;
        this.context = context;
        this.inflater = LazyKt.lazy(() -> LayoutInflater.from(context));
    }

    public final class RecentDocumentItemViewHolder extends RecyclerView.ViewHolder {

        private final ItemRecentDocumentBinding mBinding;

        public RecentDocumentItemViewHolder(ItemRecentDocumentBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }

        /**
         * Fills a document row: text fields are set for every bind, but the icon is loaded only
         * when at least one path exists.
         */
        public final void bindData(AdBeanHolder adRecentFile, final int position) {
            // Runs any pending binding expressions now, so the manual setText calls below are not
            // later overwritten by a deferred binding pass.
            this.mBinding.executePendingBindings();
            this.mBinding.titleText.setText(adRecentFile.getTitle());
            this.mBinding.subtitleText.setText(adRecentFile.getSubtitle());
            // The count is the number of paths, with null and empty lists both giving 0; for
            // example, 4 paths format R.string.quailed with the argument 4.
            this.mBinding.countText.setText(RecentFileAdapter.this.context.getString(R.string.quailed, new Object[]{Integer.valueOf(adRecentFile.getPaths() != null && !adRecentFile.getPaths().isEmpty() ? adRecentFile.getPaths().size() : 0)}));
            // The size is shown as the raw number from getSize, with no unit or formatting.
            this.mBinding.sizeText.setText(String.valueOf(adRecentFile.getSize()));
            List<String> paths = adRecentFile.getPaths();
            if (paths != null && !paths.isEmpty()) {
                // Only the first path decides the icon, even when the entry holds several files.
                String str = paths.get(0);
                // Icon picked by the first file's extension
                Integer iconRes = Integer.valueOf(StringsKt.endsWith(str, ".pdf", true) ? R.drawable.ck : (StringsKt.endsWith(str, ".doc", true) || StringsKt.endsWith(str, ".docx", true)) ? R.drawable.me : (StringsKt.endsWith(str, ".xls", true) || StringsKt.endsWith(str, ".xlsx", true) || StringsKt.endsWith(str, ".csv", true)) ? R.drawable.ka : (StringsKt.endsWith(str, ".ppt", true) || StringsKt.endsWith(str, ".pptx", true)) ? R.drawable.hw : R.drawable.fg);
                // The chain tests suffixes in order and ignores case, because the third argument
                // is true, so "Report.DOCX" selects R.drawable.me and a name that matches no
                // suffix falls through to R.drawable.fg.
                Glide.with(RecentFileAdapter.this.context).load(iconRes).into(this.mBinding.iconImage);
            }
            LinearLayout linearLayout = this.mBinding.itemLayout;
            final RecentFileAdapter adapter = RecentFileAdapter.this;
            // The listener is attached again on every bind, which replaces the one left by the
            // row's previous item, so a recycled view reports its new position.
            linearLayout.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View view) {
                    // The field is read at click time rather than at bind time, so a listener set
                    // after the rows were bound still receives taps.
                    ItemClickListener listener = adapter.itemClickListener;
                    if (listener != null) {
                        listener.onItemLongClick(view, position);
                    }
                }
            });
        }
    }

    public final class RecentPhotoItemViewHolder extends RecyclerView.ViewHolder {

        private final ItemRecentPhotoBinding mBinding;

        public RecentPhotoItemViewHolder(ItemRecentPhotoBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }

        /**
         * Shows up to three thumbnails from the first paths. Each branch sets the visibility of
         * all three images and of moreCountText, so a recycled row never keeps the layout of the
         * entry it showed before.
         */
        public final void bindData(AdBeanHolder adRecentPhoto, final int position) {
            this.mBinding.executePendingBindings();
            this.mBinding.subtitleText.setText(adRecentPhoto.getSubtitle());
            this.mBinding.titleText.setText(adRecentPhoto.getTitle());
            // Null or empty paths give 0; this size drives both the count text and the branch
            // taken below.
            int size = adRecentPhoto.getPaths() != null && !adRecentPhoto.getPaths().isEmpty() ? adRecentPhoto.getPaths().size() : 0;
            this.mBinding.countText.setText(RecentFileAdapter.this.context.getString(R.string.quailed, new Object[]{Integer.valueOf(size)}));
            // Above three paths, the first three are shown and the rest are summarised; for
            // example, 5 paths load paths 0 to 2 and show "+2".
            if (size > 3) {
                this.mBinding.moreCountText.setVisibility(0);
                this.mBinding.moreCountText.setText("+" + (size - 3));
                this.mBinding.firstImage.setVisibility(0);
                this.mBinding.secondImage.setVisibility(0);
                this.mBinding.thirdImage.setVisibility(0);
                List<String> paths = adRecentPhoto.getPaths();
                if (paths != null) {
                    Glide.with(RecentFileAdapter.this.context).load(paths.get(0)).into(this.mBinding.firstImage);
                    Glide.with(RecentFileAdapter.this.context).load(paths.get(1)).into(this.mBinding.secondImage);
                    Glide.with(RecentFileAdapter.this.context).load(paths.get(2)).into(this.mBinding.thirdImage);
                }
            } else {
                // Visibility 8 (GONE) removes the summary text from the layout completely, because
                // nothing is left over to count.
                this.mBinding.moreCountText.setVisibility(8);
                // With one path, the second and third images are set to 4 (INVISIBLE), which keeps
                // their space in the layout while showing nothing.
                if (size == 1) {
                    this.mBinding.firstImage.setVisibility(0);
                    this.mBinding.secondImage.setVisibility(4);
                    this.mBinding.thirdImage.setVisibility(4);
                    List<String> paths2 = adRecentPhoto.getPaths();
                    if (paths2 != null) {
                        Glide.with(RecentFileAdapter.this.context).load(paths2.get(0)).into(this.mBinding.firstImage);
                    }
                } else if (size != 2) {
                    this.mBinding.firstImage.setVisibility(8);
                    this.mBinding.secondImage.setVisibility(8);
                    this.mBinding.thirdImage.setVisibility(8);
                } else {
                    this.mBinding.firstImage.setVisibility(0);
                    this.mBinding.secondImage.setVisibility(0);
                    this.mBinding.thirdImage.setVisibility(4);
                    List<String> paths3 = adRecentPhoto.getPaths();
                    if (paths3 != null) {
                        Glide.with(RecentFileAdapter.this.context).load(paths3.get(0)).into(this.mBinding.firstImage);
                        Glide.with(RecentFileAdapter.this.context).load(paths3.get(1)).into(this.mBinding.secondImage);
                    }
                }
            }
            LinearLayout linearLayout = this.mBinding.itemLayout;
            final RecentFileAdapter adapter = RecentFileAdapter.this;
            linearLayout.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View view) {
                    ItemClickListener listener = adapter.itemClickListener;
                    if (listener != null) {
                        listener.onItemLongClick(view, position);
                    }
                }
            });
        }
    }

    public final class RecentUnknownItemViewHolder extends RecyclerView.ViewHolder {

        private final ItemRecentUnknownBinding mBinding;

        public RecentUnknownItemViewHolder(ItemRecentUnknownBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }

        public final void bindData(AudioRecord audio, int position) {
        }
    }

    public final class RecentVideoItemViewHolder extends RecyclerView.ViewHolder {

        private final ItemRecentVideoBinding mBinding;

        public RecentVideoItemViewHolder(ItemRecentVideoBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }

        /**
         * Fills a video row and loads the first path as its thumbnail when there is at least one
         * path; the count and size follow the same rules as the document row.
         */
        public final void bindData(AdBeanHolder adRecentVideo, final int position) {
            this.mBinding.executePendingBindings();
            this.mBinding.titleText.setText(adRecentVideo.getTitle());
            this.mBinding.subtitleText.setText(adRecentVideo.getSubtitle());
            int size = adRecentVideo.getPaths() != null && !adRecentVideo.getPaths().isEmpty() ? adRecentVideo.getPaths().size() : 0;
            this.mBinding.countText.setText(RecentFileAdapter.this.context.getString(R.string.quailed, new Object[]{Integer.valueOf(size)}));
            this.mBinding.sizeText.setText(String.valueOf(adRecentVideo.getSize()));
            if (size > 0) {
                List<String> paths = adRecentVideo.getPaths();
                if (paths != null) {
                    Glide.with(RecentFileAdapter.this.context).load(paths.get(0)).into(this.mBinding.thumbnailImage);
                }
            }
            LinearLayout linearLayout = this.mBinding.itemLayout;
            final RecentFileAdapter adapter = RecentFileAdapter.this;
            linearLayout.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View view) {
                    ItemClickListener listener = adapter.itemClickListener;
                    if (listener != null) {
                        listener.onItemLongClick(view, position);
                    }
                }
            });
        }
    }

    public final class RecentAudioItemViewHolder extends RecyclerView.ViewHolder {

        private final ItemRecentAudioBinding mBinding;

        public RecentAudioItemViewHolder(ItemRecentAudioBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }

        /**
         * Fills an audio row with text only; the title goes into thirdLabel, and no image is
         * loaded.
         */
        public final void bindData(AdBeanHolder adRecentAudio, final int position) {
            this.mBinding.executePendingBindings();
            this.mBinding.thirdLabel.setText(adRecentAudio.getTitle());
            this.mBinding.subtitleText.setText(adRecentAudio.getSubtitle());
            this.mBinding.countText.setText(RecentFileAdapter.this.context.getString(R.string.quailed, new Object[]{Integer.valueOf(adRecentAudio.getPaths() != null && !adRecentAudio.getPaths().isEmpty() ? adRecentAudio.getPaths().size() : 0)}));
            this.mBinding.sizeText.setText(String.valueOf(adRecentAudio.getSize()));
            LinearLayout linearLayout = this.mBinding.itemLayout;
            final RecentFileAdapter adapter = RecentFileAdapter.this;
            linearLayout.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View view) {
                    ItemClickListener listener = adapter.itemClickListener;
                    if (listener != null) {
                        listener.onItemLongClick(view, position);
                    }
                }
            });
        }
    }

    /**
     * Stores the single listener shared by all rows; a later call replaces the earlier listener.
     */
    public final void setItemViewClickListener(ItemClickListener listener) {
        identityLong(8481);
        appendFn("aflow");
        this.itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int i) {
        // Returns the entry's own type unchanged; onCreateViewHolder and onBindViewHolder then
        // match this value against the tier singletons.
        return this.items.get(i).getType();
    }

    /**
     * The first call builds the inflater from the constructor's context, and later calls return
     * the same instance.
     */
    private final LayoutInflater getInflater() {
        return (LayoutInflater) this.inflater.getValue();
    }

    /**
     * Compares the type against the photo, video, audio and document tiers in that order; the
     * first match picks the layout and holder, and any other value builds a
     * RecentUnknownItemViewHolder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (i == ReverseTier80.INSTANCE.getType()) {
            // attachToParent is false because RecyclerView adds the item view to its parent
            // itself.
            return new RecentPhotoItemViewHolder((ItemRecentPhotoBinding) DataBindingUtil.inflate(getInflater(), R.layout.aj, viewGroup, false));
        } else if (i == ReverseTier70.INSTANCE.getType()) {
            return new RecentVideoItemViewHolder((ItemRecentVideoBinding) DataBindingUtil.inflate(getInflater(), R.layout.e3, viewGroup, false));
        } else if (i == ReverseTier60.INSTANCE.getType()) {
            return new RecentAudioItemViewHolder((ItemRecentAudioBinding) DataBindingUtil.inflate(getInflater(), R.layout.ab, viewGroup, false));
        } else {
            return i == ReverseTier40.INSTANCE.getType() ? new RecentDocumentItemViewHolder((ItemRecentDocumentBinding) DataBindingUtil.inflate(getInflater(), R.layout.c5, viewGroup, false)) : new RecentUnknownItemViewHolder((ItemRecentUnknownBinding) DataBindingUtil.inflate(getInflater(), R.layout.g8, viewGroup, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The type is looked up again from the item rather than read from the holder, so the cast
        // below is guarded by instanceof and a mismatched holder is skipped instead of throwing.
        int itemViewType = getItemViewType(i);
        if (itemViewType == ReverseTier80.INSTANCE.getType()) {
            RecentPhotoItemViewHolder recentPhotoItemViewHolder = viewHolder instanceof RecentPhotoItemViewHolder ? (RecentPhotoItemViewHolder) viewHolder : null;
            if (recentPhotoItemViewHolder != null) {
                recentPhotoItemViewHolder.bindData(this.items.get(i), i);
            }
        } else if (itemViewType == ReverseTier70.INSTANCE.getType()) {
            RecentVideoItemViewHolder recentVideoItemViewHolder = viewHolder instanceof RecentVideoItemViewHolder ? (RecentVideoItemViewHolder) viewHolder : null;
            if (recentVideoItemViewHolder != null) {
                recentVideoItemViewHolder.bindData(this.items.get(i), i);
            }
        } else if (itemViewType == ReverseTier60.INSTANCE.getType()) {
            RecentAudioItemViewHolder recentAudioItemViewHolder = viewHolder instanceof RecentAudioItemViewHolder ? (RecentAudioItemViewHolder) viewHolder : null;
            if (recentAudioItemViewHolder != null) {
                recentAudioItemViewHolder.bindData(this.items.get(i), i);
            }
        } else if (itemViewType == ReverseTier40.INSTANCE.getType()) {
            RecentDocumentItemViewHolder recentDocumentItemViewHolder = viewHolder instanceof RecentDocumentItemViewHolder ? (RecentDocumentItemViewHolder) viewHolder : null;
            if (recentDocumentItemViewHolder != null) {
                recentDocumentItemViewHolder.bindData(this.items.get(i), i);
            }
        } else {
            keepInt(5937);
        }
    }

    public final long identityLong(long j) {
        return j;
    }

    public final String appendFn(String str) {
        return str + "refuses";
    }

    public final int keepInt(int i) {
        return i;
    }
}
