/*
 * Represents a reference to a variable by its path, which is stored interned. Evaluation splits
 * the path with KeyPath.split, using a decoded literal, and looks the parts up in the variables of
 * the arguments-object. Whatever find returns, null included, is wrapped in a new Value. Equality
 * and hashing use only the path and accept a null path, and toString returns the path itself.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.text.TextUtils;

/**
 * Expression representing a variable reference.
 */
public final class VariableNode extends Expression {

	private String path;
	private static boolean useCharSource = true;
	private static int salt = 1;
	private static int offset = 1;
	private static int sequence;
	private static char[] keyChars = { '/', 'd', 'm', 'b', 't' };
	private static boolean useByteSource = true;

	public VariableNode(String path, ExpressionContext context) {
		super(context);
		this.path = KeyNormalizer.internString(path);
	}

	@Override
	public boolean equals(Object o) {
		int step = sequence + 37;
		int next = step % 128;
		offset = next;
		if (step % 2 == 0) {
			throw null;
		}
		if (this == o) {
			next += 35;
			sequence = next % 128;
			if (next % 2 != 0) {
				throw null;
			}
			return true;
		}
		if (o != null) {
			next += 113;
			sequence = next % 128;
			if (VariableNode.class == o.getClass()) {
				VariableNode that = (VariableNode) o;
				// Null paths are equal to each other and unequal to any non-null path.
				if (path != null ? !path.equals(that.path) : that.path != null) return false;
				return true;
			}
		}
		return false;
	}

	@Override
	public int hashCode() {
		// A null path hashes to 0, which keeps hashing consistent with the null handling in
		// equals.
		if (path != null) {
			sequence = (offset + 105) % 128;
			return path.hashCode();
		}
		offset = (sequence + 37) % 128;
		return 0;
	}

	@Override
	public String toString() {
		int step = sequence = (offset + 17) % 128;
		String result = path;
		step += 55;
		offset = step % 128;
		if (step % 2 == 0) {
			int fault = 44 / 0;
		}
		return result;
	}

	@Override
	public Value evaluate(VariableScope scope, Arguments args) {
		Value result = new Value(args.getVariables().find(KeyPath.split(path,
				decodeString(null, 127 - TextUtils.indexOf("", ""), null, "\u0085\u0085\u0084\u0083\u0082\u0081").intern())));
		int step = sequence + 33;
		offset = step % 128;
		if (step % 2 == 0) {
			throw null;
		}
		return result;
	}

	private static String decodeString(String prefix, int offset, int[] codepoints, String b64) {
		// Latin-1 gives one byte per char, but chars from U+0080 upward become negative Java
		// bytes. offset must therefore bring offset + byte into the index range of keyChars.
		byte[] bytes = b64 != null ? b64.getBytes(latin1) : null;
		char[] prefixChars = prefix != null ? prefix.toCharArray() : null;
		synchronized (DecodeState4.lock) {
			// The parameter offset hides the static field of the same name, and this local copies
			// the static table reference. With useByteSource true, the byte branch runs and only
			// b64 is read.
			char[] keyChars = VariableNode.keyChars;
			int baseOffset = salt;
			char[] outputChars;
			if (useByteSource) {
				DecodeState4.length = bytes.length;
				outputChars = new char[DecodeState4.length];
				DecodeState4.index = 0;
				while (DecodeState4.index < DecodeState4.length) {
					// Input is read from the end, so output char i uses byte length-1-i and the
					// result comes out reversed. Each output char is keyChars[offset + byte] minus
					// salt.
					outputChars[DecodeState4.index] = (char) (keyChars[offset + bytes[(DecodeState4.length - 1) - DecodeState4.index]] - baseOffset);
					DecodeState4.index++;
				}
			} else if (useCharSource) {
				DecodeState4.length = prefixChars.length;
				outputChars = new char[DecodeState4.length];
				DecodeState4.index = 0;
				while (DecodeState4.index < DecodeState4.length) {
					outputChars[DecodeState4.index] = (char) (keyChars[prefixChars[(DecodeState4.length - 1) - DecodeState4.index] - offset] - baseOffset);
					DecodeState4.index++;
				}
			} else {
				DecodeState4.length = codepoints.length;
				outputChars = new char[DecodeState4.length];
				DecodeState4.index = 0;
				while (DecodeState4.index < DecodeState4.length) {
					outputChars[DecodeState4.index] = (char) (keyChars[codepoints[(DecodeState4.length - 1) - DecodeState4.index] - offset] - baseOffset);
					DecodeState4.index++;
				}
			}
			return new String(outputChars);
		}
	}
	private static final java.nio.charset.Charset latin1 = java.nio.charset.Charset.forName("ISO-8859-1");
}
