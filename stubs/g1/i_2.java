// Stand-in for a minified library result type (short name g1.i_2; the library, Play Core/webkit task callbacks, is
// not served here): the value a success callback is told.
package g1;

public class i_2 {
}
