/*
 * Empty base type extended by BaseAdLoader; declares no members.
 */
package com.vt.lib.fenvalin.entity;

public class AdData {
}
