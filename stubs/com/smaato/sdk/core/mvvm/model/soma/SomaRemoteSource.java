// Stand-in for the smaato SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.smaato.sdk.core.mvvm.model.soma;

public class SomaRemoteSource {
}
