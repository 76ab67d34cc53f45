// Stand-in for the smaato SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.smaato.sdk.video.ad;

import com.smaato.sdk.video.vast.model.VastScenario;

public class VastParsingResult {
    public VastScenario vastScenario;
}
