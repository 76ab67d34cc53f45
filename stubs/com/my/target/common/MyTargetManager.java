// Stand-in for the myTarget SDK class of this name (not served): only named as MyTargetManager.class in the SDK code.
package com.my.target.common;

public final class MyTargetManager {
}
