/*
 * RecyclerView adapter that shows LinkItem documents, one data-bound row each. onCreateViewHolder
 * inflates the row with a LayoutInflater that is created lazily from the Context on first use.
 * onBindViewHolder hands the item at that position to the holder. The holder fills the title and a
 * size text, picks a file-type icon from the subtitle's extension, shows a pinned or unpinned
 * mark, and routes row clicks to the optional ViewItemListener. The constructor stores the
 * caller's list itself, so changes to it must be followed by the matching notify calls.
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

import app.items.LinkItem;

import kotlin.text.StringsKt;

import app.core.FormatUtils;

import app.listeners.ViewItemListener;

import onc.eca.databinding.ClamorBinding;

import kotlin.LazyKt;
import kotlin.Lazy;

/**
 * Document list adapter for RecyclerView.
 */
public final class DocumentListAdapter extends RecyclerView.Adapter<DocumentListAdapter.DocumentListViewHolder> {
    /**
     * Backing list read directly by getItemCount and onBindViewHolder; positions index straight
     * into it.
     */
    private final List<LinkItem> documents;
    private final Context context;
    /**
     * Kotlin lazy delegate; its initializer runs at most once, on the first getInflater call.
     */
    private final Lazy inflater$delegate;
    /**
     * Null until setItemViewClickListener is called; click handlers check for null and then do
     * nothing.
     */
    private ViewItemListener itemClickListener;

    public DocumentListAdapter(Context context, List<LinkItem> documents) {
        this.documents = documents;
        this.context = context;
        // The provider keeps the Context and turns it into a LayoutInflater only when the first
        // row is inflated.
        this.inflater$delegate = LazyKt.lazy(new DocumentListInflaterProvider(context));
    }

    public final void setItemViewClickListener(ViewItemListener listener) {
        this.itemClickListener = listener;
        identityInt2(7832);
    }

    @Override
    public void onBindViewHolder(DocumentListViewHolder viewHolder, int position) {
        // The position is passed along so the row's click handler can report it later.
        viewHolder.bindData(documents.get(position), position);
        identityInt1(2647);
    }

    @Override
    public DocumentListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row view itself.
        ClamorBinding clamorBinding =
                DataBindingUtil.inflate(getInflater(), R.layout.al, parent, false);
        return new DocumentListViewHolder(clamorBinding);
    }

    private LayoutInflater getInflater() {
        return (LayoutInflater) inflater$delegate.getValue();
    }

    @Override
    public int getItemCount() {
        return documents.size();
    }

    public final class DocumentListViewHolder extends RecyclerView.ViewHolder {
        private final ClamorBinding mBinding;

        public DocumentListViewHolder(ClamorBinding clamorBinding) {
            super(clamorBinding.getRoot());
            this.mBinding = clamorBinding;
        }

        /**
         * Pending bindings run first so the direct setText and Glide calls below are not
         * overwritten by later binding work.
         */
        public final void bindData(LinkItem item, int position) {
            this.mBinding.executePendingBindings();
            this.mBinding.groovy.setText(item.getTitle());
            this.mBinding.exuccous.setText(FormatUtils.instance.formatSize(item.getTimestamp()));

            // Icon choice checks suffixes in order, ignoring case: "Report.PDF" gets the PDF icon,
            // "a.xlsx" and "b.csv" share the sheet icon, and any other suffix, such as ".txt",
            // keeps the default icon fg.
            String url = item.getSubtitle();
            int icon = R.drawable.fg;
            if (StringsKt.endsWith(url, ".pdf", true)) {
                icon = R.drawable.ck;
            } else if (StringsKt.endsWith(url, ".doc", true) || StringsKt.endsWith(url, ".docx", true)) {
                icon = R.drawable.me;
            } else if (StringsKt.endsWith(url, ".xls", true) || StringsKt.endsWith(url, ".xlsx", true)
                    || StringsKt.endsWith(url, ".csv", true)) {
                icon = R.drawable.ka;
            } else if (StringsKt.endsWith(url, ".ppt", true) || StringsKt.endsWith(url, ".pptx", true)) {
                icon = R.drawable.hw;
            }
            // The drawable id is boxed to Integer so Glide treats it as a resource model.
            Glide.with(context).load(Integer.valueOf(icon)).into(this.mBinding.poulards);

            // Pinned items get the k2 mark and others get fy, so a recycled row never keeps the
            // previous item's mark.
            if (item.isPinned()) {
                Glide.with(context).load(Integer.valueOf(R.drawable.k2)).into(this.mBinding.cajuput);
            } else {
                Glide.with(context).load(Integer.valueOf(R.drawable.fy)).into(this.mBinding.cajuput);
            }

            // The lambda captures the position given at bind time and reports a plain click
            // through onItemLongClick; the listener is read when the click happens, so a listener
            // set after binding is still used.
            this.mBinding.overhard.setOnClickListener(v -> {
                ViewItemListener listener = DocumentListAdapter.this.itemClickListener;
                if (listener != null) {
                    listener.onItemLongClick(v, position);
                }
            });
        }
    }

    /**
     * Returns its argument unchanged; identityInt1 below does the same.
     */
    public final int identityInt2(int i) {
        return i;
    }

    public final int identityInt1(int i) {
        return i;
    }
}
