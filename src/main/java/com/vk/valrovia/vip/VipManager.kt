package com.vk.valrovia.vip

/**
 * The reward-for-a-free-design flow of the design screens. Only the listener its callers implement is
 * written here: the result screen's ResultRewardListener is told through getRewarded() once the user
 * has earned the design and starts the generation.
 */
class VipManager {

    /** Told once the reward has been earned. */
    interface OnRewardedListener {
        fun getRewarded()
    }
}
