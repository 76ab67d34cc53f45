/*
 * Subclass of AdEntity that adds no fields or methods.
 */
package com.vt.lib.fenvalin.entity;

public class AdmobNormalInterstitialAdEntity extends AdEntity {
}
