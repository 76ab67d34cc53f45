/*
 * Empty final class with nothing inside it, so it defines no mipmap constants.
 */
package com.vt.lib.fenvalin;

public final class R$mipmap {}
