package game.buzzbreak.ballsort.common.models;

import androidx.annotation.NonNull;

/**
 * One entry of an ad waterfall: the ad platform and its unit id. Equal entries share one slot in
 * the ad cache.
 */
public record AdInfo(@NonNull String platform, @NonNull String unitId) {
}
