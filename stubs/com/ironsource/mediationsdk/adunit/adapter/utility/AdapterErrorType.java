// Stand-in for the ironSource adapter error type (not served here): the in-tree code only passes it on.
package com.ironsource.mediationsdk.adunit.adapter.utility;

public enum AdapterErrorType {
}
