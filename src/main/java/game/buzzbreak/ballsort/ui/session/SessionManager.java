/*
 * Has no fields or methods. One instance goes to BaseManager.
 */
package game.buzzbreak.ballsort.ui.session;

public class SessionManager {
}
