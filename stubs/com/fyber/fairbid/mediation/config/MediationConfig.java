// Stand-in for the fyber SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.fyber.fairbid.mediation.config;

import com.fyber.fairbid.mediation.adapter.AdapterConfiguration;
import java.util.List;

public class MediationConfig {
    public List<AdapterConfiguration> getAdapterConfigurations() {
        return null;
    }
}
