/*
 * Wraps the raw result of evaluating an expression together with three booleans, all starting
 * false. Each setter returns this, so it can chain onto a new Value. Callers unwrap the content
 * with getValue, test truthiness with asBoolean, or read numbers with asNumber. toString surrounds
 * String contents with text produced by decodeString and prints any other content with
 * String.valueOf.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * A wrapper for the result of evaluating an expression.
 * A value can be enabled, marked and flagged.
 */
public final class Value {
	private static long seed;
	private static int index = 1;
	private static int cursor;
	private static int keyMask;
	private static char xorKey = 62645;
	private Object value;
	private boolean enabled;
	private boolean flag;
	private boolean marked;

	/**
	 * Any object, including null or another Value, is stored as given.
	 */
	public Value(final Object value) {
		this.value = value;
	}

	@Override
	public String toString() {
		index = (cursor + 111) % 128;
		if (value instanceof String) {
			StringBuilder builder = new StringBuilder()
					.append(decodeString("\u270d\uf05a\uca20\u12d3", (char) (MotionEvent.axisFromString("") + 54219), "\u71ea", android.os.Process.getGidForName("") + 552622632, "\0\0\0\0").intern())
					.append(value);
			return Texts.AdEventLogger.build(decodeString("\u270d\uf05a\uca20\u12d3", (char) ((byte) KeyEvent.getModifierMetaStateMask() + 54219), "\u71ea", 552622631 - (ViewConfiguration.getJumpTapTimeout() >> 16), "\0\0\0\0"), builder);
		} else {
			// Non-strings, null included, go through String.valueOf, so null prints as the text
			// null.
			String text = String.valueOf(value);
			cursor = (index + 43) % 128;
			return text;
		}
	}

	/**
	 * Returns whether the content of the wrapped value is effectively true or false.
	 * Null evaluates to false, 0 as an Integer is equal to false, 0 as a Long is equal to false,
	 * 0.0 as a Double is equal to false, an empty String evaluates to false,
	 * all other values evaluates to true.
	 * @return true if the wrapped value has a positive content-value
	 */
	public boolean asBoolean() {
		// Only Boolean, Integer, Long, Double and String get their own cases. A Float or Short
		// zero falls to the last branch and counts as true.
		Object current = value;
		if (current == null) {
			index = (cursor + 45) % 128;
			return false;
		} else if (current instanceof Boolean) {
			return (Boolean) current;
		} else if (current instanceof Integer) {
			return ((Integer) current) != 0;
		} else if (current instanceof Long) {
			if (((Long) current) != 0) {
				index = (cursor + 27) % 128;
				return true;
			}
			return false;
		} else if (current instanceof Double) {
			index = (cursor + 123) % 128;
			if (((Double) current) != 0) {
				index = (cursor + 63) % 128;
				return true;
			}
			return false;
		} else if (current instanceof String) {
			index = (cursor + 101) % 128;
			if (!TextUtils.isEmpty((String) current)) {
				int step = cursor + 13;
				index = step % 128;
				return step % 2 != 0;
			}
			return false;
		} else {
			int step = cursor + 47;
			index = step % 128;
			if (step % 2 == 0) {
				int fault = 67 / 0;
			}
			return true;
		}
	}

	/**
	 * Returns the wrapped Integer, Long or Double unchanged. Any other content, including a Float,
	 * a Short or a numeric String, gives null.
	 */
	public Number asNumber() {
		int counter = cursor;
		int step = counter + 27;
		index = step % 128;
		if (step % 2 == 0) {
			throw null;
		}
		Object current = value;
		if (current instanceof Integer) {
			return (Integer) current;
		} else if (current instanceof Long) {
			Long number = (Long) current;
			counter += 109;
			index = counter % 128;
			if (counter % 2 == 0) {
				throw null;
			}
			return number;
		} else if (current instanceof Double) {
			counter += 123;
			index = counter % 128;
			return (Double) current;
		} else {
			return null;
		}
	}

