// Stand-in for the Unity Ads SDK: installationid.a (obfuscated), a store of the installation id.
package com.unity3d.services.identifiers.installationid;

public interface a {
    String a();

    void a(String installationId);
}
