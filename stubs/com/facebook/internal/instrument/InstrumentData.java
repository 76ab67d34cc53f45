// Stand-in for the Facebook SDK's InstrumentData (the Facebook SDK is not served here): g is the report's timestamp,
// null when the report has none.
package com.facebook.internal.instrument;

public class InstrumentData {
    public Long g;
}
