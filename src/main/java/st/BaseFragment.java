package st;

import androidx.fragment.app.Fragment;

/**
 * Plain fragment base of pages that only pass the lifecycle calls on.
 */
public class BaseFragment extends Fragment {
}
