// Stand-in for the Google Mobile Ads internal list of this name (not served here): an immutable list.
package com.google.android.gms.internal.ads;

public abstract class zzgjz<E> extends java.util.AbstractList<E> {
}
