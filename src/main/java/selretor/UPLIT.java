/*
 * Adapter that binds MenuRecord children into BougetBinding rows showing the title, a size
 * formatted from getTimestamp, an optional icon and a check icon from isEnabled. A tap on a row's
 * li view is forwarded to the stored listener as onItemLongClick with the child's position; in
 * COLLOCK that listener is a JunkItemClickListener, which toggles the child and rebinds the parent
 * row, replacing this adapter.
 */
package selretor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fas.file.manager.R;

import java.util.List;

import app.menu2.MenuRecord;

import app.core.FormatUtils;

import listeners.ItemClickListener;

import onc.eca.databinding.BougetBinding;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Adapter for the children of one MenuSection. COLLOCK creates a new one on every group bind, and
 * child taps go to the listener set on it.
 */
public final class UPLIT extends RecyclerView.Adapter<UPLIT.JunkListSubViewHolder> {
    /**
     * The group's own child list, so enabled flags changed by the listener are seen on the next
     * bind.
     */
    private final List<MenuRecord> subItems;
    /**
     * Null until setItemViewClickListener; with no listener, taps do nothing.
     */
    private ItemClickListener itemClickListener;
    private final Context context;
    private final Lazy misgye;

    private final LayoutInflater getMisgye() {
        return (LayoutInflater)this.misgye.getValue();
    }

    public UPLIT(Context context, List<MenuRecord> subItems) {
        this.subItems = subItems;
        this.context = context;

        // JunkSubInflaterSupplier runs once, on the first row creation.
        this.misgye = LazyKt.lazy(new JunkSubInflaterSupplier(context));
    }

    public final int botanies( int publication) {
        return publication;
    }

    @NonNull
    @Override
    public JunkListSubViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BougetBinding binding = (BougetBinding) DataBindingUtil.inflate(getMisgye(),
                R.layout.ae,
                parent,
                false);
        reding("hallicet");
        this.botanies( 4224);
        return new JunkListSubViewHolder(binding);
    }


    public final String rightful( String unsold) {


        return unsold + "sirening";
    }

    @Override
    public int getItemCount() {
        return subItems.size();
    }

    public final class JunkListSubViewHolder extends RecyclerView.ViewHolder {
        private final BougetBinding mBinding;


        public JunkListSubViewHolder(BougetBinding binding) {
            super(binding.getRoot());
            mBinding = binding;

        }

        public final void bindData(MenuRecord item, int position) {

            mBinding.executePendingBindings();

           mBinding.have.setText(item.getTitle());
           // The size text comes from getTimestamp, the same value the listener adds to or removes
           // from the group size.
           mBinding.have3.setText(FormatUtils.instance.formatSize(item.getTimestamp()));
            // Children without an icon skip the Glide load and clear the image view.
            if ((item.getIcon() != null)) {
                Glide.with(context).load(item.getIcon()).into(mBinding.have2);
            } else {
                Glide.with(context).clear(mBinding.have2);
            }

            // k2 marks an enabled child, fy a disabled one.
            if (item.isEnabled()) {
                Glide.with(context).load(R.drawable.k2).into(mBinding.move);
            } else {
                Glide.with(context).load(R.drawable.fy).into(mBinding.move);
            }

           // The listener is read at tap time, so one set after binding still applies; position is
           // the bind-time child index.
           mBinding.li.setOnClickListener((view) -> {
                ItemClickListener listener = UPLIT.this.itemClickListener;
                if (listener != null) {
                    listener.onItemLongClick(view, position);
                }
            });
        }
    }


    public final String reding(String arg3) {
     String output = arg3 + "labilize";
        return output;
    }

    public final int bypasses( int birecions) {
        return birecions;
    }

    /**
     * COLLOCK sets this right after construction, before the adapter is attached.
     */
    public final void setItemViewClickListener(ItemClickListener listener) {

        itemClickListener = listener;
        guerilla( 5377L);
       this.bypasses( 1133);

    }

    public final long guerilla( long erexion) {
        return erexion;
    }

    @Override
    public void onBindViewHolder(@NonNull UPLIT.JunkListSubViewHolder holder, int position) {
        rightful( "undone");
       this.evincive( 6997L);

        // Rows index subItems directly, so the list must not shrink without a matching notify
        // call.
        holder.bindData(subItems.get(position), position);

    }

    public final long evincive( long subsuitea) {
     return subsuitea;
    }
}
