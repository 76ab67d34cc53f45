/*
 * Empty final class with no fields or methods, so it defines no view id constants.
 */
package com.vt.lib.fenvalin;

public final class R$id {}
