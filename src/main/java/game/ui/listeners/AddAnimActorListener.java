/*
 * Toggles the HUD's info label: k flips the label's j flag, then passes the label to the stage
 * table's B0 when the flag turned true and to v0 with true when it turned false.
 */
package game.ui.listeners;

import d.b.a.x.a.f_2;
import d.b.a.x.a.g_2;

public class AddAnimActorListener extends g_2 {
    public final GameHud game;

    public AddAnimActorListener(GameHud game) {
        this.game = game;
    }

    @Override
    public boolean i(f_2 e, float x, float y, int p, int b) {
        return true;
    }

    @Override
    public void k(f_2 e, float x, float y, int p, int b) {
        d.b.a.x.a.b_2 targetSink = game.infoLabel;
        // The flag is written before the table call, so successive k calls alternate between the
        // two branches.
        if (!targetSink.j) {
            targetSink.j = true;
            game.stageTable.B0(targetSink);
        } else {
            targetSink.j = false;
            game.stageTable.v0(targetSink, true);
        }
    }
}
