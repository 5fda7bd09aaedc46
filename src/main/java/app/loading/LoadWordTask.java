/*
 * When h runs, it decides, under a lock on the session's asset holder, whether to call G with the
 * word, then always calls the next task's h. G is called when the word heads j or sits in queue h;
 * otherwise A's answer decides.
 */
package app.loading;

import game.level.GameWorld;

public class LoadWordTask extends d.b.a.t.j.j.b_2 {
    public GameWorld screen;
    public String word = "";
    public d.b.a.t.j.b_2 nextTask;

    public LoadWordTask(d.b.a.t.j.b_2 nextTask, d.b.a.r.q.b_2 validator, GameWorld worldGUI, String word) {
        super(nextTask, validator);
        this.nextTask = nextTask;
        this.screen = worldGUI;
        this.word = word;
    }

    @Override
    public void h() {
        // If any link from screen down to the asset holder is null, the whole check and G are
        // skipped.
        if (screen != null &&
                screen.session != null
                && screen.session.levelData != null &&
                screen.session.levelData.game != null) {

            d.b.a.n.e_2 assets = screen.session.levelData.game;
            boolean isNewWord;
            // Unload only if the word is being loaded, queued or already loaded.
            synchronized (assets) {
                isNewWord = true;
                // Example: with j empty and h holding the word at index 2, the scan breaks there
                // with isNewWord still true; with no match anywhere, isNewWord takes A's result.
                if (assets.j.size() <= 0 || !assets.j.firstElement().b.a.equals(word)) {
                    int index = 0;
                    while (true) {
                        d.b.a.y.a_2 queue = assets.h;
                        if (index >= queue.d_5) {
                            isNewWord = assets.A(word);
                            break;
                        }
                        if (((d.b.a.n.a_2) queue.get(index)).a.equals(word)) {
                            break;
                        }
                        index++;
                    }
                }
            }
            // G runs after the lock is released.
            if(isNewWord) {
                screen.session.levelData.game.G(word);
            }
        }

        // This runs even when the null chain above was broken.
        if (nextTask != null){
            nextTask.h();
        }
    }
}
