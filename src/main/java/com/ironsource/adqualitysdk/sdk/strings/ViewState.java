/*
 * Nested Status extends SessionSupport.Status and adds no methods of its own.
 */
package com.ironsource.adqualitysdk.sdk.strings;

public class ViewState {

    public interface Status extends SessionSupport.Status {
    }
}
