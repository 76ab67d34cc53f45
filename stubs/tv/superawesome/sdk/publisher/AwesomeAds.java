// Stand-in for the superawesome SDK class of this name (not served): only the members the in-tree SDK code uses.
package tv.superawesome.sdk.publisher;

public class AwesomeAds {
}
