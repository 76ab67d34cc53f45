/*
 * Turns a script call's argument list into a Task2 and hands it to one of TaskExecutor's
 * scheduling methods: immediate, now, later, after, or either of two delayed forms. createCallback
 * either returns a Task2 found at index 0 or wraps the ActionRule at index 0 with the arguments
 * that follow it. The delayed dispatchers read their delay with getDelay, from the element after
 * the rule. The static counters are shared by every method and are advanced on each call.
 * decryptString builds the message that is logged when a callback cannot be built.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.media.AudioTrack;
import android.widget.ExpandableListView;

import java.util.List;

public final class CallbackFunctions extends ArgBridge {

	// stateIndex and lastState are rolling counters whose parity selects between branches
	private static int keyMask, stateIndex = 1, lastState;
	private static long seedKey = -2563327166964208899L;
	private static char xorKey;

	public final Object dispatchNoResult(Arguments context, List<Object> args, VariableScope scope) {
		lastState = (stateIndex + 27) % 128;
		if (lastState % 2 != 0) {
			TaskExecutor.execute(createCallback(context, args, scope, false));
			int temp = 56 / 0;
		} else {
			TaskExecutor.execute(createCallback(context, args, scope, false));
		}
		stateIndex = (lastState + 23) % 128;
		if (stateIndex % 2 == 0) {
			throw null;
		}
		return null;
	}

	public final Object dispatchWithDelay(Arguments context, List<Object> args, VariableScope scope) {
		lastState = (stateIndex + 21) % 128;
		if (lastState % 2 != 0) {
			TaskExecutor.executeWithDelay(createCallback(context, args, scope, true), getDelay(args));
			throw null;
		}

		TaskExecutor.executeWithDelay(createCallback(context, args, scope, true), getDelay(args));
		return null;
	}

	public final Object dispatchNow(Arguments context, List<Object> args, VariableScope scope) {
		stateIndex = (lastState + 11) % 128;
		if (stateIndex % 2 == 0) {
			TaskExecutor.executeNow(createCallback(context, args, scope, false));
			int temp = 39 / 0;
			return null;

		}
		TaskExecutor.executeNow(createCallback(context, args, scope, false));
		return null;

	}

	public final Object dispatchLater(Arguments context, List<Object> args, VariableScope scope) {
		lastState = ((stateIndex + 91) % 128);
		TaskExecutor.executeLater(createCallback(context, args, scope, false));
		stateIndex = ((lastState + 111) % 128);
		return null;
	}

	/**
	 * Returns a ready Task2 unchanged if one is at index 0 and ignores the other arguments.
	 * Otherwise it builds a wrapper around the ActionRule; for example, non-delayed [rule, a, b]
	 * gives the rule [a, b], and delayed [rule, 500, a, b] also gives [a, b]. Any exception, such
	 * as a wrong type at index 0, is logged with the caller's tag, and null is returned.
	 */
	public final Task2 createCallback(final Arguments arguments, List<Object> args, final VariableScope rootScope, boolean delayed) {
		stateIndex = ((lastState + 29) % 128);
		try {
			if (ArgBridge.hasArg(args, 0, Task2.class)) {
				lastState = ((stateIndex + 11) % 128);
				return (Task2) ArgBridge.getArg(args, 0, Task2.class);
			}
			final ActionRule active = (ActionRule) ArgBridge.getArg(args, 0, ActionRule.class);
			final List<Object> collectArgs;
			// a delayed dispatch holds its delay after the rule; the rule's own arguments follow it
			if (delayed) {
				collectArgs = ArgBridge.getRest(args, 2);
				stateIndex = ((lastState + 15) % 128);
			} else {
				collectArgs = ArgBridge.getRest(args, 1);
			}
			// the task passes itself to the rule as the first argument while it runs
			return new Task2() {
				@Override
				public final void execute() {
					collectArgs.add(0, this);
					active.execute(rootScope, arguments, collectArgs);
					// Removing the task again restores the list, so the next run of the same task
					// starts from the same arguments.
					collectArgs.remove(0);
				}
			};
		} catch (Exception e) {
			String tag = arguments.getTag();
			// The seed char and the sign of the minimum volume (1, 0 or -1) are the per-call
			// inputs to decryptString.
			char c = (char) (9343 - ExpandableListView.getPackedPositionChild(0L));
			float minVolume = AudioTrack.getMinVolume();
			Logger.log(tag, decryptString("", c, "", minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1, "").intern(), e);
			return null;
		}
	}

	public final Object dispatchLaterWithDelay(Arguments context, List<Object> args, VariableScope scope) {
		lastState = (stateIndex + 45) % 128;
		TaskExecutor.executeLaterWithDelay(createCallback(context, args, scope, true), getDelay(args));
		lastState = (stateIndex + 35) % 128;
		if (lastState % 2 != 0) {
			throw null;
		}
		return null;
	}

	public final Object dispatchAfter(Arguments context, List<Object> args, VariableScope scope) {
		stateIndex = (lastState + 49) % 128;
		TaskExecutor.executeAfter(createCallback(context, args, scope, false));
		lastState = (stateIndex + 111) % 128;
		if (lastState % 2 != 0) {
			throw null;
		}
		return null;
	}

	/**
	 * Works on clones of the key and hash, so the inputs stay unchanged. It folds seed into key[0]
	 * and checksum into hash[2], then derives one keystream char per position, next =
	 * (key[i%4]*32718 + hash[(i+2)%4]) % 65535. It then updates slot (i+3)%4 of both arrays and
	 * XORs next with the cipher char and the static masks. At i=0 it reads hash[2] and updates
	 * slot 3; at i=1 it reads hash[3] and updates slot 0. The loop position lives in CipherState,
	 * so the lock serialises concurrent calls.
	 */
	private static String decryptString(String init, char seed, String encrypted, int checksum, String hashSeed) {
		char[] hash = hashSeed != null ? hashSeed.toCharArray() : null;
		char[] cipherText = encrypted != null ? encrypted.toCharArray() : null;
		char[] key = init != null ? init.toCharArray() : null;
		synchronized (CipherState.lock) {
			char[] theKey = (char[]) key.clone();
			char[] actualHash = (char[]) hash.clone();
			theKey[0] = (char) (seed ^ theKey[0]);
			actualHash[2] += (char) checksum;
			int length = cipherText.length;
			char[] decrypted = new char[length];
			CipherState.index = 0;
			while (true) {
				int index = CipherState.index;
				if (index >= length) {
					return new String(decrypted);
				}
				int hashIndex = (index + 2) % 4;
				int keyIndex = (index + 3) % 4;
				int product = theKey[index % 4] * 32718;
				char hashChar = actualHash[hashIndex];
				char next = (char) ((product + hashChar) % 65535);
				CipherState.lastChar = next;
				actualHash[keyIndex] = (char) Arith.ModMath.mulAddMod(theKey[keyIndex], 32718, hashChar, 65535);
				theKey[keyIndex] = next;
				int position = CipherState.index;
				decrypted[position] = (char) (int) (next ^ cipherText[position] ^ seedKey ^ keyMask ^ xorKey);
				CipherState.index = position + 1;
			}
		}
	}

	/**
	 * The delay sits at index 1, after the rule. With [rule, 250, x] this returns 250, and a
	 * one-element list yields 0. Index 2 is read only when the index-1 check fails and more than
	 * two elements exist.
	 */
	private static long getDelay(List<Object> args) {
		if (args.size() > 1) {
			stateIndex = (lastState + 9) % 128;
			if (stateIndex % 2 == 0 ? ArgBridge.hasArg(args, 0, Integer.class) : ArgBridge.hasArg(args, 1, Integer.class)) {
				return ((Integer) ArgBridge.getArg(args, 1, Integer.class)).intValue();
			}
		}
		if (args.size() > 2) {
			long delay = ((Integer) ArgBridge.getArg(args, 2, Integer.class)).intValue();
			lastState = (stateIndex + 3) % 128;
			return delay;
		}
		return 0L;
	}
}
