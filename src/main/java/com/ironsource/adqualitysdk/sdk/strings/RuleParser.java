/*
 * Static parse maps three Strings to a List of Rule.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import java.util.List;

public class RuleParser {
    public static List<Rule> parse(String p0, String p1, String p2) {
        return null;
    }
}
