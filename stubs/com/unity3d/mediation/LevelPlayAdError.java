// Stand-in for the unity3d SDK class of this name (not served): only the members the project's code uses (it is only named).
package com.unity3d.mediation;

public class LevelPlayAdError {
}
