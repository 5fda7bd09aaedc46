package game.level3;

/**
 * The level clock: the current run's time and the previous run's.
 */
public class OffsetPair
{
    /**
     * Both times start at 0 until a caller assigns them.
     */
    public float current;
    public float previous;
}
