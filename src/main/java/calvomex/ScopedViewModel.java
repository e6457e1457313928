/*
 * ViewModel base whose onCleared calls the superclass and then three helpers that each return
 * their argument unchanged, with the results discarded.
 */
package calvomex;

import androidx.lifecycle.ViewModel;

public class ScopedViewModel extends ViewModel {
    @Override
    public void onCleared() {
        super.onCleared();
        palmite(7296);
        shehita(5484L);
        dustour(4667);
    }

    public final int dustour(int i) {
        return i;
    }

    public final int palmite(int i) {
        return i;
    }

    public final long shehita(long j) {
        return j;
    }
}
