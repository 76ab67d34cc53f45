// Stand-in for the Play Billing internal collection of this name (not served here): an immutable collection.
package com.google.android.gms.internal.play_billing;

public abstract class zzbq<E> extends java.util.AbstractCollection<E> {
}
