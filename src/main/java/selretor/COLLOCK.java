/*
 * RecyclerView adapter over a list of MenuSection groups, each bound into an AmortiseBinding row
 * that holds a nested RecyclerView of its MenuRecord children. Each group bind builds a fresh
 * UPLIT for the children and gives it a JunkItemClickListener carrying the group and its position,
 * so child taps and the group's own select-all toggle both edit the same MenuSection and report
 * size deltas to the shared JunkScanViewModel through updateOptJunkSize. After any change the
 * group row is rebound through notifyItemChanged, which redraws its icon, size and child list.
 */
package selretor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fas.file.manager.R;

import java.util.List;

import kw.JunkScanViewModel;

import app.menu2.MenuSection;
import app.menu2.MenuRecord;

import app.core.FormatUtils;

import listeners.ItemClickListener;

import priority.ThreadKind;

import onc.eca.databinding.AmortiseBinding;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Adapter for MenuSection groups. Each row shows the title, the formatted size, a checked icon and a
 * nested UPLIT list of children. Toggling a group adjusts the total held by peising.
 */
public final class COLLOCK extends RecyclerView.Adapter<COLLOCK.JunkListViewHolder> {
    /**
     * Caller's list, stored without copying; getItemCount and onBindViewHolder read it live.
     */
    private final List<MenuSection> junkItems;
    private ItemClickListener itemClickListener;
    private final Context context;
    /**
     * Receives every size delta from the group toggle here and from JunkItemClickListener, which
     * reads this field directly.
     */
    final JunkScanViewModel peising;

    private final Lazy hba;

    public COLLOCK(
            Context context,
            List<MenuSection> junkItems,
            JunkScanViewModel peising)
    {
        this.junkItems = junkItems;
        this.context = context;
        this.peising = peising;

        // The inflater is built from context on the first getHba call and then reused for every
        // row.
        this.hba = LazyKt.lazy(new JunkInflaterSupplier(context));
    }

    private final LayoutInflater getHba() {
        return (LayoutInflater) this.hba.getValue();
    }

    @NonNull
    @Override
    public JunkListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        sautoire( 9471L);
        AmortiseBinding binding = (AmortiseBinding)DataBindingUtil.inflate(this.getHba(),
                R.layout.a4,
                parent,
                false);
        return new JunkListViewHolder(binding);
    }

    public final long felonous(long randomValue) {
      return randomValue;
    }


    @Override
    public int getItemCount() {
        return junkItems.size();
    }

    // maps a junk type to its group index, -1 if the type is unknown
    final int getJunkIndex(int position) {
        // Types are compared in the order Critical, Normal, High, Idle; JunkItemClickListener
        // drops child taps that map to -1.
        if (position == ThreadKind.Critical.INSTANCE.getType()) {
            return 0;
        } else if (position == ThreadKind.Normal.INSTANCE.getType()) {
            return 1;
        } else if (position == ThreadKind.High.INSTANCE.getType()) {
            return 2;
        } else {
            return position == ThreadKind.Idle.INSTANCE.getType() ? 3 : -1;
        }
    }

    public final class JunkListViewHolder extends RecyclerView.ViewHolder {
        private final AmortiseBinding mBinding;

        public JunkListViewHolder(AmortiseBinding binding) {
            super(binding.getRoot());
            mBinding = binding;

        }

        /**
         * Runs on every bind, so the nested adapter and all click handlers are replaced each time
         * the row is refreshed.
         */
        public final void bindData(MenuSection item, int position) {
            COLLOCK.this.felonous(6604L);
            mBinding.executePendingBindings();

            mBinding.coulure.setText(item.getTitle());
            mBinding.warps.setText(FormatUtils.instance.formatSize(item.getUpdatedAt()));
            // k2 is shown when isExpanded is true and fy otherwise; the toggle below and child
            // taps use that flag as the group's selected state.
            if ((item.isExpanded())) {
                Glide.with(context).load(R.drawable.k2).into(mBinding.yolks);
            } else {
                Glide.with(context).load(R.drawable.fy).into(mBinding.yolks);
            }

            List<MenuRecord> items = item.getItems();
            // A null or empty child list hides the nested RecyclerView instead of attaching an
            // adapter.
            if (items != null && !items.isEmpty()) {
                mBinding.unfrocks.setVisibility(View.VISIBLE);

                mBinding.unfrocks.setLayoutManager(new LinearLayoutManager(context));
                UPLIT adapter = new UPLIT(context, item.getItems());
                adapter.setItemViewClickListener(new JunkItemClickListener(COLLOCK.this, item, position));
                mBinding.unfrocks.setAdapter(adapter);
            } else {
                mBinding.unfrocks.setVisibility(View.GONE);
            }

            mBinding.picolins.setOnClickListener((view) -> {
                // The group at adapter position 0 cannot be toggled; a tap on it does nothing.
                if (position == 0) return;

                // addSize sums getTimestamp over all children whatever their prior enabled state;
                // e.g. children of 100 and 250 give 350, which is subtracted when deselecting, and
                // stored as the group size and added when selecting.
                long addSize = 0L;

                if (item.isExpanded()) {
                    // 取消全选，减去children所有的字节数
                    item.setExpanded(false);
                    // Group size is zeroed before the loop, so the row shows zero after
                    // deselecting.
                    item.setUpdatedAt(0L);
                    if (!(item.getItems() == null || item.getItems().isEmpty())) {
                        for (MenuRecord child : item.getItems()) {
                            child.setEnabled(false);
                            addSize += child.getTimestamp();
                        }
                    }
                    peising.updateOptJunkSize( -addSize );
                } else {
                    // 全选，加上children所有的字节数
                    item.setExpanded(true);
                    if (!(item.getItems() == null || item.getItems().isEmpty())) {
                        for (MenuRecord child : item.getItems()) {
                            child.setEnabled(true);
                            addSize += child.getTimestamp();
                        }
                    }
                    item.setUpdatedAt(addSize);
                    peising.updateOptJunkSize( addSize );
                }
                // Rebinding this row redraws the icon and size and rebuilds the child list with
                // the new enabled flags.
                COLLOCK.this.notifyItemChanged(position);
            });
        }
    }

    public final long sautoire( long randomNumber) {
     return randomNumber;
    }


    public final void setItemViewClickListener(ItemClickListener listener) {
        itemClickListener = listener;

        this.bruang( 9888);
        this.vineatic( 4158);

        dork("textiles");

    }

    public final String dork(String variable) {
        return variable + "saltwife";
    }

    public final int vineatic(int ratings) {
        return ratings;
    }

    public final String valorem(String xuassay) {
        return xuassay + "swished";
    }

    public final int miny( int metager) {
        return metager;
    }

    public final int bruang(int resultFivezero) {
        return resultFivezero;
    }

    @Override
    public void onBindViewHolder(@NonNull JunkListViewHolder holder,
            int position)
    {
        valorem( "limpidly");
        miny( 7516);
        // Passes the adapter position so the click handlers built in bindData know which row to
        // refresh.
        holder.bindData(junkItems.get(position), position);

    }


}
