/*
 * Empty final class declaring no members, so it holds no dimension values.
 */
package com.vt.lib.fenvalin;

public final class R$dimen {}
