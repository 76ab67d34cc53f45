// Stand-in for the ironSource/LevelPlay SDK class of this name (not served here): a value that ze's posted step takes.
package com.ironsource;

public class ue {
}
