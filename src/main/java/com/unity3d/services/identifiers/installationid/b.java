/*
 * Settles one installation id across three stores: the constructor runs a() then b(), so the first
 * non-empty stored value in the order b, c, d, or else a fresh random UUID, becomes the field a
 * and is then written back to all three stores.
 */
package com.unity3d.services.identifiers.installationid;

import java.util.UUID;

/** Selects existing/generated id with write-back across configured key-value stores. */
public final class b {
  public final a b;
  public final a c;
  public final a d;
  public String a = "";

  public b(
      a primaryStore,
      a secondaryStore,
      a tertiaryStore) {
    this.b = primaryStore;
    this.c = secondaryStore;
    this.d = tertiaryStore;
    a();
    b();
  }

  public final void a() {
    final String selected;
    if (b.a().length() > 0) {
      selected = b.a();
    } else if (c.a().length() > 0) {
      selected = c.a();
    } else if (d.a().length() > 0) {
      selected = d.a();
    } else {
      selected = UUID.randomUUID().toString();
    }

    a = selected;
  }

  public final void b() {
    b.a(a);
    c.a(a);
    d.a(a);
  }
}
