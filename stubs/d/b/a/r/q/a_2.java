// Stand-in for libGDX Animation (d.b.a.r.q.a_2): key frame selection by state time and play mode.
package d.b.a.r.q;

public class a_2<T> {
    private final Object[] frames;
    private final float frameDuration;
    public float c; // animation duration
    private a_3 mode = a_3.NORMAL;
    private int lastIndex;
    private float lastTime;

    @SafeVarargs
    public a_2(float frameDuration, T... frames) {
        this.frameDuration = frameDuration;
        this.frames = frames.clone();
        c = frames.length * frameDuration;
    }

    public a_2(float frameDuration, d.b.a.y.a_2<? extends T> frames, a_3 playMode) {
        this.frameDuration = frameDuration;
        this.frames = frames.O(Object.class);
        c = this.frames.length * frameDuration;
        mode = playMode;
    }

    /** getKeyFrame(stateTime) */
    @SuppressWarnings("unchecked")
    public T a(float stateTime) { return (T) frames[index(stateTime)]; }

    private int index(float stateTime) {
        int n = frames.length;
        if (n == 1) return 0;
        int i = (int) (stateTime / frameDuration);
        switch (mode) {
            case NORMAL: i = Math.min(n - 1, i); break;
            case LOOP: i = i % n; break;
            case LOOP_PINGPONG: i = i % (n * 2 - 2); if (i >= n) i = n - 2 - (i - n); break;
            case LOOP_RANDOM:
                if ((int) (lastTime / frameDuration) != i) i = (int) (Math.random() * n); else i = lastIndex;
                break;
            case REVERSED: i = Math.max(n - i - 1, 0); break;
            case LOOP_REVERSED: i = n - i % n - 1; break;
        }
        lastIndex = i;
        lastTime = stateTime;
        return i;
    }

    /** PlayMode */
    public enum a_3 { NORMAL, REVERSED, LOOP, LOOP_REVERSED, LOOP_PINGPONG, LOOP_RANDOM }
}
