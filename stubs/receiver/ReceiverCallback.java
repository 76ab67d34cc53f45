// Stand-in for a library's broadcast receiver under the name the compat code gives it (not in the tree): the receiver
// ReceiverUtils registers.
package receiver;

import android.content.BroadcastReceiver;

public abstract class ReceiverCallback extends BroadcastReceiver {
}
