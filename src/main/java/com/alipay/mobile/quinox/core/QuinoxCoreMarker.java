/*
 * An empty final class that declares no fields or methods.
 */
package com.alipay.mobile.quinox.core;

public final class QuinoxCoreMarker {
}
