package dialogs

/**
 * The action dialog's callback type: onAction runs when the user takes the dialog's action.
 */
class ActionDialog {
    fun interface OnActionListener {
        fun onAction()
    }
}
