package reflect

/**
 * A container of declarations (a class or a file facade); declarations of this package are reached
 * through it.
 */
interface TeaState
