/*
 * Tests how BannerAdEvents' companion handlers react to null arguments: some calls must return
 * normally and others must throw NullPointerException.
 */
package app.ads;

import static org.junit.Assert.assertThrows;

import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;

import org.junit.Test;

import java.util.HashMap;

public class BannerAdEventsTest {

    @Test
    public void handlersReturnAndRejectNullArguments() {
        LevelPlayAdInfo adInfo = new LevelPlayAdInfo("adId", "unitId", "BANNER", null, null, null, null, new HashMap<>());
        LevelPlayAdError error = new LevelPlayAdError("adId", "unitId", 626, "message");
        // These two calls pass null as the first argument with real ad info and a real error, and
        // they must return without throwing.
        BannerAdEvents.Companion.onAdLoaded(null, adInfo);
        BannerAdEvents.Companion.onAdDisplayFailed(null, adInfo, error);

        // onAdClicked gets null for both arguments. onAdDisplayFailed throws only when its error
        // is null, since the same call with a real error passed above.
        assertThrows(NullPointerException.class, () -> BannerAdEvents.Companion.onAdClicked(null, null));
        assertThrows(NullPointerException.class, () -> BannerAdEvents.Companion.onAdDisplayFailed(null, adInfo, null));
    }
}
