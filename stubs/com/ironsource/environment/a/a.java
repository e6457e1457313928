// Stand-in for the IronSource SDK: environment a.a (obfuscated), the keys of the general device
// data, whose "md" entry is the metadata b rewrites.
package com.ironsource.environment.a;

import java.util.Collections;
import java.util.List;

public class a {
    public final List<String> a = Collections.singletonList("md");
}
