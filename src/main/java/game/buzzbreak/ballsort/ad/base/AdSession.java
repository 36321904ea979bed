/*
 * Names one ad request by placement, format and AdConfig, and gives it a random session id when it
 * is created. Its waterfall list and timeout are read straight from the AdConfig on each call.
 */
package game.buzzbreak.ballsort.ad.base;

import androidx.annotation.NonNull;

import game.buzzbreak.ballsort.common.models.AdConfig;
import game.buzzbreak.ballsort.common.models.AdInfo;

import java.util.List;
import java.util.UUID;

/**
 * One request for an ad of a format at a placement, under a new random session id.
 */
public class AdSession {

    public enum AdStatus {
        LOADING
    }

    /**
     * A new random UUID for every instance, so two sessions for the same placement still have
     * different ids.
     */
    private final String sessionId = UUID.randomUUID().toString();
    private final String placement;
    private final String format;
    private final AdConfig adConfig;
    private AdStatus adStatus;

    public AdSession(@NonNull String placement, @NonNull String format, @NonNull AdConfig adConfig) {
        this.placement = placement;
        this.format = format;
        this.adConfig = adConfig;
    }

    @NonNull
    public String getSessionId() {
        return sessionId;
    }

    @NonNull
    public String getPlacement() {
        return placement;
    }

    @NonNull
    public String getFormat() {
        return format;
    }

    @NonNull
    public AdConfig getAdConfig() {
        return adConfig;
    }

    @NonNull
    public List<AdInfo> getAdInfos() {
        // Delegates on each call, so it returns the same list object the AdConfig holds.
        return adConfig.getAdInfos();
    }

    public long getTimeoutInMillis() {
        // Taken as is from the AdConfig. A zero or negative value is not checked here.
        return adConfig.getTimeoutInMillis();
    }

    public void setAdStatus(@NonNull AdStatus adStatus) {
        this.adStatus = adStatus;
    }
}
