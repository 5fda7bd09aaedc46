/*
 * Implements AchievementApi with no remote service behind it: connect, sign-in, score, leaderboard
 * and display calls do nothing, isConnected always returns false and unlockAchievement always
 * returns false. The only visible output comes from the log methods. logRewarded, logLevelEnd and
 * logLevelFail each build a message and pass it to logEvent, which prints it to standard output.
 */
package app.achievements;

import d.b.a.y.v;

public class AchievementService implements AchievementApi {
	/**
	 * Receives 21 entries, keyed ACHIEVEMENT_ID_01 to ACHIEVEMENT_ID_21, on the first
	 * unlockAchievement call. Later calls only read it.
	 */
	public v<String, String> achievementIds = new v<String, String>();
	/**
	 * Becomes true after the first fill, so later unlockAchievement calls skip straight to the
	 * lookup.
	 */
	public boolean achievementsLoaded;

	@Override
	public void connect() {
	}

	@Override
	public void submitScore(String tag, String data) {
	}

	@Override
	public void reportProgress(String tag, String data) {
	}

	@Override
	public void disconnect() {
	}

	@Override
	public boolean unlockAchievement(String category, String name) {
		if (!achievementsLoaded) {
			achievementIds.m("ACHIEVEMENT_ID_01", "achievement_excellent_cadet");
			achievementIds.m("ACHIEVEMENT_ID_02", "achievement_jet_comet");
			achievementIds.m("ACHIEVEMENT_ID_03", "achievement_solar_system_specialist");
			achievementIds.m("ACHIEVEMENT_ID_04",
					"achievement_collector_third_degree");
			achievementIds.m("ACHIEVEMENT_ID_05",
					"achievement_untouchable_third_degree");
			achievementIds.m("ACHIEVEMENT_ID_06", "achievement_master_of_the_loot");
			achievementIds.m("ACHIEVEMENT_ID_07", "achievement_gifted_cadet");
			achievementIds.m("ACHIEVEMENT_ID_08",
					"achievement_collector_second_degree");
			achievementIds.m("ACHIEVEMENT_ID_09",
					"achievement_untouchable_second_degree");
			achievementIds.m("ACHIEVEMENT_ID_10", "achievement_mid_way");
			achievementIds.m("ACHIEVEMENT_ID_11",
					"achievement_collector_first_degree");
			achievementIds
					.m("ACHIEVEMENT_ID_12", "achievement_untouchable_first_degree");
			achievementIds.m("ACHIEVEMENT_ID_13", "achievement_cat_savior");
			achievementIds.m("ACHIEVEMENT_ID_14", "achievement_spaceman");
			achievementIds.m("ACHIEVEMENT_ID_15", "achievement_top_collector");
			achievementIds
					.m("ACHIEVEMENT_ID_16", "achievement_suit_control_wizard");
			achievementIds.m("ACHIEVEMENT_ID_17", "achievement_brilliant_cadet");
			achievementIds.m("ACHIEVEMENT_ID_18",
					"achievement_helping_hand_third_degree");
			achievementIds.m("ACHIEVEMENT_ID_19",
					"achievement_helping_hand_second_degree");
			achievementIds.m("ACHIEVEMENT_ID_20",
					"achievement_helping_hand_first_degree");
			achievementIds.m("ACHIEVEMENT_ID_21", "achievement_look_after_our_own");
			achievementsLoaded = true;
		}
		// Looks up the entry keyed by the category argument, so a category of ACHIEVEMENT_ID_13
		// reads achievement_cat_savior.
		String achievementId = achievementIds.e(category);
		// Returns false whatever the lookup found, so callers never see an unlock reported as
		// done.
		return false;
	}

	@Override
	public void showAchievements() {
	}

	@Override
	public void showLeaderboards() {
	}

	@Override
	public boolean isConnected() {
		// Always false, so callers that check the connection first never see this service as
		// connected.
		return false;
	}

	@Override
	public void signOut() {
	}

	@Override
	public void logEvent(String eventId, String eventMsg) {
		// Event id and message are joined by a single space. For example, logLevelEnd("3", "80")
		// prints "gp_level_end 3 80".
		System.out.println(eventId + " " + eventMsg);
	}

	@Override
	public void incrementAchievement(String eventId, long number, String eventMsg) {
	}

	@Override
	public void signInSilently() {
	}

	@Override
	public void submitScore(String leaderboardId, long score, String leaderboardName) {
	}

	@Override
	public void logRewarded(String worldLevelNumber, String health) {
		logEvent("gp_rewarded", worldLevelNumber + " " + health);
	}

	@Override
	public void logLevelEnd(String worldLevelNumber, String health) {
		logEvent("gp_level_end", worldLevelNumber + " " + health);
	}

	@Override
	public void logLevelFail(String worldLevelNumber, String attempt) {
		// The attempt value takes the place that health has in the other two log methods.
		logEvent("gp_fail", worldLevelNumber + " " + attempt);
	}
}
