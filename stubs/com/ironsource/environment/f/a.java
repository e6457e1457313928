// Stand-in for the IronSource SDK: environment f.a (obfuscated), the keys f.b collects: the
// metadata "md".
package com.ironsource.environment.f;

public class a {
    public static String[] a() {
        return new String[]{"md"};
    }
}
