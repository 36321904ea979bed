/*
 * Has no fields or methods. One instance goes to BaseManager.
 */
package game.buzzbreak.ballsort.common.data;

public class BasePreferencesManager {
}
