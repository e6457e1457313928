/*
 * RecyclerView adapter that shows one row per MediaPlace from a list supplied with
 * CacheCleanFragment. Each row shows the origin's name and icon, the item's longitude formatted to
 * two decimals followed by its label, and a checkbox that mirrors the item's selected flag.
 * Toggling the checkbox writes the flag back into the item and calls the fragment's flushCacheSize
 * with the item's latitude and the new state. setMList swaps the list without notifying the
 * adapter.
 */
package torberel;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.text.DecimalFormat;
import java.util.List;

import app.media.MediaPlace;

import app2.ResourceHelper;

import onz.ect.R;
import onz.ect.databinding.TorchetBinding;

/**
 * List adapter with one checkbox per item; toggling a checkbox is reported
 * to the fragment through {@code flushCacheSize}.
 **/

public final class MediaPlaceAdapter extends RecyclerView.Adapter<MediaPlaceAdapter.AppInfoHolder> {

    /**
     * Supplies the layout inflater and context and receives every checkbox change.
     */
    private final CacheCleanFragment mContext;

    private List<MediaPlace> mList;

    public MediaPlaceAdapter(CacheCleanFragment mContext, List<MediaPlace> arrayList) {
        this.mContext = mContext;
        this.mList = arrayList;
    }

    @NonNull
    @Override
    public AppInfoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches rows itself; parent only supplies
        // layout parameters.
        TorchetBinding binding = TorchetBinding.inflate(mContext.getLayoutInflater(), parent, false);
        return new AppInfoHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final AppInfoHolder holder, final int position) {
        passLong(4711L);
        passIntA(8018);
        // position indexes mList directly, so the list must not shrink without the adapter being
        // notified.
        holder.bind(mList.get(position));
        appendSnaffles("hardwire");
        passLongC(35L);
        passIntB(3344);
        passLongB(9996L);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public final class AppInfoHolder extends RecyclerView.ViewHolder {
        private final TorchetBinding binding;

        public AppInfoHolder(TorchetBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @SuppressLint("SetTextI18n")
        public final void bind(@NonNull final MediaPlace place) {
            echoInt(4973);
            passIntC(9968);
            passIntE(5097);
            // This bitmap is replaced two lines below by the origin's icon, which is what finally
            // shows.
            binding.depicted.setImageBitmap(ResourceHelper.loadBitmap(mContext.getContext(), R.drawable.inter));

            binding.adrogate.setText(place.getOrigin().getName());
            binding.depicted.setImageDrawable(place.getOrigin().getIcon());

            // The pattern always prints two decimals, such as 3.14159 as 3.14 and 2 as 2.00; the
            // decimal separator follows the default locale.
            DecimalFormat decimalFormat = new DecimalFormat("0.00");

            // Set explicitly on every bind because recycled rows keep earlier view state.
            binding.spongy.setVisibility(View.VISIBLE);
            String sharedCount =
                    decimalFormat.format(place.getLongitude()) + place.getLabel();

            binding.spongy.setText(sharedCount);
            // The old listener is removed first so that restoring this row's checked state does
            // not fire the previous item's listener.
            binding.snarlers.setOnCheckedChangeListener(null);
            binding.snarlers.setChecked(place.isSelected());
            binding.snarlers.setOnCheckedChangeListener(
                    (compoundButton, isChecked) -> {
                        place.setSelected(isChecked);
                        // Checking a box sets the item's selected flag to true and then calls
                        // flushCacheSize(latitude, true); unchecking passes false.
                        mContext.flushCacheSize(place.getLatitude(), isChecked);
                    });
            passIntD(1790);
            appendNookier("tebeldi");
        }
    }

    public final CacheCleanFragment getMContext() {
        return this.mContext;
    }

    public final List<MediaPlace> getMList() {
        return this.mList;
    }

    /**
     * Replaces the reference only; the caller must notify the adapter so rows and item count stay
     * in sync.
     */
    public final void setMList(List<MediaPlace> mList) {
        this.mList = mList;
    }

    public final int echoInt(int input) {
        return input;
    }

    public final int passIntA(int input) {
        return input;
    }

    public final int passIntB(int input) {
        return input;
    }

    public final int passIntC(int input) {
        return input;
    }

    public final int passIntD(int input) {
        return input;
    }

    public final int passIntE(int input) {
        return input;
    }

    public final long passLong(long input) {
        return input;
    }

    public final long passLongB(long input) {
        return input;
    }

    public final long passLongC(long input) {

        return input;
    }

    public final String appendSnaffles(String input) {
        return input + "snaffles";
    }

    public final String appendNookier(String input) {
        return input + "nookier";
    }

}
