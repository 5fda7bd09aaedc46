package game.level.util;

import java.util.Random;

/**
 * Shared random number source.
 */
public class RandomSource
{
    /**
     * Static and shared, so reseeding it affects every caller.
     */
    public static Random random = new Random();
}
