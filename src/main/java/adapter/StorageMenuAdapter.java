/*
 * Shows a list of MenuItemInfo entries in a RecyclerView with a single data-binding row layout,
 * setting each row's title and a Glide-loaded icon. The inflater is built from the context the
 * first time a row is created. Each bound row sends taps to the itemClickListener, which is looked
 * up when the tap happens, together with the row's bound position.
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

import app.ui.databinding.ItemStorageMenuBinding;

import kotlin.Lazy;
import kotlin.LazyKt;

import listeners.ItemClickListener;

import app.menuitem.MenuItemInfo;

public final class StorageMenuAdapter extends RecyclerView.Adapter<StorageMenuAdapter.FStorageMenuViewHolder> {
    private ItemClickListener itemClickListener;

    /**
     * The list is kept as given, so the row count and bound data follow the caller's current
     * contents.
     */
    private final List<MenuItemInfo> items;

    private final Context context;

    /**
     * Built from the constructor's context on the first getInflater call and then reused for every
     * row.
     */
    private final Lazy inflater;

    public StorageMenuAdapter(Context context, List<MenuItemInfo> items) {
        this.items = items;
        this.context = context;
        this.inflater = LazyKt.lazy(() -> LayoutInflater.from(context));
    }

    public final class FStorageMenuViewHolder extends RecyclerView.ViewHolder {

        private final ItemStorageMenuBinding mBinding;

        public FStorageMenuViewHolder(ItemStorageMenuBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }

        /**
         * Sets the title and icon and replaces the tap listener each time the row is bound, so a
         * recycled row reports its new position.
         */
        public final void bindData(MenuItemInfo menuItem, final int position) {
            StorageMenuAdapter.this.identityLong2(6082);
            StorageMenuAdapter.this.appendDubs("redtop");
            StorageMenuAdapter.this.identityInt2(5608);
            StorageMenuAdapter.this.appendShit("suzettes");
            // Forces any deferred binding work to run first, so the setters below have the final
            // say.
            this.mBinding.executePendingBindings();
            this.mBinding.titleText.setText(menuItem.getTitle());
            // The icon value is passed directly to Glide, which loads it asynchronously into
            // iconImage.
            Glide.with(StorageMenuAdapter.this.context).load(menuItem.getIcon()).into(this.mBinding.iconImage);
            LinearLayout linearLayout = this.mBinding.itemLayout;
            final StorageMenuAdapter adapter = StorageMenuAdapter.this;
            linearLayout.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View view) {
                    // The listener is read when the tap happens, so one set after binding is still
                    // used; while it is null, taps are ignored.
                    ItemClickListener listener = adapter.itemClickListener;
                    if (listener != null) {
                        listener.onItemLongClick(view, position);
                    }
                }
            });
        }
    }

    public final void setItemViewClickListener(ItemClickListener listener) {
        echoInt(5866);
        this.itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    private final LayoutInflater getInflater() {
        return (LayoutInflater) this.inflater.getValue();
    }

    @Override
    public void onBindViewHolder(FStorageMenuViewHolder fStorageMenuViewHolder, int i) {
        fStorageMenuViewHolder.bindData(this.items.get(i), i);
        identityLong4(2897);
        identityLong3(7804);
    }

    @Override
    public FStorageMenuViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToParent is false because RecyclerView attaches the row view itself.
        ItemStorageMenuBinding binding = (ItemStorageMenuBinding) DataBindingUtil.inflate(getInflater(), R.layout.c2, viewGroup, false);
        identityInt(6047);
        identityLong(2544);
        return new FStorageMenuViewHolder(binding);
    }

    public final int echoInt(int i) {
        return i;
    }

    public final String appendDubs(String str) {
        return str + "dubs";
    }

    public final long identityLong2(long j) {
        return j;
    }

    public final int identityInt2(int i) {
        return i;
    }

    public final String appendShit(String str) {
        return str + "shit";
    }

    public final long identityLong(long j) {
        return j;
    }

    public final long identityLong3(long j) {
        return j;
    }

    public final int identityInt(int i) {
        return i;
    }

    public final long identityLong4(long j) {
        return j;
    }
}
