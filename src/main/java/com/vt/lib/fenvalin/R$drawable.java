/*
 * Empty final class with nothing inside it, so it defines no drawable identifiers.
 */
package com.vt.lib.fenvalin;

public final class R$drawable {}
