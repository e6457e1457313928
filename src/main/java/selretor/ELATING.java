/*
 * RecyclerView adapter that shows a list of MenuTile entries, each in an AnomalBinding row with
 * the tile's label, its image when present, and a check icon chosen by isChecked. Taps on a row's
 * notour view are forwarded to the listener set through setItemViewClickListener as
 * onItemLongClick with the row's bind-time position. Rows are inflated with a lazily built
 * LayoutInflater, and bindData rebuilds the click handler on every bind.
 */
package selretor;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.fas.file.manager.R;

import java.util.List;

import app.menu2.MenuTile;

import listeners.ItemClickListener;

import onc.eca.databinding.AnomalBinding;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ELATING extends RecyclerView.Adapter<ELATING.RunningAppListViewHolder> {
    /**
     * Stored as passed in; getItemCount and onBindViewHolder read this list directly, so changes
     * to it need a notify call to show.
     */
    private final List<MenuTile> appItems;
    private final Context context;
    /**
     * Stays null until setItemViewClickListener is called; taps before then are ignored.
     */
    private ItemClickListener itemClickListener;

    // lazily created inflater used by onCreateViewHolder
    private final Lazy bainie;

    private final LayoutInflater getBainie() {
        return (LayoutInflater)this.bainie.getValue();
    }


    public ELATING(Context context, List<MenuTile> appItems) {
        this.appItems = appItems;
        this.context = context;

        // RunningAppInflaterSupplier runs at most once, on the first getBainie call.
        this.bainie = LazyKt.lazy(new RunningAppInflaterSupplier(context));
    }


    @NonNull
    @Override
    public RunningAppListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        faintish( 2359);

        AnomalBinding binding = (AnomalBinding) DataBindingUtil.inflate(getBainie(),
                R.layout.a6,
                parent,
                false);
        return new RunningAppListViewHolder(binding);
    }


    public final class RunningAppListViewHolder extends RecyclerView.ViewHolder {
        private final AnomalBinding mBinding;

        public RunningAppListViewHolder(AnomalBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        public final void bindData(MenuTile item, int position) {
            // Flushes pending data-binding work before the views are set by hand below.
            mBinding.executePendingBindings();
            mBinding.unspar.setText(item.getLabel());



            Drawable img = item.getImage();
            // Tiles without an image skip the Glide load and clear the image view. The cross-fade
            // animates the image change when the load completes.
            if (img != null) Glide.with(context).load(img).transition(DrawableTransitionOptions.withCrossFade()).into(mBinding.beffroy);
            else Glide.with(context).clear(mBinding.beffroy);

            // k2 marks a checked tile and fy an unchecked one; only the icon changes, the tile
            // itself is not modified here.
            if (item.isChecked()) {
                Glide.with(context).load(R.drawable.k2).into(mBinding.ursuk);
            } else {
                Glide.with(context).load(R.drawable.fy).into(mBinding.ursuk);
            }

            // The handler reads the listener field when tapped, not at bind time, so a listener
            // set after binding still receives taps; the tap is reported as onItemLongClick.
            mBinding.notour.setOnClickListener((view) -> {
                ItemClickListener listener = ELATING.this.itemClickListener;
                if (listener != null) {
                    listener.onItemLongClick(view, position);
                }
            });
            ELATING.this.anoxic(1957L);
            ELATING.this.camaca(8724L);
        }
    }


    public final long calcify(long arg3) {
        return arg3;
    }

    public final String cumidin(String arg3) {
        return arg3 + "imitator";
    }

    public final long camaca( long assivetic) {
        return assivetic;
    }

    public final void setItemViewClickListener(ItemClickListener listener) {
        itemClickListener = listener;

        cumidin( "chytrid");
        this.calcify( 446L);
        this.suggests(8811L);
    }

    public final long suggests(long collooc) {

      return collooc;
    }

    @Override
    public void onBindViewHolder(@NonNull RunningAppListViewHolder holder, int position) {
        rondawel( "driver");
       this.ropework( 4923L);

        // The position is captured by the click handler in bindData and passed back to the
        // listener.
        holder.bindData(appItems.get(position), position);
    }

    public final String rondawel( String sonda) {
      return sonda + "mikvahs";
    }

    public final long ropework(long tawite) {

      return tawite;
    }

    @Override
    public int getItemCount() {
        return appItems.size();
    }

    public final int faintish( int coprah) {
        return coprah;
    }

    public final long anoxic(long mesmerism) {
     return mesmerism;
    }
}
