/*
 * Listener given to each group's nested UPLIT adapter; a child tap toggles that child's enabled
 * flag, moves its timestamp into or out of the group size and the view model total, then rebinds
 * the group row in COLLOCK.
 */
package selretor;

import android.view.View;

import app.menu2.MenuSection;

import listeners.ItemClickListener;

public final class JunkItemClickListener implements ItemClickListener {

    @Override
    public void onItemClick(View view, int position) {
        ItemClickListener.DefaultImpls.onItemClick(this, view, position);
    }


    public final MenuSection item;


    @Override
    public void onItemLongClick(View view, int position) {

        // Children whose type getJunkIndex does not recognise are left untouched.
        int index = collock.getJunkIndex(item.getItems().get(position).getPosition());
        if (index < 0) return;

        long addSize = item.getItems().get(position).getTimestamp();

        if (item.getItems().get(position).isEnabled()) {

            // 当前已勾选，移除
            item.getItems().get(position).setEnabled(false);
            item.setUpdatedAt(item.getUpdatedAt() - addSize);

            // Expanded follows whether the group still has size; e.g. 350 minus a 350 child leaves
            // 0 and unchecks the group.
            if (item.getUpdatedAt() <= 0L) item.setExpanded(false);

            collock.peising.updateOptJunkSize(-addSize);

        } else {

            // 当前无勾选，添加
            item.getItems().get(position).setEnabled(true);
            item.setUpdatedAt(item.getUpdatedAt() + addSize);

            if (item.getUpdatedAt() > 0L) item.setExpanded(true);

            collock.peising.updateOptJunkSize(addSize);
        }

        // Uses the group's position, not the child's, so COLLOCK rebinds the whole group with a
        // fresh child adapter.
        collock.notifyItemChanged(this.position);
    }


    // adapter position of the group item
    public final  int position;

    public final COLLOCK collock;


    public JunkItemClickListener(
            COLLOCK collock,
            MenuSection item,
            int position
    ) {
        this.collock = collock;
        this.item = item;
        this.position = position;
    }
}
