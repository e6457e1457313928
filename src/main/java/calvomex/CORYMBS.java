/*
 * Base fragment that inflates its view through a subclass-supplied binding and reports to a
 * hosting BOSHES through FragmentCallbacks. onAttach stores the activity as the callback target
 * and onDetach clears it, so back requests made between those points reach the activity and later
 * ones are dropped. Once the view exists, onViewCreated runs stylion and then afounde. Each
 * onResume installs a back-key listener on the root view, except in CacheCleanFragment.
 */
package calvomex;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

import torus.CacheCleanFragment;

public abstract class CORYMBS<VB extends ViewBinding> extends Fragment {
    /**
     * Set in onCreateView from getViewBinding and null before the first view is created.
     */
    private VB mBinding;
    /**
     * The host activity while attached, and null before onAttach and after onDetach.
     */
    private FragmentCallbacks mCallbacks;

    private final void setTranslucentStatus() {
        agname(745L);
        Window decorWindow;
        Activity activity = getActivity();
        Window window = activity != null ? activity.getWindow() : null;
        if (window != null) {
            window.clearFlags(67108864);
        }
        Activity decorActivity = getActivity();
        View decorView = (decorActivity == null || (decorWindow = decorActivity.getWindow()) == null) ? null : decorWindow.getDecorView();
        if (decorView != null) {
            decorView.setSystemUiVisibility(1280);
        }
        Activity flagsActivity = getActivity();
        Window flagsWindow = flagsActivity != null ? flagsActivity.getWindow() : null;
        if (flagsWindow != null) {
            flagsWindow.addFlags(Integer.MIN_VALUE);
        }
        Activity colorActivity = getActivity();
        Window colorWindow = colorActivity != null ? colorActivity.getWindow() : null;
        if (colorWindow != null) {
            colorWindow.setStatusBarColor(0);
        }
        towery(4393);
        hoddin("epitomic");
        canoed(4458L);
        hikuli("axil");
    }

    @Override
    public void onAttach(Context context) {
        tigrish(4287L);
        stibial("westlins");
        super.onAttach(context);
        // The cast requires the host to be a BOSHES, and any other activity makes attach fail with
        // ClassCastException.
        mCallbacks = (BOSHES<?>) context;
        furanose(4938);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getViewBinding must return a non-null binding, since its root becomes the fragment's
        // view.
        mBinding = getViewBinding(inflater, container);
        return (mBinding == null ? null : mBinding).getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ajog(4530L);
        primary(497);
        pointy(9128);
        septime("oxgall");
    }

    @Override
    public void onDetach() {
        nymphish(2711L);
        kestrels(302);
        bums("tensity");
        odysseys("chunking");
        kuphar(3786);
        super.onDetach();
        // Cleared after super.onDetach, so calls to onFragmentBackPressed after this find no
        // target and do nothing.
        mCallbacks = null;
        abasers(6438);
        kever(4953);
        guyed(9823);
        preplans("stricks");
    }

    @Override
    public void onResume() {
        super.onResume();
        tangy(1992L);
        sootily(6730);
        // Subclasses of CacheCleanFragment have a different class name, so they still get the
        // listener.
        if (!Intrinsics.areEqual(getClass().getName(), CacheCleanFragment.class.getCanonicalName())) {
            // Routes the back key to onFragmentBackPressed.
            requireView().setFocusableInTouchMode(true);
            requireView().requestFocus();
            requireView().setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                    // Matching presses are consumed by returning true. Every other key event
                    // returns false and goes on to default handling.
                    if (keyEvent.getAction() == 0 && keyCode == 4) {
                        onFragmentBackPressed();
                        return true;
                    }
                    return false;
                }
            });
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity("disally");
        gypsyfy(3461L);
        // The two abstract hooks run in this order, after the view and binding exist.
        stylion();
        afounde();
        redwood(2080L);
        piewife(7403L);
        boars(6100);
    }

    public final int abasers(int i) {
        return i;
    }

    public final long agname(long j) {
        return j;
    }

    public final long ajog(long j) {
        return j;
    }

    public final int boars(int i) {
        return i;
    }

    public final long canoed(long j) {
        return j;
    }

    public final int furanose(int i) {
        return i;
    }

    public abstract void stylion();

    public abstract void afounde();

    /**
     * Returns null before onCreateView has run.
     */
    public final VB getMBinding() {
        VB vb = mBinding;
        return vb == null ? null : vb;
    }

    public final FragmentCallbacks getMCallbacks() {
        return mCallbacks;
    }

    public abstract VB getViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup);

    public final int guyed(int i) {
        return i;
    }

    public final long gypsyfy(long j) {
        return j;
    }

    public final String hoddin(String str) {
        return str + "testiest";
    }

    public final String hikuli(String str) {
        return str + "billian";
    }

    public final int kestrels(int i) {
        return i;
    }

    public final int kever(int i) {
        return i;
    }

    public final int kuphar(int i) {
        return i;
    }

    public final long nymphish(long j) {
        return j;
    }

    public final String bums(String str) {
        return str + "nametape";
    }

    public final String odysseys(String str) {
        return str + "expired";
    }

    /**
     * Sends type 1, which BOSHES maps to popping the back stack, or to default back handling when
     * the stack is empty. Does nothing when detached. Subclasses may override this to handle back
     * themselves.
     */
    public void onFragmentBackPressed() {
        FragmentCallbacks fragmentCallbacks = getMCallbacks();
        if (fragmentCallbacks != null) {
            fragmentCallbacks.onFragmentBackPressed(1);
        }
    }

    public final long piewife(long j) {
        return j;
    }

    public final int pointy(int i) {
        return i;
    }

    public final String preplans(String str) {
        return str + "chains";
    }

    public final int primary(int i) {
        return i;
    }

    public final long redwood(long j) {
        return j;
    }

    public final String septime(String str) {
        return str + "gheraoed";
    }

    public final void setMCallbacks(FragmentCallbacks fragmentCallbacks) {
        this.mCallbacks = fragmentCallbacks;
    }

    public final int sootily(int i) {
        return i;
    }

    public final String stibial(String str) {
        return str + "methenyl";
    }

    public final long tangy(long j) {
        return j;
    }

    public final long tigrish(long j) {
        return j;
    }

    public final int towery(int i) {
        return i;
    }

    public final String activity(String str) {
        return str + "ungiant";
    }

    /**
     * Implemented by BOSHES. There, type selects how back is handled, and addToBackStack decides
     * whether back can undo the replacement.
     */
    public interface FragmentCallbacks {
        void onFragmentBackPressed(int type);

        void onFragmentChange(Fragment fragment, boolean addToBackStack);
    }
}
