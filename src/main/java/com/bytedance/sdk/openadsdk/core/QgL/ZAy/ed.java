/*
 * Playback parameter type extending JXf: the constructor forwards five arguments to the parent and
 * keeps the sixth, mode, in the public final field HFI, and ZAy.ed(JXf) casts its argument to this
 * type.
 */
package com.bytedance.sdk.openadsdk.core.QgL.ZAy;

import com.bykv.vk.openvk.ZAy.ZAy.ZAy.JXf.JXf;
import com.bykv.vk.openvk.ZAy.ZAy.ZAy.JXf.b_2;

/**
 * 视频播放参数，在父类基础上附加一个整型字段。
 */
public class ed extends JXf {

    /** 构造时传入的附加值。 */
    public final int HFI;

    public ed(
            final String sourceType,
            final b_2 videoData,
            final b_2 mRepeatPlay,
            final int mStartPosition,
            final int mRetryPosition, int mode) {
        super(sourceType, videoData, mRepeatPlay, mStartPosition, mRetryPosition);
        this.HFI = mode;
    }

}
