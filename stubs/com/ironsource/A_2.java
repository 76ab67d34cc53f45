// Stand-in for the ironSource/LevelPlay SDK class of this name (not served here): an input the SDK's C_2 step takes.
package com.ironsource;

public class A_2 {
}
