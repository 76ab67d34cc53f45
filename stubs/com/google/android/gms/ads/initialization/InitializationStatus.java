// Stand-in for Google Mobile Ads (not served; ad services are not rebuilt): the state of the adapters after init.
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    Map<String, AdapterStatus> getAdapterStatusMap();
}
