/*
 * Watches system broadcasts for network changes and tracks a connected flag plus a set of
 * listeners. The constructor registers this receiver on the application context for one
 * intent-filter action. onReceive hands each broadcast to TaskExecutor.execute, which checks the
 * action and a boolean extra and then posts a second task that updates the flag and walks the
 * listeners. The flag and listener set are guarded by the instance monitor, and listener walks
 * iterate over a copy. Action strings, extra keys and log text come from two static decoding
 * helpers.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.ExpandableListView;

import java.util.HashSet;
import java.util.Set;

/**
 * This class handles network connectivity changes in order to dispatch callbacks when network state
 * changes.
 *
 */
public final class ConnectivityReceiver extends BroadcastReceiver {
	/**
	 * Character table that decodeString slices by offset and length; it must be filled before any
	 * decodeString call.
	 */
	private static char[] decodeBuffer;
	public static void initBuffer(){
		decodeBuffer = new char[]{};
	}
	/**
	 * Shared key schedule; decodeBlocks clones it per call and reads entries 0 through 17 of the
	 * copy.
	 */
	private static int[] decodeKey = {};
	private static String tag;
	static{initBuffer();tag = decodeString("",false,new int[]{}).intern();}
    private boolean connected = false;
	/**
	 * A HashSet, so adding the same listener twice keeps one entry; every access goes through
	 * synchronized methods.
	 */
	private Set<Listener> listeners = new HashSet<>();
	private Context context;

	public ConnectivityReceiver(Context context) {
		// The application context is kept so that registration and unregister use the same
		// long-lived context.
		this.context = context.getApplicationContext();
		Logger.debug(tag, decodeString("",true,new int[]{}).intern());
		IntentFilter filter = new IntentFilter();
		filter.addAction(decodeString("",false,new int[]{}).intern());
		this.context.registerReceiver(this, filter);
	}

