// Stand-in for the compiler-made helper that the notification code calls before it creates a channel on API 26 and up
// (the original class is not in the tree): there is nothing to prepare.
package app.compat

object ChannelSetup {
    fun prepare() {
    }
}
