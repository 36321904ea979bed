/*
 * Has no fields or methods. One instance goes to both LoginManager and BaseManager.
 */
package game.buzzbreak.ballsort.offerwall;

public class OfferWallManager {
}
