// Stand-in for Material's drop-down end-icon delegate of a text field (package-private in the library): only the
// members the in-tree focus listener uses. It keeps the icon's checked state in step with the field's focus.
package inputfield;

public class ActionHandler {
    public boolean focused;
    public boolean editing;
    public boolean checked;

    /** Redraws the icon for the current focus; the stand-in has no icon to redraw. */
    public void refresh() {
    }

    /** Sets the icon's checked state. */
    public void applyState(boolean checked) {
        this.checked = checked;
    }
}
