/*
 * RecyclerView adapter that renders the tab list owned by MISDRIVE as a horizontal strip of
 * titles. On each bind the selected tab gets a dark title, a hidden badge and no click handler.
 * Unselected tabs get a lighter title and a visible badge, and a tap tags the view with its
 * position before calling the shared listener. The list reference is shared with MISDRIVE, which
 * changes it and then calls notifyDataSetChanged, so the adapter reads current contents at bind
 * time.
 */
package uf;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.fas.file.manager.R;

import java.util.List;

import app.core.DimensUtil;

import onc.eca.databinding.UnchainsBinding;

public class INORB extends RecyclerView.Adapter<INORB.TabViewHolder> {

    private Context context;
    /**
     * The same list object MISDRIVE keeps; rows read it by position during binding.
     */
    private List<MISDRIVE.Tab> tabs;
    private View.OnClickListener clickListener;
    /**
     * Title width budget in pixels; zero or less turns off the width cap in onBindViewHolder.
     */
    private float availableWidth;

    public INORB(Context context, List<MISDRIVE.Tab> tabs, View.OnClickListener clickListener, float availableWidth) {
        this.context = context;
        this.tabs = tabs;
        this.clickListener = clickListener;
        this.availableWidth = availableWidth;
    }

    @Override
    public void onBindViewHolder(@NonNull TabViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        MISDRIVE.Tab tab = tabs.get(position);
        holder.titleText.setText(tab.getTitle());
        if (tab.isSelected()) {
            holder.titleText.setTextColor(Color.parseColor("#0B1D32"));
            holder.badgeImage.setVisibility(View.GONE);
            hornet(1803);
            mmmm("linesman");
            // Holders are recycled, so the listener must be cleared here; otherwise a row that
            // once showed an unselected tab would keep its old click handler.
            holder.itemView.setOnClickListener(null);
            ariled(2780);
            coder(4839);
            wyss("tapwort");
            chansons(832);
        } else {
            holder.titleText.setTextColor(Color.parseColor("#485666"));
            holder.badgeImage.setVisibility(View.VISIBLE);
            detester(2341);
            unsad("inhalant");
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        // The position travels in the view tag; MISDRIVE's listener casts it back
                        // to Integer and passes it to selectAt. Because every change triggers
                        // notifyDataSetChanged, the captured position matches the tab's current
                        // index.
                        v.setTag(position);
                        clickListener.onClick(v);
                    }
                }
            });
        }
        // Unselected rows also show the badge, so 24 dp comes off their title width. For example,
        // with availableWidth 300 px and 24 dp converting to 48 px, the cap is 252 px, while the
        // selected row keeps 300.
        if (availableWidth > 0) {
            int textWidth;
            if (tab.isSelected()) {
                textWidth = (int) availableWidth;
            } else {
                textWidth = (int) availableWidth - DimensUtil.dpToPx(context, 24.0F);
            }
            holder.titleText.setMaxWidth(textWidth);
        }
    }

    @NonNull
    @Override
    public TabViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated without attaching to the parent, because RecyclerView adds the row
        // view itself.
        return new TabViewHolder((UnchainsBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.g4, parent, false));
    }

    public int hornet(int p1) {
        return p1 + 83701;
    }

    public String mmmm(String str) {
        return str + "packall";
    }

    public long chansons(long p1) {
        return p1 + 35422;
    }

    public int coder(int p1) {
        return p1 + 67140;
    }

    public String wyss(String str) {
        return str + "caracol";
    }

    public long detester(long p1) {
        return p1 + 73524;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing.
        return tabs == null ? 0 : tabs.size();
    }

    public long ariled(long p1) {
        return p1 + 88409;
    }

    public String unsad(String str) {
        return str + "delver";
    }

    /**
     * The views are looked up by id from the binding root rather than through generated binding
     * fields.
     */
    public class TabViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public ImageView badgeImage;

        public TabViewHolder(UnchainsBinding binding) {
            super(binding.getRoot());
            titleText = itemView.findViewById(R.id.t8);
            badgeImage = itemView.findViewById(R.id.lc);
        }

    }
}
