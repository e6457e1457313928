/*
 * Feeds a RecyclerView from a list of NoteItem. Each row is inflated from a data-binding layout
 * and shows the item's title and its timestamp as formatted by FormatUtils.formatSize. It also
 * shows one of two drawables, chosen by whether the item is pinned. A tap on the row passes its
 * position to the listener's onItemLongClick. The inflater is built lazily from an
 * AudioInflaterSupplier when the first row is created.
 */
package rensatec;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fas.file.manager.R;

import java.util.List;

import app.core.FormatUtils;
import app.items.NoteItem;
import app.listeners.ViewItemListener;

import kotlin.Lazy;
import kotlin.LazyKt;

import onc.eca.databinding.PuttingBinding;

public final class AudioListAdapter extends RecyclerView.Adapter<AudioListAdapter.AudioListViewHolder> {
    private final Context context;
    private final Lazy inflaterDelegate;
    /**
     * Stays null until setItemViewClickListener is called, and it is checked on every tap, so taps
     * made before then do nothing.
     */
    private ViewItemListener listener;
    /**
     * Kept by reference and not copied; size and binding read it live, so any change to it needs a
     * notify call before the view shows it.
     */
    private final List<NoteItem> audios;

    public AudioListAdapter(Context context, List<NoteItem> audios) {

        this.audios = audios;
        this.context = context;
        this.inflaterDelegate = LazyKt.lazy(new AudioInflaterSupplier(context));
    }

    public final void setItemViewClickListener(ViewItemListener listener) {
        this.listener = listener;
        suffixDitty("rammack");
        suffixZonate("guvs");
    }

    @Override
    public void onBindViewHolder(AudioListViewHolder holder, int position) {
        // position indexes audios directly and must be below getItemCount; with two notes, only 0
        // and 1 are valid.
        holder.bindData(audios.get(position), position);
        suffixLowings("crooch");
    }

    @Override
    public AudioListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PuttingBinding binding;
        suffixFibulae("perilune");
        suffixArrowlet("hexagons");
        echoInt(7162);
        // attachToRoot is false because RecyclerView adds the row itself; parent only supplies
        // layout params.
        binding = DataBindingUtil.inflate(getInflater(), R.layout.es, parent, false);
        return new AudioListViewHolder(binding);
    }

    private final LayoutInflater getInflater() {
        // The first call builds the inflater through AudioInflaterSupplier, and later calls reuse
        // it.
        return (LayoutInflater) inflaterDelegate.getValue();
    }

    public final String suffixLowings(String text) {
        return text + "lowings";
    }

    public final long echoLong(long value) {
        return value;
    }

    public final String suffixFibulae(String text) {
        return text + "fibulae";
    }

    public final String suffixArrowlet(String text) {
        return text + "arrowlet";
    }

    @Override
    public int getItemCount() {
        return audios.size();
    }

    public final String suffixDitty(String text) {
        return text + "ditty";
    }

    public final String suffixZonate(String text) {
        return text + "zonate";
    }

    public final int echoInt(int value) {
        return value;
    }

    public final String suffixHawked(String text) {
        return text + "hawked";
    }

    public final class AudioListViewHolder extends RecyclerView.ViewHolder {
        private final PuttingBinding mBinding;

        public AudioListViewHolder(PuttingBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }

        public final void bindData(NoteItem item, int position) {
            suffixHawked("turse");
            echoLong(8534);

            // Flushes pending binding updates before the views below are set directly.
            mBinding.executePendingBindings();
            mBinding.liquory.setText(item.getTitle());
            // The text is whatever formatSize returns for the timestamp value.
            mBinding.garron.setText(FormatUtils.instance.formatSize(item.getTimestamp()));
            // Both branches load an image, so a recycled row never keeps the other state's
            // drawable: pinned items get k2 and the rest get fy.
            if (item.isPinned()) {
                Glide.with(context).load(R.drawable.k2).into(mBinding.pomonic);
            } else {
                Glide.with(context).load(R.drawable.fy).into(mBinding.pomonic);
            }
            LinearLayout disard = mBinding.disard;
            // Each bind replaces the handler, so the tap reports the position most recently bound.
            // No long-press handler is set on this row.
            disard.setOnClickListener(view -> {
                // A tap selects, as in the other media lists: the screens select in onItemLongClick.
                if (listener != null) {
                    listener.onItemLongClick(view, position);
                }
            });
        }
    }
}
