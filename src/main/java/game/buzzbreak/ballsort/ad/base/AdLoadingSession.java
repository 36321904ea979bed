/*
 * Tracks the results of a waterfall: one status slot per ad info, at the same index as in the
 * AdConfig, plus one overall status. The per-index statuses and the total are set separately, and
 * nothing here derives one from the other.
 */
package game.buzzbreak.ballsort.ad.base;

import androidx.annotation.NonNull;

import game.buzzbreak.ballsort.common.models.AdConfig;
import game.buzzbreak.ballsort.common.models.AdInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The loading state of one session's waterfall: a status per ad info index and one for the whole
 * session, all LOADING at first.
 */
public class AdLoadingSession {

    public enum AdLoadingStatus {
        LOADING,
        LOAD_SUCCESS,
        LOAD_FAILURE
    }

    private final String sessionId;
    /**
     * The very list held by the AdConfig, not a copy, so index i here and index i of the config
     * name the same entry.
     */
    private final List<AdInfo> adInfos;
    private final List<AdLoadingStatus> loadingStatuses;
    private AdLoadingStatus totalStatus = AdLoadingStatus.LOADING;

    public AdLoadingSession(@NonNull String sessionId, @NonNull AdConfig adConfig) {
        this.sessionId = sessionId;
        this.adInfos = adConfig.getAdInfos();
        // nCopies gives an immutable list, so it is wrapped in an ArrayList to let
        // setLoadingStatus replace slots. With three ad infos this starts as [LOADING, LOADING,
        // LOADING]. An empty config gives no slots, and then every index throws
        // IndexOutOfBoundsException.
        this.loadingStatuses = new ArrayList<>(Collections.nCopies(adInfos.size(), AdLoadingStatus.LOADING));
    }

    @NonNull
    public List<AdInfo> getAdInfos() {
        return adInfos;
    }

    @NonNull
    public AdLoadingStatus getLoadingStatus(int index) {
        return loadingStatuses.get(index);
    }

    /**
     * Replaces a slot without changing the list's size. Each index keeps exactly one current
     * status.
     */
    public void setLoadingStatus(int index, @NonNull AdLoadingStatus adLoadingStatus) {
        loadingStatuses.set(index, adLoadingStatus);
    }

    @NonNull
    public AdLoadingStatus getTotalStatus() {
        return totalStatus;
    }

    /**
     * Set by the caller. The per-index statuses do not change it.
     */
    public void setTotalStatus(@NonNull AdLoadingStatus totalStatus) {
        this.totalStatus = totalStatus;
    }
}
