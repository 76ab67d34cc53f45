// Stand-in for the "Name That Color" library's named colour (not served here): a colour name with its value.
package colors;

public final class NamedColor {
    public final String name;
    public final HexColor color;

    public NamedColor(String name, String hex) {
        this.name = name;
        this.color = new HexColor(hex);
    }
}
