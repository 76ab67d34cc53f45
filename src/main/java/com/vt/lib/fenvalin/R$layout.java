/*
 * Empty final class declaring no members, so it holds no layout identifiers.
 */
package com.vt.lib.fenvalin;

public final class R$layout {}
