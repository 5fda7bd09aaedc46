/*
 * Declares the calls the game makes to an achievements and leaderboard service: connecting and
 * signing in or out, submitting scores, unlocking or incrementing achievements, opening their
 * screens, and logging level and reward events.
 */
package app.achievements;

public interface AchievementApi {

    void connect();

    void submitScore(String tag, String data);

    void reportProgress(String tag, String data);

    void disconnect();

    boolean unlockAchievement(String planetName, String achId);

    void showAchievements();

    void showLeaderboards();

    boolean isConnected();

    void signOut();

    void logEvent(String eventId, String eventMsg);

    void incrementAchievement(String eventId, long number, String eventMsg);

    /** Signs in with a kept account, without a dialog. */
    void signInSilently();

    /**
     * Numeric-score overload of submitScore; which one runs depends on the argument types.
     */
    void submitScore(String leaderboardId, long score, String leaderboardName);

    void logRewarded(String worldLevelNumber, String health);

    void logLevelEnd(String worldLevelNumber, String health);

    void logLevelFail(String worldLevelNumber, String attempt);
}
