/*
 * Declares a subclass of AdEntity that adds no fields or methods.
 */
package com.vt.lib.fenvalin.entity;

public class MopubAdEntity extends AdEntity {
}
