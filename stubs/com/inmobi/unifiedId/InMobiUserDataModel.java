// Stand-in for the InMobi SDK's InMobiUserDataModel (not served here): only the members the app's code calls.
package com.inmobi.unifiedId;

public class InMobiUserDataModel {
}
