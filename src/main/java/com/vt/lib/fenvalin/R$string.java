/*
 * Empty final class with no fields or methods, so it holds no string identifiers.
 */
package com.vt.lib.fenvalin;

public final class R$string {}
