// Stand-in for the ironSource SDK internal class M2 (not served here): only the members the app's code calls.
package com.ironsource;

public class M2 {
}
