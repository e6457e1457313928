/*
 * Keeps one string value under a fixed key in a private SharedPreferences file named by the
 * constructor, reading it back or overwriting it.
 */
package com.unity3d.services.identifiers.installationid;

import android.content.Context;
import android.content.SharedPreferences;

/** Shared-prefs-backed {@link a} implementation. */
public final class c implements a {
  public final Context a;
  public final String b;
  public final String c;

  public c(Context context, String prefsName, String idKey) {
    this.a = context;
    this.b = prefsName;
    this.c = idKey;
  }

  @Override
  public final String a() {
    final SharedPreferences preferences =
        a.getSharedPreferences(b, Context.MODE_PRIVATE);

    // A missing key yields the default "", which the length checks in b treat as no stored id.
    final String installationValue = preferences.getString(c, "");
    return installationValue != null ? installationValue : "";
  }

  @Override
  public final void a(String installationId) {
    final SharedPreferences preferences =
        a.getSharedPreferences(b, Context.MODE_PRIVATE);

    final SharedPreferences.Editor editor = preferences.edit();
    editor.putString(c, installationId);
    // apply() updates the in-memory preferences at once and writes to disk in the background.
    editor.apply();
  }
}
