// Stand-in for the Google Mobile Ads internal checksum listener of this name (not served here).
package com.google.android.gms.internal.ads;

public abstract class zzatp implements android.content.pm.PackageManager.OnChecksumsReadyListener {
}
