// Stand-in for the ironSource/LevelPlay SDK interface of this name (not served here): one step a(input, options) that
// yields a z_2; CallbackAdapter implements it.
package com.ironsource;

public interface C_2 {
    z_2 a(A_2 input, G_2 options);
}
