// Stand-in for the androidx.browser class of this name (not served here): only the members the in-tree code calls.
package androidx.browser.customtabs;

public final class CustomTabsSession {
}