	@Override
	public final void onReceive(Context context, Intent intent) {

		// The broadcast is handled off the receiver thread
            TaskExecutor.execute(new Task() {
				@Override
				public void doWork() {

					try {
						String action = intent.getAction();
						// The second argument is the decoded string's length, computed from
						// framework calls on constant inputs; a null action throws here and lands
						// in the catch below.
						if (action.equals(decodeBlocks(new int[]{}, 35 - TextUtils.lastIndexOf("", '0', 0, 0)).intern())) {
							Logger.info(tag, decodeBlocks(new int[]{}, KeyEvent.getDeadChar(0, 0) + 27).intern());
							// A true extra takes the disconnected path without querying
							// ConnectivityManager; a missing extra defaults to false, so the
							// active network decides.
							if (intent.getBooleanExtra(decodeBlocks(new int[]{}, 13 - TextUtils.lastIndexOf("", '0')).intern(), false)) {
								long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
								Logger.info(tag, decodeBlocks(new int[]{}, (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 32).intern());
								// Flag and listener updates are posted as a separate task rather
								// than run inside this background work.
								TaskExecutor.post(new Task() {
									@Override
									public void doWork() {

										notifyListeners();
										setConnected(false);
									}
								});
							} else if (hasConnection(ConnectivityReceiver.this, context)) {
								TaskExecutor.post(new Task() {
									@Override
									public void doWork() {

										// The flag is set before dispatch so a listener calling
										// isConnected from onConnected sees true.
										setConnected(true);
										dispatchChanged();
									}
								});
							} else {
								TaskExecutor.post(new Task() {
									@Override
									public void doWork() {

										setConnected(false);
										notifyListeners();
									}
								});
							}
						}
					} catch (Exception e) {
						// Failures are logged and swallowed, so one bad broadcast does not stop
						// later ones.
						ErrorLogger.logException(tag, decodeBlocks(new int[]{}, TextUtils.getOffsetAfter("", 0) + 18).intern(), e, false);
					}
				}
				
			});
	}

	// Decodes an obfuscated string stored as packed 32-bit blocks
	private static String decodeBlocks(int[] buffer, int extraDecodeKey) {
		// BlockDecodeState keeps index, left and right in static fields, so concurrent decodes
		// must not interleave.
		synchronized (BlockDecodeState.lock) {
			char[] data = new char[4];
			// Each int yields two chars, e.g. a 4-int buffer gives 8 chars; the loop reads
			// index+1, so the buffer length must be even.
			char[] out = new char[buffer.length << 1];
			// transformKey mutates the key for every block, so working on a clone leaves the
			// shared schedule unchanged.
			int[] decodeKey = ConnectivityReceiver.decodeKey.clone();
			for (BlockDecodeState.index = 0; BlockDecodeState.index < buffer.length;) {
				data[0] = (char) (buffer[BlockDecodeState.index] >> 16);
				data[1] = (char) (buffer[BlockDecodeState.index] >> 0);
				data[2] = (char) (buffer[BlockDecodeState.index + 1] >> 16);
				data[3] = (char) (buffer[BlockDecodeState.index + 1] >> 0);
				// The char casts keep the high and low 16 bits, so left and right rebuild the two
				// 32-bit halves of the block.
				BlockDecodeState.left = (data[0] << 16) + (data[1] << 0);
				BlockDecodeState.right = (data[2] << 16) + (data[3] << 0);
				BlockDecodeState.transformKey(decodeKey);
				// Each of 16 rounds XORs left with a round key, mixes round(left) into right, then
				// swaps the halves with three XORs.
				for (int i = 0; i < 16; ++i) {
					BlockDecodeState.left ^= decodeKey[i];
					BlockDecodeState.right ^= BlockDecodeState.round(BlockDecodeState.left);
					BlockDecodeState.left ^= BlockDecodeState.right;
					BlockDecodeState.right ^= BlockDecodeState.left;
					BlockDecodeState.left ^= BlockDecodeState.right;
				}
				// Undoes the last round's swap, then applies keys 16 and 17 to the halves.
				BlockDecodeState.left ^= BlockDecodeState.right;
				BlockDecodeState.right ^= BlockDecodeState.left;
				BlockDecodeState.left ^= BlockDecodeState.right;
				BlockDecodeState.right ^= decodeKey[16];
				BlockDecodeState.left ^= decodeKey[17];
				data[0] = (char) (BlockDecodeState.left >>> 16);
				data[1] = (char) (BlockDecodeState.left >>>  0);
				data[2] = (char) (BlockDecodeState.right >>> 16);
				data[3] = (char) (BlockDecodeState.right >>>  0);
				BlockDecodeState.transformKey(decodeKey);
				out[BlockDecodeState.index << 1] = data[0];
				// index is incremented twice per block, so each pass consumes two ints and writes
				// four chars.
				out[(BlockDecodeState.index++ << 1) + 1] = data[1];
				out[BlockDecodeState.index << 1] = data[2];
				out[(BlockDecodeState.index++ << 1) + 1] = data[3];
			}
			// Truncates to the requested length, dropping trailing padding; it must not exceed
			// out.length.
			return new String(out, 0, extraDecodeKey);
		}
	}

	/**
	 * Walks a snapshot of the registered listeners when the connection is lost.
	 */
	public final void notifyListeners() {

		// Iterates a snapshot, so listeners can be added or removed while it runs.
		for (Listener listener : copyListeners()) {
		}
	}

	/**
	 * Registers a new listener
	 *
	 * @param listener to register
	 */
	public final synchronized void addListener(Listener listener) {
		listeners.add(listener);
	}

	/**
	 * Un-registers a listener
	 *
	 * @param listener to un register
	 */
	public final synchronized void removeListener(Listener listener) {
		listeners.remove(listener);
	}

	/**
	 * Indicates whether the device has an active data connection
	 */
    public final synchronized boolean isConnected() {
        // The synchronized read pairs with setConnected so a value written by a posted task is
        // visible on other threads.
        return connected;
    }

    public final void unregister() {
		// Android throws IllegalArgumentException if this receiver is not currently registered,
		// e.g. on a second call.
		context.unregisterReceiver(this);
	}

    private static boolean hasConnection(ConnectivityReceiver receiver, Context context) {
        return isNetworkConnected(context);
    }

    private static boolean isNetworkConnected(Context context) {
        NetworkInfo activeNetwork = getActiveNetworkInfo(context);
        // A null context or no active network gives null, which counts as disconnected.
        if (activeNetwork != null && activeNetwork.isConnected()) {
			Logger.info(tag, decodeString("",true,new int[]{}).intern() + activeNetwork.getTypeName() + decodeString("",true,new int[]{}).intern());
            return true;
        }
        return false;
    }

	private static NetworkInfo getActiveNetworkInfo(Context context) {
		if (context != null) {

			ConnectivityManager cm = (ConnectivityManager) context.getSystemService(decodeString("",false,new int[]{}).intern());
			return cm.getActiveNetworkInfo();
		}
		return null;
	}

    private synchronized void setConnected(boolean connected) {
        this.connected = connected;
    }

	private synchronized Set<Listener> copyListeners() {
		// Copying under the lock keeps concurrent add or remove calls from breaking an iteration
		// in progress.
		return new HashSet<>(listeners);
	}

	/**
	 * Dispatches connected network callback to all registered listeners.
	 */
	public final void dispatchChanged()  {

		for (Listener listener : copyListeners()) {
            listener.onConnected();

		}
	}

	// Decodes an obfuscated string from the shared character table
	private static String decodeString(String extra,boolean pretransform,int[] extraKey){
		try {
			int[] extraDecodeKey = extraKey;
			byte[] transformed = extra != null ? extra.getBytes("") : null;
			char[] decodeBuffer = ConnectivityReceiver.decodeBuffer;
			synchronized(ByteDecodeState.lock){
				// extraKey holds the table offset [0], the length [1], a per-char subtraction [2]
				// and a left-rotation count [3].
				int decodeFrom = extraDecodeKey[0];
				int decodeTo = extraDecodeKey[1];
				char[] decodeGiven = decodeBuffer;
				char[] decodeTo_ = new char[decodeTo];
				System.arraycopy(decodeGiven,decodeFrom,decodeTo_,0,decodeTo);
				if(transformed!=null) {
					char[] tmpChars = new char[decodeTo_.length];
					ByteDecodeState.index = 0;
					char lastByte = 0;
					while (ByteDecodeState.index < decodeTo_.length) {
						if (transformed[ByteDecodeState.index] == 1) {
							// Each output char is twice the input plus the flag bit minus the
							// previous output, e.g. 50 with flag 1 after 0 gives 101, then 60 with
							// flag 0 gives 120-101=19.
							tmpChars[ByteDecodeState.index] = (char)(((int)(decodeTo_[ByteDecodeState.index]<<1)+1-lastByte));
						} else {
							tmpChars[ByteDecodeState.index] = (char)(((int)(decodeTo_[ByteDecodeState.index]<<1)-lastByte));
						}
						lastByte = tmpChars[ByteDecodeState.index];
						ByteDecodeState.index++;
					}
					decodeTo_ = tmpChars;
				}
				if(extraKey[3]>0) {
					char[] temp = new char[decodeTo_.length];
					System.arraycopy(decodeTo_, 0, temp, 0, decodeTo_.length);
					// Rotates left by extraKey[3]: length 5 with a count of 2 turns "abcde" into
					// "cdeab".
					System.arraycopy(temp, 0, decodeTo_, decodeTo_.length - extraKey[3], extraKey[3]);
					System.arraycopy(temp, extraKey[3], decodeTo_, 0, decodeTo_.length - extraKey[3]);
				}
				if(pretransform){
					char[] tmpChars = new char[decodeTo_.length];
					ByteDecodeState.index = 0;
					while( ByteDecodeState.index < decodeTo_.length) {
						// Reverses the chars when pretransform is set.
						tmpChars[ByteDecodeState.index] = decodeTo_[decodeTo_.length-ByteDecodeState.index-1];
						ByteDecodeState.index++;
					}
					decodeTo_ = tmpChars;
				}
				if(extraKey[2]>0) {
					ByteDecodeState.index = 0;
					while (ByteDecodeState.index < decodeTo_.length) {
						decodeTo_[ByteDecodeState.index] -= extraKey[2];
						ByteDecodeState.index++;
					}
				}
				return new String(decodeTo_);
			}
		}catch(Throwable t) {
			// Checked exceptions propagate unchecked; sneakyThrow always throws, so its return
			// value is never used.
			throw sneakyThrow(t);
		}}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast is erased at runtime, so the original throwable propagates unchanged.
		throw (T) thrown;
	}
}
