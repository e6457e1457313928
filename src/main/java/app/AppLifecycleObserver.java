/*
 * Lifecycle observer that pauses the shared AppBootstrap instance when its owner stops and
 * unpauses it when the owner starts. It only acts once it is registered with a lifecycle that
 * delivers onStart and onStop.
 */
package app;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import ads.loader.AppBootstrap;

public class AppLifecycleObserver implements DefaultLifecycleObserver {

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
        this.addIntC(3748);
        this.addLongB(678L);
        // Runs after the superclass call, so the pause that onStop sets is lifted each time the
        // owner becomes visible again.
        AppBootstrap.instance.setPaused(false);
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
        this.addLongC(5593L);
        this.addIntA(4208);
        this.addLongA(2046L);
        AppBootstrap.instance.setPaused(true);
        this.addIntB(3671);
        this.appendSuffixB("zymosans");
        this.appendSuffixA("payable");
    }

    /**
     * Each add or append helper returns its argument plus a fixed constant or suffix, so
     * addLongA(2046L) yields 11801 and appendSuffixA("payable") yields "payablewashy".
     */
    public long addLongA(long val) { return val + 9755L; }
    public String appendSuffixA(String str) { return str + "washy"; }
    public long addLongB(long val) { return val + 23126L; }
    public int addIntA(int val) { return val + 50749; }
    public int addIntB(int val) { return val + 21434; }
    public long addLongC(long val) { return val + 22597L; }
    public String appendSuffixB(String str) { return str + "iodizes"; }
    public int addIntC(int val) { return val + 23122; }
}
