// Stand-in for the ironSource/LevelPlay SDK class of this name (not served here): the options the SDK's C_2 step takes.
package com.ironsource;

public class G_2 {
}
