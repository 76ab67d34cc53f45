package com.ironsource.adqualitysdk.sdk.strings;

import java.util.List;

public class hz {

    // Options that cq's script calls set one by one before it builds an hz.
    public static class a_2 {
        private boolean ﻛ;
        private boolean ﾇ;
        private boolean ﾒ;
        private boolean ﻐ;
        private boolean ｋ;
        private boolean ﱡ;
        private int ﾇCount;
        private int ﻐCount;
        private int ﾒCount;
        private int ﱡCount;
        private int ﻛCount;
        private int ｋCount;
        private int ﺙCount;
        private dq filter;

        public void ﻛ(boolean value) { ﻛ = value; }
        public void ﾇ(boolean value) { ﾇ = value; }
        public void ﾒ(boolean value) { ﾒ = value; }
        public void ﻐ(boolean value) { ﻐ = value; }
        public void ｋ(boolean value) { ｋ = value; }
        public void ﱡ(boolean value) { ﱡ = value; }
        public void ﾇ(int value) { ﾇCount = value; }
        public void ﻐ(int value) { ﻐCount = value; }
        public void ﾒ(int value) { ﾒCount = value; }
        public void ﱡ(int value) { ﱡCount = value; }
        public void ﻛ(int value) { ﻛCount = value; }
        public void ｋ(int value) { ｋCount = value; }
        public void ﺙ(int value) { ﺙCount = value; }
        public void ｋ(dq value) { filter = value; }

        public hz ﾒ(ia source, List<String> names, int limit) {
            return new hz();
        }
    }
}
