// Stand-in for the unity3d LevelPlay SDK class of this name (not served here): only the members the in-tree code calls.
package com.unity3d.mediation;

public interface LevelPlayInitListener {
}
