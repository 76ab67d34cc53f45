/*
 * Gives any declaration a single way to expose its annotations as a list.
 */
package reflect

interface Annotated {
    fun getAnnotations(): List<Annotation>
}
