/*
 * Returns one shared String instance for each distinct key, so equal keys resolve to the same
 * object.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import java.util.HashMap;
import java.util.Map;

/**
 * Interning primitives for variable names and related keys.
 */
public final class KeyNormalizer {
	private static Map<String, String> pool = new HashMap<String, String>();

	public static String internString(String key) {
		String cached = pool.get(key);
		// The first time a key is seen, it becomes its own canonical copy.
		if (cached == null) {
			pool.put(key, key);
			return key;
		}
		return cached;
	}
}
