package reflect

/**
 * One parameter of a callable signature, with its annotations.
 */
interface ValueParameter : Annotated
