/*
 * Static pass-throughs to WindowInfoTracker's companion. One gets or creates the tracker for a
 * Context, one resets it, and one installs a decorator; the last two are restricted to the library
 * group.
 */
package androidx.window.layout;

import android.content.Context;

import androidx.annotation.RestrictTo;

public final class OooO0O0 {
	public static WindowInfoTracker OooO00o(Context context) {
		return WindowInfoTracker.Companion.getOrCreate(context);
	}
	
	@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
	public static void OooO0OO(){
		WindowInfoTracker.Companion.reset();
	}
	@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
	public static void OooO0O0(WindowInfoTrackerDecorator windowInfoTrackerDecorator){
		WindowInfoTracker.Companion.overrideDecorator(windowInfoTrackerDecorator);
	}
}
