/*
 * RecyclerView adapter that lists FileItem entries in data-bound rows. A lazily created
 * LayoutInflater inflates each row. Each holder keeps its own lazily built date formatter. Binding
 * loads either a thumbnail or an icon depending on the item's type, shows a selection mark whose
 * visibility follows select mode, and sets the name and a formatted modification time. Taps and
 * long presses both go to the optional ViewItemListener. The caller's list is stored as given and
 * indexed directly by position.
 */
package rensatec;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fas.file.manager.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import app.model.FileItem;

import app.listeners.ViewItemListener;

import priority.ReverseTier;

import onc.eca.databinding.DiagonicBinding;

import kotlin.LazyKt;
import kotlin.Lazy;

/**
 * File list adapter for RecyclerView.
 */
public final class FileListAdapter extends RecyclerView.Adapter<FileListAdapter.FileListViewHolder> {
    /**
     * Read by getItemCount and onBindViewHolder; the adapter never copies or changes it.
     */
    private final List<FileItem> files;
    private final Context context;
    private final Lazy inflater$delegate;
    /**
     * May stay null; both click handlers skip the callback in that case.
     */
    private ViewItemListener itemClickListener;

    public FileListAdapter(Context context, List<FileItem> files) {
        this.files = files;
        this.context = context;
        // Creating the inflater waits until the first onCreateViewHolder call.
        this.inflater$delegate = LazyKt.lazy(new FileListInflaterProvider(context));
    }

    public final void setItemViewClickListener(ViewItemListener listener) {
        this.itemClickListener = listener;
        identityInt2(9572);
        identityLong(6629L);
        identityInt3(8531);
        identityInt1(706);
    }

    @Override
    public void onBindViewHolder(FileListViewHolder viewHolder, int position) {
        viewHolder.bindData(files.get(position), position);
    }

    @Override
    public FileListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false; RecyclerView adds the returned view itself.
        DiagonicBinding binding =  DataBindingUtil.inflate(getInflater(), R.layout.bc, parent, false);
        return new FileListViewHolder(binding);
    }

    private LayoutInflater getInflater() {
        return (LayoutInflater) inflater$delegate.getValue();
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    public final class FileListViewHolder extends RecyclerView.ViewHolder {
        private final DiagonicBinding mBinding;
        /**
         * One SimpleDateFormat per holder, built on first use from DateFormatFactory, so bindings
         * in different holders never share a formatter instance.
         */
        private final Lazy mSdf$delegate = LazyKt.lazy(DateFormatFactory.INSTANCE);

        public FileListViewHolder(DiagonicBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        public final void bindData(FileItem item, int position) {
            // Only the ReverseTier80 and ReverseTier70 types load their own thumbnail; every other
            // type loads its icon resource.
            if (ReverseTier.ReverseTier80.INSTANCE.getType() == item.getType()
                    || ReverseTier.ReverseTier70.INSTANCE.getType() == item.getType()) {
                Glide.with(context).load(item.getThumbnail()).into(this.mBinding.cilices);
            } else {
                Glide.with(context).load(item.getIconRes()).into(this.mBinding.cilices);
            }

            // INVISIBLE rather than GONE keeps the mark's space, so the row layout does not shift
            // when select mode toggles.
            if (item.isSelectMode()) {
                this.mBinding.cheliped.setVisibility(View.VISIBLE);
            } else {
                this.mBinding.cheliped.setVisibility(View.INVISIBLE);
            }

            // The mark image is set even when hidden, so it is already correct when select mode
            // turns on.
            if (item.isSelected()) {
                Glide.with(context).load(Integer.valueOf(R.drawable.k2)).into(this.mBinding.cheliped);
            } else {
                Glide.with(context).load(Integer.valueOf(R.drawable.fy)).into(this.mBinding.cheliped);
            }

            this.mBinding.intine.setText(item.getName());
            // lastModified is read as epoch milliseconds and formatted as "yyyy/MM/dd HH:mm" in
            // the device's default time zone.
            this.mBinding.oracy.setText(getMSdf().format(new Date(item.getLastModified())));

            // A tap is reported through onItemLongClick with the position captured at bind time.
            this.mBinding.zincum.setOnClickListener(v -> {
                ViewItemListener listener = FileListAdapter.this.itemClickListener;
                if (listener != null) {
                    listener.onItemLongClick(v, position);
                }
            });

            // A long press is reported through onItemClick; returning true consumes the event, so
            // no tap follows it.
            this.mBinding.zincum.setOnLongClickListener(v -> {
                ViewItemListener listener = FileListAdapter.this.itemClickListener;
                if (listener != null) {
                    listener.onItemClick(v, position);
                }
                return true;
            });
        }

        /**
         * Returns the holder's formatter, building it on the first call.
         */
        private SimpleDateFormat getMSdf() {
            return (SimpleDateFormat) this.mSdf$delegate.getValue();
        }
    }

    /**
     * This helper and the three after it return their argument unchanged.
     */
    public final long identityLong(long j) {
        return j;
    }

    public final int identityInt2(int i) {
        return i;
    }

    public final int identityInt3(int i) {
        return i;
    }

    public final int identityInt1(int i) {
        return i;
    }
}
