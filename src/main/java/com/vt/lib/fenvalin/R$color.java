/*
 * Empty final class with no fields or methods, so it defines no color constants.
 */
package com.vt.lib.fenvalin;

public final class R$color {}
