package com.ironsource.adqualitysdk.sdk.strings;

/**
 * A namespace for Status, an interface that only extends ViewState.Status.
 */
public class ClientEvents {

    public interface Status extends ViewState.Status {
    }
}
