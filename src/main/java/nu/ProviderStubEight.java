/*
 * Content provider that extends BaseStubProvider and passes call straight to the base, so it
 * behaves identically.
 */
package nu;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ProviderStubEight extends BaseStubProvider {

    @Override
    public @Nullable Bundle call(@NonNull String method, @Nullable String arg, @Nullable Bundle extras) {
        return super.call(method, arg, extras);
    }

}
