package game.level;

import game.level3.GameUtils;

/**
 * Holds a random value picked once at construction. The active flag starts false.
 */
public class Jitter {
    public static float SCALE = 80.0F;
    public boolean active;
    // spawn timer state: ready to fire, and the time left until then
    public boolean ready;
    public float delay;
    public float value;

    public Jitter(float p_startValue, float p_endValue) {
        value = GameUtils.randomBetween(p_startValue, p_endValue);
        delay = value;
    }
}
