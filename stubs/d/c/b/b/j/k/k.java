// Stand-in for Play Games' submit-score call: completes with the ScoreSubmissionData.
package d.c.b.b.j.k;

import android.content.Context;

public class k implements d.c.b.b.e.l.n.n {
    private final String leaderboardId;
    private final long score;

    public k(String leaderboardId, long score) {
        this.leaderboardId = leaderboardId;
        this.score = score;
    }

    @Override
    public Object run(Context context) {
        return new d.c.b.b.i.k.a_2(leaderboardId, score);
    }
}