	public Object getValue() {
		int step = index + 15;
		int next = step % 128;
		cursor = next;
		if (step % 2 != 0) {
			throw null;
		}
		Object current = value;
		next += 121;
		index = next % 128;
		if (next % 2 == 0) {
			throw null;
		}
		return current;
	}

	/**
	 * Enables this value.
	 * @return this Value for chaining
	 */
	public Value enable() {
		int step = cursor = (index + 31) % 128;
		enabled = true;
		step += 103;
		index = step % 128;
		if (step % 2 == 0) {
			throw null;
		}
		return this;
	}

	public boolean isEnabled() {
		int counter = cursor;
		int step = counter + 9;
		index = step % 128;
		if (step % 2 == 0) {
			throw null;
		}
		boolean result = enabled;
		counter += 17;
		index = counter % 128;
		return result;
	}

	/**
	 * Can also clear the flag; the registered-function path in FunctionCallNode passes false.
	 */
	public Value setFlag(boolean set) {
		int step = index = (cursor + 55) % 128;
		flag = set;
		step += 119;
		cursor = step % 128;
		if (step % 2 != 0) {
			throw null;
		}
		return this;
	}
	
	public boolean isFlag() {
		boolean result = flag;
		cursor = (index + 55) % 128;
		return result;
	}

	public Value mark() {
		marked = true;
		cursor = (index + 51) % 128;
		return this;
		
	}

	public boolean isMarked() {
		int counter = index;
		int step = counter + 17;
		cursor = step % 128;
		boolean result;
		if (step % 2 != 0) {
			result = marked;
			int fault = 87 / 0;
		} else {
			result = marked;
		}
		counter += 121;
		cursor = counter % 128;
		if (counter % 2 != 0) {
			throw null;
		}
		return result;
	}

	private static String decodeString(String var, char baseXor, String edata, int len, String iv) {
		char[] keyChars = iv != null ? iv.toCharArray() : null;
		char[] edataChars = edata != null ? edata.toCharArray() : null;
		char[] varChars = var != null ? var.toCharArray() : null;
		// The cipher cursor and previous char live in shared StringCipherState fields, so the lock
		// keeps concurrent decodes apart. Both var and iv need at least four chars, because state
		// is indexed modulo 4.
		synchronized (StringCipherState.lock) {
			char[] varBuf = varChars.clone();
			char[] keyBuf = keyChars.clone();
			// The working copies are seeded per call: the first var char is XORed with baseXor,
			// and len is added to the third iv char.
			varBuf[0] = (char) (varBuf[0] ^ baseXor);
			keyBuf[2] = (char) (keyBuf[2] + len);
			int edataLen = edataChars.length;
			char[] result = new char[edataLen];
			StringCipherState.index = 0;
			while (StringCipherState.index < edataLen) {
				// Each step uses the state slots two and three ahead modulo 4. At index 0 it reads
				// slots 0 and 2 and rewrites slot 3; at index 1 it reads slots 1 and 3 and
				// rewrites slot 0.
				int idx2 = (StringCipherState.index + 2) % 4;
				int idx3 = (StringCipherState.index + 3) % 4;
				int s1 = (32718 * (int) varBuf[StringCipherState.index % 4]) + keyBuf[idx2];
				int newVar = s1 % 65535;
				StringCipherState.previous = (char) newVar;
				int newKey = ModMath.ModularMath.mulAddMod(varBuf[idx3], 32718, keyBuf[idx2], 65535);
				keyBuf[idx3] = (char) newKey;
				varBuf[idx3] = StringCipherState.previous;
				// The output always has the same length as edata. Each char is the new state value
				// XORed with the encrypted char and the three static masks.
				result[StringCipherState.index] = (char) (((char) (newVar ^ edataChars[StringCipherState.index])) ^ (char) seed ^ (char) keyMask ^ xorKey);
				StringCipherState.index++;
			}
			return new String(result);
		}
	}
}
