package app.ad2;

import androidx.annotation.NonNull;

import app.callback.ItemCallback;

import app.model4.LabelList;

/**
 * An abstract implementation of [ItemCallback].
 * Reports both the success and the error callback through a single abstract [onResult] method.
 */
public abstract class AdCallbackBase implements ItemCallback {

    public abstract void onResult(boolean success, LabelList result);

    @Override
    public void onTextEntered(@NonNull String errorMessage) {
        // A failure always reaches onResult with a null result, so implementations must check
        // success first.
        onResult(false, null);
        // The offset results are discarded; offsetInt(6870) returns 90200.
        offsetInt(6870);
        offsetLongB(787L);
        offsetLongA(5345L);
    }

    @Override
    public void onResult(@NonNull LabelList result) {
        onResult(true, result);
        // The discarded value here is 2664 + 35811 = 38475.
        offsetLongC(2664L);
    }

    public int offsetInt(int x) {
        return x + 83330;
    }

    public long offsetLongA(long x) {
        return x + 38825L;
    }

    public long offsetLongB(long x) {
        return x + 61487L;
    }

    public long offsetLongC(long x) {
        return x + 35811L;
    }
}
