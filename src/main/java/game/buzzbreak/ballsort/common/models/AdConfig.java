/*
 * A placement's waterfall and load timeout, passed by AdSession and AdLoadingSession straight to
 * callers.
 */
package game.buzzbreak.ballsort.common.models;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * The ad infos of one placement in priority order, index 0 first, and how long each load may take.
 */
public class AdConfig {

    private final List<AdInfo> adInfos;
    private final long timeoutInMillis;

    /**
     * Stores the list as given, without copying it. Later changes the caller makes to it show
     * through every session built on this config.
     */
    public AdConfig(@NonNull List<AdInfo> adInfos, long timeoutInMillis) {
        this.adInfos = adInfos;
        this.timeoutInMillis = timeoutInMillis;
    }

    @NonNull
    public List<AdInfo> getAdInfos() {
        return adInfos;
    }

    public long getTimeoutInMillis() {
        return timeoutInMillis;
    }
}
