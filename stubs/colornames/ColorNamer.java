// Stand-in for the "Name That Color" library (not served here): names a colour by the nearest entry of a small table
// of common colour names. The library's own table is much longer; these names are an assumption.
package colornames;

import colors.HexColor;
import colors.NamedColor;

public final class ColorNamer {
    private static final NamedColor[] NAMES = {
        new NamedColor("Black", "#000000"), new NamedColor("White", "#FFFFFF"), new NamedColor("Gray", "#808080"),
        new NamedColor("Silver", "#C0C0C0"), new NamedColor("Charcoal", "#36454F"), new NamedColor("Red", "#FF0000"),
        new NamedColor("Maroon", "#800000"), new NamedColor("Crimson", "#DC143C"), new NamedColor("Pink", "#FFC0CB"),
        new NamedColor("Hot Pink", "#FF69B4"), new NamedColor("Coral", "#FF7F50"), new NamedColor("Salmon", "#FA8072"),
        new NamedColor("Orange", "#FFA500"), new NamedColor("Peach", "#FFE5B4"), new NamedColor("Brown", "#A52A2A"),
        new NamedColor("Chocolate", "#D2691E"), new NamedColor("Tan", "#D2B48C"), new NamedColor("Beige", "#F5F5DC"),
        new NamedColor("Cream", "#FFFDD0"), new NamedColor("Ivory", "#FFFFF0"), new NamedColor("Yellow", "#FFFF00"),
        new NamedColor("Gold", "#FFD700"), new NamedColor("Mustard", "#FFDB58"), new NamedColor("Olive", "#808000"),
        new NamedColor("Lime", "#00FF00"), new NamedColor("Green", "#008000"), new NamedColor("Forest Green", "#228B22"),
        new NamedColor("Mint", "#98FF98"), new NamedColor("Sage", "#BCB88A"), new NamedColor("Teal", "#008080"),
        new NamedColor("Turquoise", "#40E0D0"), new NamedColor("Cyan", "#00FFFF"), new NamedColor("Sky Blue", "#87CEEB"),
        new NamedColor("Blue", "#0000FF"), new NamedColor("Royal Blue", "#4169E1"), new NamedColor("Navy", "#000080"),
        new NamedColor("Indigo", "#4B0082"), new NamedColor("Purple", "#800080"), new NamedColor("Violet", "#EE82EE"),
        new NamedColor("Lavender", "#E6E6FA"), new NamedColor("Magenta", "#FF00FF"), new NamedColor("Burgundy", "#800020"),
    };

    /** The table entry nearest to the colour, by RGB distance plus twice the HSL distance, as the library measures. */
    public static Match match(HexColor color) {
        float[] hsl = hsl(color);
        NamedColor best = NAMES[0];
        double bestDistance = Double.MAX_VALUE;
        for (NamedColor named : NAMES) {
            HexColor c = named.color;
            float[] h = hsl(c);
            double rgb = sq(color.r - c.r) + sq(color.g - c.g) + sq(color.b - c.b);
            double hs = sq(hsl[0] - h[0]) + sq(hsl[1] - h[1]) + sq(hsl[2] - h[2]);
            double d = rgb + hs * 2;
            if (d < bestDistance) {
                bestDistance = d;
                best = named;
            }
        }
        return new Match(best);
    }

    public static final class Match {
        private final NamedColor best;

        Match(NamedColor best) {
            this.best = best;
        }

        /** The nearest named colour. */
        public NamedColor getBest() {
            return best;
        }
    }

    private static double sq(double v) {
        return v * v;
    }

    /** Hue, saturation and lightness, each scaled to 0..255 as the library does. */
    private static float[] hsl(HexColor c) {
        float r = c.r / 255f, g = c.g / 255f, b = c.b / 255f;
        float max = Math.max(r, Math.max(g, b)), min = Math.min(r, Math.min(g, b));
        float delta = max - min;
        float l = (min + max) / 2;
        float s = 0;
        if (l > 0 && l < 1) {
            s = delta / (l < 0.5f ? 2 * l : 2 - 2 * l);
        }
        float h = 0;
        if (delta > 0) {
            if (max == r && max != g) h += (g - b) / delta;
            if (max == g && max != b) h += 2 + (b - r) / delta;
            if (max == b && max != r) h += 4 + (r - g) / delta;
            h /= 6;
        }
        return new float[] {h * 255, s * 255, l * 255};
    }
}
