/*
 * Static helpers pair a View with click or touch handlers, and a MediaPlayer with completion,
 * error, prepared or seek-complete handlers, each typed by its proxy class. Two getters accept any
 * Object and return a View listener.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.media.MediaPlayer;
import android.view.View;

public class TouchBinder {
    /**
     * Takes the same parameters as setTouchListener: a View and a TouchHandler.
     */
    public static void bind(View p0, TouchListenerProxy.TouchHandler p1) {
        
    }
    public static View.OnClickListener getClickListener(Object p0) {
        return null;
    }
    public static View.OnTouchListener getTouchListener(Object p0) {
        return null;
    }
    public static void setClickListener(View p0, ClickTrackingListener.ClickHandler p1) {
        
    }
    public static void setCompletionListener(MediaPlayer p0, CompletionListenerProxy.CompletionHandler p1) {
        
    }
    public static void setErrorListener(MediaPlayer p0, ErrorListenerProxy.ErrorHandler p1) {
        
    }
    public static void setPreparedListener(MediaPlayer p0, PreparedListenerProxy.PreparedHandler p1) {
        
    }
    public static void setSeekCompleteListener(MediaPlayer p0, SeekCompleteListenerProxy.SeekCompleteHandler p1) {
        
    }
    public static void setTouchListener(View p0, TouchListenerProxy.TouchHandler p1) {
        
    }
}
