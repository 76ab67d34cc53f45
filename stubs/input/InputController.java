// Stand-in for a library internal the tree names input.InputController (its library is not named anywhere): only setActive.
package input;

public class InputController {
    public void setActive(boolean active) {
    }
}
