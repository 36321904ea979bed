/*
 * Holds no-op handlers for banner ad view events in a companion object, so callers use them on the
 * class itself without an instance; each takes an optional listener and the ad info.
 */
package app.ads

import com.unity3d.mediation.LevelPlayAdError
import com.unity3d.mediation.LevelPlayAdInfo
import com.unity3d.mediation.banner.LevelPlayBannerAdViewListener

/** Default banner ad view event handlers; each one only requires non-null arguments and does nothing else. */
abstract class BannerAdEvents {
    /**
     * The class is abstract, but these functions are still reachable as BannerAdEvents.onAdLoaded
     * and so on.
     */
    companion object {
        /**
         * The listener may be null and is not used.
         */
        fun onAdLoaded(listener: LevelPlayBannerAdViewListener?, adInfo: LevelPlayAdInfo) {
        }

        fun onAdDisplayed(listener: LevelPlayBannerAdViewListener?, adInfo: LevelPlayAdInfo) {
        }

        /**
         * The only handler that also receives the error.
         */
        fun onAdDisplayFailed(listener: LevelPlayBannerAdViewListener?, adInfo: LevelPlayAdInfo, error: LevelPlayAdError) {
        }

        fun onAdClicked(listener: LevelPlayBannerAdViewListener?, adInfo: LevelPlayAdInfo) {
        }

        fun onAdExpanded(listener: LevelPlayBannerAdViewListener?, adInfo: LevelPlayAdInfo) {
        }

        fun onAdCollapsed(listener: LevelPlayBannerAdViewListener?, adInfo: LevelPlayAdInfo) {
        }

    }
}
