/*
 * hz itself is empty. Its nested a_2 has six boolean, seven int and one dq void method, and ﾒ
 * returns a fresh hz.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import java.util.List;

public class hz {

    // The options cq's script sets one by one before it builds an hz.
    public static class a_2 {
        public void ﻛ(boolean value) { }
        public void ﾇ(boolean value) { }
        public void ﾒ(boolean value) { }
        public void ﻐ(boolean value) { }
        public void ｋ(boolean value) { }
        public void ﱡ(boolean value) { }
        /**
         * Overloads of the boolean names, so Java selects by argument type and passing true or 1
         * reaches different methods.
         */
        public void ﻛ(int value) { }
        public void ﾇ(int value) { }
        public void ﻐ(int value) { }
        public void ﾒ(int value) { }
        public void ｋ(int value) { }
        public void ﱡ(int value) { }
        public void ﺙ(int value) { }
        public void ｋ(dq value) { }

        public hz ﾒ(ia source, List<String> names, int limit) {
            return new hz();
        }
    }
}
