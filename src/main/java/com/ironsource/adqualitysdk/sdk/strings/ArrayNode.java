/*
 * Represents a literal list in the expression tree. The child expressions are copied into a fixed
 * array when the node is built. Evaluation resolves each child against the scope and the
 * arguments-object, unwraps every result, and puts the plain values in a List held by a new Value.
 * Equality and hashing compare the element array by content. Display text is built from decoded
 * literals placed around Expression.concat of the children.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Expression representing an array of other Expressions.
 */
public final class ArrayNode extends Expression {

	private Expression[] elements;
	private static int marker = 1;
	private static int cursor;
	private static char xorKeyA = 62207;
	private static char xorKeyB = 771;
	private static char xorKeyC = 63914;
	private static char xorKeyD = 51388;

	public ArrayNode(List<Expression> members, ExpressionContext context) {
		super(context);
		// The array is sized from the list and then filled, so this node owns its own array and
		// later changes to the caller's list do not reach it.
		this.elements = new Expression[members.size()];
		members.toArray(this.elements);
	}

	@Override
	public boolean equals(Object o) {
		int counter = marker;
		cursor = (counter + 115) % 128;
		if (this == o) {
			return true;
		}
		if (o != null) {
			counter += 63;
			cursor = counter % 128;
			if (counter % 2 != 0) {
				Class<?> type = o.getClass();
				int fault = 29 / 0;
				if (ArrayNode.class != type) {
					return false;
				}
			} else {
				if (ArrayNode.class != o.getClass()) {
					return false;
				}
			}
			ArrayNode arrayNode = (ArrayNode) o;
			// Order matters here. Arrays.equals needs equal lengths and needs each pair of
			// elements to be equal under that Expression's equals.
			return Arrays.equals(elements, arrayNode.elements);
		}
		return false;
	}

	@Override
	public int hashCode() {
		int step = marker + 51;
		cursor = step % 128;
		if (step % 2 != 0) {
			Arrays.hashCode(elements);
			throw null;
		}
		int hash = Arrays.hashCode(elements);
		step = marker + 97;
		cursor = step % 128;
		if (step % 2 != 0) {
			throw null;
		}
		return hash;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder()
				.append(decodeText("\ubf56\u3761", 1 - (android.os.Process.myTid() >> 22)).intern())
				.append(Expression.concat(elements));
		String result = Texts.AdEventLogger.build(decodeText("\ubb6d\u3d5f", TextUtils.getOffsetBefore("", 0) + 1), builder);
		int step = cursor + 79;
		marker = step % 128;
		if (step % 2 == 0) {
			throw null;
		}
		return result;
	}

	@Override
	public Value evaluate(VariableScope scope, Arguments args) {
		List<Object> evaluatedMembers = new ArrayList<Object>();
		marker = (cursor + 107) % 128;
		// Children resolve left to right, so the side effects of earlier elements happen first.
		// Null results are kept as list entries, and an empty array gives an empty list.
		for (Expression member : elements) {
			Object obj = member.resolve(scope, args).getValue();
			evaluatedMembers.add(obj);
		}
		Value result = new Value(evaluatedMembers);
		int step = marker + 97;
		cursor = step % 128;
		if (step % 2 != 0) {
			throw null;
		}
		return result;
	}

	private static String decodeText(String encodedText, int baseLength) {
		char[] encodedChars = encodedText != null ? encodedText.toCharArray() : null;
		// The loop position lives in the shared CharDecodeState.index, so the lock keeps
		// concurrent calls from interleaving. The input must be non-null and of even length,
		// because each step reads two chars.
		synchronized (CharDecodeState.lock) {
			char[] resultChars;
			resultChars = new char[encodedChars.length];
			int INDEX = 0;
			CharDecodeState.index = INDEX;
			char firstChar, secondChar;
			char[] tmpChars = new char[] { 0, 0};
			int SUM_2;
			while (CharDecodeState.index < encodedChars.length) {
				tmpChars[0] = encodedChars[CharDecodeState.index];
				tmpChars[1] = encodedChars[CharDecodeState.index + 1];

				firstChar = tmpChars[0];
				secondChar = tmpChars[1];
				// SUM_2 is an int, so it goes negative from the third round on (58224, then 17721,
				// then -22782). The mixing runs in int arithmetic, and only the casts to char cut
				// the results back to 16 bits.
				SUM_2 = (int) 58224;
				// 16 decryption rounds over each pair of chars, the sum dropping by 40503 per round
				for (int c = 0; c < 16; c++) {
					secondChar =
						(char) (secondChar -
							((((firstChar << 4) + xorKeyB) ^ (firstChar + SUM_2)) ^ ((firstChar >>> 5) + xorKeyD))
						);
					tmpChars[1] = secondChar;
					firstChar =
						(char) (firstChar -
							((((secondChar << 4) + xorKeyC) ^ (secondChar + SUM_2)) ^ ((secondChar >>> 5) + xorKeyA))
						);
					tmpChars[0] = firstChar;
					SUM_2 -= 40503;
				}

				resultChars[CharDecodeState.index] = tmpChars[0];
				resultChars[CharDecodeState.index + 1] = tmpChars[1];
				CharDecodeState.index = CharDecodeState.index + 2;
			}
			// Only the first baseLength decoded chars are returned. A baseLength larger than the
			// input length throws.
			return new String(resultChars, 0, baseLength);
		}
	}
}
