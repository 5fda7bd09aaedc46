// Stand-in for libGDX Music (d.b.a.o.a_2): keeps playing, looping and volume; plays nothing.
package d.b.a.o;

import com.badlogic.gdx.files.FileHandle;

public class a_2 implements d.b.a.y.f_2 {
    public final FileHandle file;
    public boolean playing, looping;
    public float volume = 1;

    public a_2(FileHandle file) { this.file = file; }

    /** play() */
    public void m0() { playing = true; }

    /** setLooping(looping) */
    public void n0(boolean looping) { this.looping = looping; }

    /** setVolume(volume) */
    public void o0(float volume) { this.volume = volume; }

    /** dispose() */
    @Override public void h() { playing = false; }
}
