// Stand-in for Play Games' ScoreSubmissionData: the score a leaderboard accepted.
package d.c.b.b.i.k;

public class a_2 {
    private final String leaderboardId;
    private final long score;

    public a_2(String leaderboardId, long score) {
        this.leaderboardId = leaderboardId;
        this.score = score;
    }

    @Override
    public String toString() {
        return "ScoreSubmissionData{leaderboardId=" + leaderboardId + ", score=" + score + "}";
    }
}
