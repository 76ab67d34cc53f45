/*
 * Represents a call by name with a fixed array of argument expressions. The name is interned
 * through KeyNormalizer, so equal names share one String. Evaluation resolves every argument
 * before it looks at the name, then dispatches along the chain its Javadoc lists. decodeLiteral
 * rebuilds text literals from the static byte table under a shared lock; both the reserved-name
 * check and format depend on it. toString renders the call by passing the node's own arguments to
 * format.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Expression representing a function call.
 */
public class FunctionCallNode extends Expression {

	private String name;
	private Expression[] args;
	private static int funcTblIdx2 = 1;
	private static int funcTblIdx1;
	private static short[] stringTbl;
	private static int tableOffset = 1390382652;
	private static int xorPart1 = -1061102383;
	private static int xorPart2 = 73;
	private static byte[] byteTable = { -8, 3, -29, -6, -1, 0, 0, 0, 0 };

	public FunctionCallNode(String name, List<Expression> args, ExpressionContext context) {
		super(context);
		this.name = KeyNormalizer.internString(name);
		this.args = new Expression[args.size()];
		args.toArray(this.args);
	}

	@Override
	public boolean equals(Object o) {
		int counter = funcTblIdx1;
		int step = counter + 53;
		funcTblIdx2 = step % 128;
		if (step % 2 == 0) {
			throw null;
		}
		if (this == o) {
			return true;
		}
		if (o != null) {
			counter += 59;
			funcTblIdx2 = counter % 128;
			if (counter % 2 == 0) {
				throw null;
			}
			// Comparing getClass() means an instance of a subclass is never equal to a plain
			// FunctionCallNode, even with the same name and arguments.
			if (getClass() == o.getClass()) {
				FunctionCallNode that = (FunctionCallNode) o;
				if (!name.equals(that.name)) {
					funcTblIdx1 = (funcTblIdx2 + 9) % 128;
					return false;
				}
				return Arrays.equals(args, that.args);
			}
		}
		return false;
	}

	@Override
	public int hashCode() {
		int counter = funcTblIdx2;
		funcTblIdx1 = (counter + 47) % 128;
		int result;
		if (name != null) {
			counter += 107;
			funcTblIdx1 = counter % 128;
			if (counter % 2 != 0) {
				name.hashCode();
				throw null;
			}
			result = name.hashCode();
			funcTblIdx2 = (funcTblIdx1 + 57) % 128;
		} else {
			result = 0;
		}
		// Combines the name hash (0 for a null name) with the argument array hash, so it follows
		// the same fields that equals compares. For example, name hash h and argument hash a give
		// 31*h + a.
		result = 31 * result + Arrays.hashCode(args);
		return result;
	}

	@Override
	public String toString() {
		funcTblIdx1 = (funcTblIdx2 + 51) % 128;
		String ret = format(args);
		funcTblIdx1 = (funcTblIdx2 + 19) % 128;
		return ret;
	}

	public final String getName() {
		int counter = funcTblIdx2;
		int step = counter + 125;
		funcTblIdx1 = step % 128;
		if (step % 2 != 0) {
			throw null;
		}
		String result = name;
		counter += 35;
		funcTblIdx1 = counter % 128;
		if (counter % 2 != 0) {
			throw null;
		}
		return result;
	}

	public final Expression[] getArgs() {
		funcTblIdx1 = (funcTblIdx2 + 17) % 128;
		funcTblIdx2 = (funcTblIdx1 + 39) % 128;
		// The internal array is returned as is, so a caller that writes into it changes this
		// node's arguments.
		return args;
	}

	/**
	 * Evaluates the argument expressions of this function, returning a list of plain object values.
	 *
	 * @param scope the current scope
	 * @param args the current arguments-object
	 * @return the list of evaluated function call parameters
	 */
	public final List<Object> evaluateArgs(VariableScope scope, Arguments args) {
		List<Object> evaluatedParams = new ArrayList<Object>();
		Expression[] members = this.args;
		int count = members.length;
		funcTblIdx1 = (funcTblIdx2 + 23) % 128;
		// Produces one entry per argument expression, in order, with null results kept. No
		// arguments gives an empty list.
		for (int position = 0; position < count; ++position) {
			Expression member = members[position];
			funcTblIdx2 = (funcTblIdx1 + 73) % 128;
			Object obj = member.resolve(scope, args).getValue();
			evaluatedParams.add(obj);
		}
		return evaluatedParams;
	}

	/**
	 * Evaluates this call. One reserved name only logs its first argument and yields null;
	 * any other name is looked up in the scope, then among the registered functions of the
	 * arguments-object, and finally handed to its fallback handler.
	 */
	@Override
	public Value evaluate(VariableScope scope, Arguments args) {
		// Arguments are resolved before dispatch, so their side effects happen on every path,
		// including the reserved-name path.
		List<Object> evaluatedParams = evaluateArgs(scope, args);
		String functionName = getName();
		int limit = Color.rgb(0, 0, 0) + 16777146;
		float scrollFriction = ViewConfiguration.getScrollFriction();
		if (functionName.equals(decodeLiteral(limit, (short) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1),
				MotionEvent.axisFromString("") - 1390382651, (byte) (-1 - TextUtils.lastIndexOf("", '0', 0)),
				TextUtils.getCapsMode("", 0, 0) + 1061102491).intern())) {
			// This path reads evaluatedParams.get(0), so it needs at least one argument or it
			// throws IndexOutOfBoundsException.
			ScriptLogger.log(new StringBuilder()
					.append(decodeLiteral(-69 - View.resolveSize(0, 0),
					(short) (ViewConfiguration.getPressedStateDuration() >> 16),
					Drawable.resolveOpacity(0, 0) - 1390382650, (byte) Color.red(0),
					(ViewConfiguration.getPressedStateDuration() >> 16) + 1061102466).intern()).append(args.getContextInfo())
					.toString(), new StringBuilder().append(evaluatedParams.get(0)).toString());
			Value ifStackError = new Value(null);
			int step = funcTblIdx1 + 41;
			funcTblIdx2 = step % 128;
			if (step % 2 == 0) {
				int fault = 3 / 0;
			}
			return ifStackError;
		}

