// Stand-in for libGDX Sound (obfuscated d.b.a.o.b_2): counts plays, keeps the last volume and whether a loop
// runs; plays nothing.
package d.b.a.o;

import com.badlogic.gdx.files.FileHandle;

public class b_2 implements d.b.a.y.f_2 {
    public final FileHandle file;
    public int plays;
    public boolean looping;
    public float volume;

    public b_2(FileHandle file) { this.file = file; }

    private long start(float volume, boolean loop) {
        this.volume = volume;
        looping |= loop;
        return ++plays;
    }

    /** play(volume) */
    public long j(float volume) { return start(volume, false); }

    /** play(volume, pitch, pan) */
    public long o(float volume, float pitch, float pan) { return start(volume, false); }

    /** loop(volume) */
    public long u(float volume) { return start(volume, true); }

    public void stop() { looping = false; }

    /** dispose() */
    @Override public void h() { stop(); }
}
