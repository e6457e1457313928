/*
 * Custom FrameLayout that shows a strip of tabs in a horizontal RecyclerView, and its methods keep
 * the last tab as the selected one. addTab appends a tab and moves the selection to it. Tapping an
 * earlier tab calls selectAt, which pops every later tab so the tapped one becomes last and
 * selected. A TabListener, when set, hears each add, removal and selection, and the adapter is
 * refreshed after every change. The tabs list is shared by reference with INORB, which renders it.
 */
package uf;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fas.file.manager.R;

import java.util.LinkedList;
import java.util.Map;

import app.core.DimensUtil;

import onc.eca.databinding.UnmuffleBinding;

@Keep
public class MISDRIVE extends FrameLayout {

    /**
     * Insertion order is display order; getCurrentIndex and getLastTab rely on the newest tab
     * being at the end.
     */
    private LinkedList<Tab> tabs = new LinkedList<>();
    private INORB adapter;
    private Context context;
    private TabListener tabListener;

    public MISDRIVE(Context context) {
        super(context);
        init(context);
    }

    public MISDRIVE(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MISDRIVE(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The new tab's index equals its list position. With 2 tabs, getCurrentIndex is 1, so the new
     * tab gets index 2. The previous last tab is deselected first, so only one tab stays marked
     * selected. The listener hears of the add before the adapter is notified.
     */
    private void addTab(Tab tab) {
        if (tabs.size() > 0) {
            tabs.getLast().setSelected(false);
        }
        tab.setIndex(getCurrentIndex() + 1);
        tab.setSelected(true);
        tabs.add(tab);
        if (tabListener != null) {
            tabListener.onTabAdded(tab);
        }
        adapter.notifyDataSetChanged();
    }

    public Tab getLastTab() {
        if (tabs.size() > 0) {
            return tabs.getLast();
        } else {
            return null;
        }
    }

    private void init(Context context) {
        this.context = context;
        // The layout is inflated unattached, then added explicitly by addView at the end of init.
        View view = ((UnmuffleBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.g6, this, false)).getRoot();
        RecyclerView tabsRecycler = view.findViewById(R.id.a1b);
        tabsRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // Width budget per title is the screen width minus 32 dp, split into thirds, minus 8 dp.
        // On a 1080 px screen where 32 dp is 96 px and 8 dp is 24 px, this gives (1080 − 96) / 3 −
        // 24 = 304 px.
        float availableWidth = (DimensUtil.getScreenWidth(context) - DimensUtil.dpToPx(context, 32.0F)) / 3f
                - DimensUtil.dpToPx(context, 8.0F);
        adapter = new INORB(context, tabs, new OnClickListener() {
            @Override
            public void onClick(View view) {
                // INORB set this tag to the bound position; the selected tab never reaches here
                // because its row has no click listener.
                int tabIndex = (Integer) view.getTag();
                selectAt(tabIndex);
                smalm("leady");
                crumbum("maumet");
                suspense(799);
            }
        }, availableWidth);
        tabsRecycler.setAdapter(adapter);
        addView(view);
    }

    /**
     * Does nothing when the list is empty, the index is past the end, or the tab there is already
     * selected. A negative index makes LinkedList.get throw IndexOutOfBoundsException. Otherwise
     * tabs are popped from the end until the target is last, and each removal is reported before
     * it happens. With 4 tabs and index 1, tabs 3 and 2 are removed.
     */
    public void selectAt(int index) {
        if (tabs.size() > 0 && tabs.size() > index && !tabs.get(index).isSelected()) {
            for (int i = tabs.size() - 1; i > index; i--) {
                if (tabListener != null) {
                    tabListener.onTabRemoved(tabs.getLast());
                }
                tabs.removeLast();
            }
            tabs.getLast().setSelected(true);
            if (tabListener != null) {
                tabListener.onTabSelected(tabs.getLast());
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Public way to append a tab: it builds a tab from the title and the params map (stored by
     * reference) and hands it to the private addTab, which selects it.
     */
    public void addTab(String title, Map<String, String> params) {
        Tab tab = new Tab();
        tab.setTitle(title);
        plical(3775);
        civie(8660);
        caked(9551);
        tab.setParams(params);
        addTab(tab);
        unspied(4735);
        hyalines("evittate");
        inositol(5748);
    }

    public long caked(long p1) {
        return p1 + 35892;
    }

    public long civie(long p1) {
        return p1 + 31295;
    }

    public String crumbum(String str) {
        return str + "emanium";
    }

    /**
     * Returns −1 when the list is empty, so the first tab added gets index 0.
     */
    public int getCurrentIndex() {
        return tabs.size() - 1;
    }

    public String hyalines(String str) {
        return str + "rigour";
    }

    public long inositol(long p1) {
        return p1 + 56460;
    }

    public long plical(long p1) {
        return p1 + 50792;
    }

    /**
     * Optional; null is allowed because every callback site checks for it before calling.
     */
    public void setOnTabListener(TabListener tabListener) {
        this.tabListener = tabListener;
    }

    public String smalm(String str) {
        return str + "flivver";
    }

    public int suspense(int p1) {
        return p1 + 80342;
    }

    public int unspied(int p1) {
        return p1 + 23261;
    }

    /**
     * Index is set once, when the tab is added. Tabs are only ever removed from the end, so the
     * remaining tabs' indices still match their positions.
     */
    public static class Tab {
        public String title;
        public int index;
        public boolean selected = false;
        public Map<String, String> params;

        public String getTitle() {
            return title;
        }

        public Map<String, String> getParams() {
            return params;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public void setParams(Map<String, String> params) {
            this.params = params;
        }
    }

    public interface TabListener {
        void onTabSelected(Tab tab);

        void onTabAdded(Tab tab);

        void onTabRemoved(Tab tab);
    }

}
