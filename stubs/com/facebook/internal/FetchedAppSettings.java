// Stand-in for the Facebook core SDK: FetchedAppSettings of an app id; OooOOo0 (obfuscated name
// the tree calls) = whether implicit logging is enabled.
package com.facebook.internal;

public class FetchedAppSettings {
    private final boolean implicitLoggingEnabled;

    public FetchedAppSettings(boolean implicitLoggingEnabled) {
        this.implicitLoggingEnabled = implicitLoggingEnabled;
    }

    public boolean OooOOo0() {
        return implicitLoggingEnabled;
    }
}