		try {
			// Several cases all land in the catch block: a lookup result that is not a
			// TypeRegistry, a null result, or any exception thrown inside execute. So a failing
			// scope function also falls through to the registered functions and then to the
			// fallback.
			Value returnValue = ((TypeRegistry) scope.lookup(getName())).execute(scope, args, evaluatedParams);
			return new Value(returnValue);
		} catch (Exception e) {
			if (args.getFunctions().getFunction(getName()) != null) {
				// The registered function's result has its flag cleared before it is returned.
				Value result = args.getFunctions().getFunction(getName()).execute(scope, args, evaluatedParams).setFlag(false);
				int step = funcTblIdx1 + 17;
				funcTblIdx2 = step % 128;
				if (step % 2 == 0) {
					throw null;
				}
				return result;
			}
			FallbackHandler fallback3 = args.getFallbackHandler();
			String fallbackName = getName();
			// prepareFallback runs after the handler and the name are fetched and before invoke.
			// The handler's return value is wrapped in a new Value.
			args.prepareFallback();
			Object fallbackResult = fallback3.invoke(args, fallbackName, evaluatedParams, scope);
			return new Value(fallbackResult);
		}
	}

	private static String decodeLiteral(int limit, short step, int low, byte hash, int high) {
		String result;
		// The cursor, key and previous char live in shared StringDecodeState fields, so the lock
		// keeps concurrent calls apart.
		synchronized (StringDecodeState.lock) {
			StringBuilder ret = new StringBuilder();
			int base = xorPart2;
			// count is the number of chars to produce. When limit + xorPart2 is -1, the length is
			// read from the table at tableOffset + low instead, and wrapped moves the start index
			// by one.
			int count = limit + base;
			int wrapped;
			if (count == -1) {
				wrapped = 1;
			} else {
				wrapped = 0;
			}
			if (wrapped != 0) {
				byte[] table = byteTable;
				if (table != null) {
					count = (byte) (table[tableOffset + low] + base);
				} else {
					count = (short) (stringTbl[tableOffset + low] + base);
				}
			}
			// A count of 0 or less yields an empty string. The first char is high + xorPart1. Each
			// further char adds (table value + step) XOR key to the previous char, reading the
			// table backward. For example, with count 3 and wrapped 0, reading starts at low +
			// tableOffset + 1 and drops by one per char.
			if (count > 0) {
				StringDecodeState.index = low + count - 2 + tableOffset + wrapped;
				StringDecodeState.key = hash;
				ret.append(StringDecodeState.current = (char) (high + xorPart1));
				StringDecodeState.previous = StringDecodeState.current;
				StringDecodeState.counter = 1;
				while (StringDecodeState.counter < count) {
					byte[] table = byteTable;
					// The stringTbl branch runs only when byteTable is null.
					if (table != null) {
						byte value = table[StringDecodeState.index--];
						StringDecodeState.current = (char) (StringDecodeState.previous + ((byte) (value + step) ^ StringDecodeState.key));
					} else {
						short value = stringTbl[StringDecodeState.index--];
						StringDecodeState.current = (char) (StringDecodeState.previous + ((short) (value + step) ^ StringDecodeState.key));
					}
					ret.append(StringDecodeState.current);
					StringDecodeState.previous = StringDecodeState.current;
					StringDecodeState.counter++;
				}
			}
			result = ret.toString();
		}
		return result;
	}

	/**
	 * Formats an invocation of this function using the given arguments.
	 *
	 * @param args the arguments of the invocation
	 * @return a String representing this function invocation
	 */
	public String format(Object[] args) {
		// The result is built from the name, a decoded literal, and the arguments joined by
		// Expression.concat. It is then passed with a second decoded literal to
		// Texts.AdEventLogger.build. Any Object array is accepted, not only this node's arguments.
		StringBuilder builder = new StringBuilder()
			.append(name)
			.append(decodeLiteral((ViewConfiguration.getKeyRepeatTimeout() >> 16) - 72,
					(short) View.MeasureSpec.makeMeasureSpec(0, 0),
					(ViewConfiguration.getKeyRepeatTimeout() >> 16) - 1390382647, (byte) (-1 - TextUtils.indexOf("", '0')),
					1061102422 - TextUtils.lastIndexOf("", '0')).intern())
			.append(Expression.concat(args));
		float minVolume = AudioTrack.getMinVolume();
		int limit = -72 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
		short step = (short) TextUtils.getCapsMode("", 0, 0);
		float complexToFloat = TypedValue.complexToFloat(0);
		String ret = Texts.AdEventLogger.build(decodeLiteral(limit, step, -1390382647 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
				(byte) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
				(ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1061102424), builder);
		funcTblIdx1 = (funcTblIdx2 + 67) % 128;
		return ret;
	}
}
