package game.level3;

/**
 * Holds an x/y offset pair.
 */
public class OffsetPair
{
    /**
     * Both offsets start at 0 until a caller assigns them.
     */
    public float current;
    public float previous;
}
