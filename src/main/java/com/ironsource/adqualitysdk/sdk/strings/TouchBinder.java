package com.ironsource.adqualitysdk.sdk.strings;

import android.media.MediaPlayer;
import android.view.View;

public class TouchBinder {
    public static void bind(View p0, TouchHandler p1) {
        
    }
    public static OnClickListener getClickListener(Object p0) {
        return null;
    }
    public static OnTouchListener getTouchListener(Object p0) {
        return null;
    }
    public static void setClickListener(View p0, ClickHandler p1) {
        
    }
    public static void setCompletionListener(MediaPlayer p0, CompletionHandler p1) {
        
    }
    public static void setErrorListener(MediaPlayer p0, ErrorHandler p1) {
        
    }
    public static void setPreparedListener(MediaPlayer p0, PreparedHandler p1) {
        
    }
    public static void setSeekCompleteListener(MediaPlayer p0, SeekCompleteHandler p1) {
        
    }
    public static void setTouchListener(View p0, TouchHandler p1) {
        
    }
}
