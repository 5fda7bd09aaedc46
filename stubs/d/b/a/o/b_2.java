// Stand-in for libGDX Sound (d.b.a.o.b_2): counts plays and keeps whether a loop runs; plays nothing.
package d.b.a.o;

import com.badlogic.gdx.files.FileHandle;

public class b_2 implements d.b.a.y.f_2 {
    public int plays;
    public boolean looping;

    public b_2(FileHandle file) {}

    private long start(boolean loop) {
        looping |= loop;
        // Never -1 here, which libGDX returns when a sound fails to play.
        return ++plays;
    }

    /** play(volume) */
    public long j(float volume) { return start(false); }

    /** play(volume, pitch, pan) */
    public long o(float volume, float pitch, float pan) { return start(false); }

    /** loop(volume) */
    public long u(float volume) { return start(true); }

    public void stop() { looping = false; }

    /** dispose() */
    @Override public void h() { stop(); }
}
