/*
 * Fragment that only supplies a layout id and leaves data observation empty.
 */
package cytabex;

import com.fas.file.manager.R;

import galdeza.EventBusFragment;

public final class BlankFragment extends EventBusFragment {

    @Override
    public int getLayoutId() {
        return R.layout.e8;
    }

    @Override
    public void observeData() {
    }
}
