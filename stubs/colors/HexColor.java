// Stand-in for the "Name That Color" library's colour value (not served here): a colour given as "#RRGGBB".
package colors;

public final class HexColor {
    public final int r;
    public final int g;
    public final int b;

    /** Reads "#RRGGBB" (the leading '#' is optional). */
    public HexColor(String hex) {
        String h = hex.startsWith("#") ? hex.substring(1) : hex;
        int rgb = Integer.parseInt(h, 16);
        this.r = (rgb >> 16) & 0xFF;
        this.g = (rgb >> 8) & 0xFF;
        this.b = rgb & 0xFF;
    }
}
