package game.level3;

import com.badlogic.gdx.physics.box2d.Contact;

import app.errors.ServiceException;
import d.b.a.r.q.o;
import d.b.a.r.q.p;
import d.b.a.u.n;
import d.b.a.y.a0;
import d.b.a.y.a_2;
import d.b.a.y.v;
import game.actor.anomaly.AnimatedSpriteActor;
import game.actor.anomaly.PhysicsActor;
import game.level.util.RandomSource;
import game.level2.LevelScreen;

import java.util.Locale;
import java.util.NoSuchElementException;

/**
 * Helper methods for contacts, animations, angles, colors and strings,
 * plus the table of known animation frame counts.
 */
public class GameUtils
{
    public a_2<PhysicsActor> actors = new a_2<>();
    public static float meowTimer;
    /**
     * Names missing from this table get a frame count of 1 in createAnimation.
     */
    public v<String, Integer> frameCounts = new v<String, Integer>();

    public a_2<Object> events = new a_2<>();
    public LevelScreen screen;

    public GameUtils(LevelScreen level2)
    {
        this.screen = level2;

        GameConfig.stringPool.d("0_screw", "0_ball");

        frameCounts.m("0_trail", 8);
        frameCounts.m("0_blow", 16);
        frameCounts.m("0_catKind", 8);
        frameCounts.m("0_ball", 26);
        frameCounts.m("0_screw", 21);
        frameCounts.m("0_pickUI", 14);
        frameCounts.m("0_cass", 25);
        frameCounts.m("0_robo", 25);
        frameCounts.m("0_juno", 25);
        frameCounts.m("0_tsl", 30);
        frameCounts.m("0_ufoSec", 25);
        frameCounts.m("0_ufo", 25);
        // A repeated key overwrites the earlier entry with the same value, so the table is
        // unchanged.
        frameCounts.m("0_ufo", 25);
        frameCounts.m("0_maiB", 10);
        frameCounts.m("0_heaB", 6);
        frameCounts.m("0_grav", 7);
        frameCounts.m("0_gravS", 7);
        frameCounts.m("0_merc", 17);
        frameCounts.m("0_brThr", 18);
        frameCounts.m("0_whi", 30);
        frameCounts.m("0_spa", 30);
        frameCounts.m("0_sti", 30);
        frameCounts.m("0_lethal", 26);
        frameCounts.m("0_blowFirst", 22);
        frameCounts.m("0_forceField", 25);
    }

    /**
     * Copies the first vector into a new one, applies the second one to it,
     * then negates both components and scales them by the given factor.
     *
     * @param transform1   vector copied first
     * @param transform2   vector applied second
     * @param fadeProgress scale factor for the result
     * @return the new vector
     */
    public static n combineTransforms(n transform1, n transform2, float fadeProgress)
    {
        n blended = new n();

        blended.d(transform1);
        blended.e(transform2);
        // The subtract-then-negate sequence yields (transform2 - transform1) scaled, e.g.
        // (1,2),(4,6),0.5 gives (1.5,2).
        blended.b();
        blended.c = -blended.c;
        blended.d_5 = -blended.d_5;

        blended.c *= fadeProgress;
        blended.d_5 *= fadeProgress;

        return blended;
    }

    /**
     * Removes the front element of a queue and hands it back to the queue's {@code d} method.
     *
     * @param queue the queue to poll
     * @throws NoSuchElementException if the queue is empty
     */
    public static void rotate(a0<AnimatedSpriteActor> queue)
    {
        // The queue is a ring buffer: head wraps to 0 at the array end and the size drops by one.
        int n = queue.f;
        if (n == 0)
            throw new NoSuchElementException("Queue is empty.");
        Object[] items = queue.c;
        int head = queue.d_5;
        Object next = items[head];
        // The slot is cleared so the array no longer references the removed element.
        items[head] = null;
        head++;

        if (head == items.length)
            head = 0;
        
        queue.d_5 = head;
        queue.f = n - 1;
        // The removed element is passed straight back to the queue, so it reappears rather than
        // being discarded.
        queue.d((AnimatedSpriteActor)next);
    }

    /**
     * Examines a collision contact for an object of the given class and fixture user data.
     * On a match, appends the matching object and then its partner to the shared array.
     * Always returns the shared array.
     *
     * @param collision      contact from the collision system
     * @param targetType     class of the body user data to match
     * @param targetUserData fixture user data to match
     */
    public a_2<Object> findContactPairs(Contact collision, Class targetType, String targetUserData)
    {
        // Body user data and fixture user data of both fixtures
        Object fixtureA = collision.a().a.f;
        String userDataA = (String)collision.a().c;

        Object fixtureB = collision.b().a.f;
        String userDataB = (String)collision.b().c;

        // Both bodies need user data
        if (fixtureA == null || fixtureB == null)
            return events;

        // Check if A is target type/data
        if (fixtureA.getClass().equals(targetType) && userDataA.equals(targetUserData))
        {
            events.c(fixtureA);
            events.c(fixtureB);
        }
        // Check if B is target type/data
        else if (fixtureB.getClass().equals(targetType) && userDataB.equals(targetUserData))
        {
            events.c(fixtureB);
            events.c(fixtureA);
        }
        return events;
    }

    /**
     * Constructs an animation from numbered atlas frames.
     *
     * @param animationName base name of the animation frame sequence
     * @param frameDuration frame duration in seconds between frames
     * @param playbackType  playback mode
     * @throws ServiceException if the atlas is null or a frame is missing
     */
    public d.b.a.r.q.a_2<p> createAnimation(String animationName, float frameDuration, d.b.a.r.q.a_2.a_3 playbackType, o atlas)
    {
        // Look up how many frames the animation has
        int frameCount;
        // A null name still builds a one-frame animation, but the atlas lookup then searches for
        // "null0".
        if (animationName == null)
        {
            System.err.println("getFrameCountByName() name == null");
            frameCount = 1;
        }
        else if (animationName.startsWith("0_crys"))
        {
            if (animationName.equals("0_crysDiaVorCirSec"))
                frameCount = 17;
            else
                frameCount = 25;
        }
        else if (animationName.startsWith("0_ast"))
        {
            frameCount = 25;
        }
        else
        {
            int index = frameCounts.k(animationName);
            frameCount = index >= 0 ? (Integer) frameCounts.e[index] : 1;
        }

        // Collect frames from atlas
        p[] frameArray = new p[frameCount];
        // A frame count of 0 never enters the loop, so a null atlas goes undetected and an empty
        // animation is built.
        for (int i = 0; i < frameCount; i++)
        {
            if (atlas == null)
                throw new ServiceException(animationName + " " + i);

            // Try full name first (e.g. "animName0"), fall back to base name
            o.a_2 frame = atlas.c(animationName + i);
            if (frame == null)
            {
                frame = atlas.c(animationName);
                if (frame == null)
                    throw new ServiceException(animationName + " " + i);
            }
            frameArray[i] = frame;
        }

        // Package frames and timing into animation
        a_2<p> array = new a_2<>(frameArray);
        return new d.b.a.r.q.a_2<p>(frameDuration, array, playbackType);
    }

    /**
     * Returns a tenth of the level screen's scaleY.
     */
    public static float buttonHeight()
    {
        return LevelScreen.scaleY * 0.1f;
    }

    /**
     * Maps a three-letter color name to a color, or null for an unknown name.
     *
     * @param hexColorTransparentAlpha the three-letter color name
     */
    public static d.b.a.r.a_2 colorByName(String hexColorTransparentAlpha)
    {
        // A null name throws a NullPointerException from the switch rather than returning null.
        return switch (hexColorTransparentAlpha)
        {
            case "red" -> d.b.a.r.a_2.E;
            case "whi" -> d.b.a.r.a_2.e;
            case "cya" -> d.b.a.r.a_2.q;
            case "mag" -> d.b.a.r.a_2.J;
            case "yel" -> d.b.a.r.a_2.x;
            case "hel" -> d.b.a.r.a_2.j("#039eff");
            default    -> null;
        };
    }

    /**
     * Wraps an angle into (0, 360] degrees.
     *
     * @param angleDeg angle in degrees (any range)
     */
    public static float normalizeAngle(float angleDeg)
    {
        // Adding the fraction back to the floor modulo 360 keeps fractional degrees, e.g. -90.5
        // gives 269.5 and 720 gives 360.
        float rounded = (float) Math.floor(angleDeg);
        float wrapped = (float) ((angleDeg - Math.floor(angleDeg)) + rounded % 360);
        // 0 and exact negative multiples of 360 map to 360, never 0.
        if (wrapped <= 0)
            wrapped += 360;
        return wrapped;
    }

    /**
     * Formats a number with exactly 2 decimal places.
     *
     * @param value value to format
     */
    public static String formatNumber(float value)
    {
        // Locale.US keeps the decimal point as '.' whatever the device locale, e.g. 3.14159 gives
        // "3.14".
        return String.format(Locale.US, "%.2f", value);
    }

    /**
     * Formats a time in seconds as whole minutes and seconds, e.g. 75.4 gives "1:15".
     *
     * @param seconds time to format
     */
    public static String formatTime(float seconds)
    {
        int total = (int) seconds;
        return String.format(Locale.US, "%d:%02d", total / 60, total % 60);
    }

    /**
     * Returns the portion of a compound name before the underscore.
     *
     * @param compound string in "prefix_suffix" format
     */
    public static String getPrefix(String compound)
    {
        // With no underscore, indexOf returns -1 and substring throws.
        int index = compound.indexOf("_");
        return compound.substring(0, index);
    }

    /**
     * Picks a random value between two bounds.
     *
     * @param rangeA first bound
     * @param rangeB second bound
     */
    public static float randomBetween(float rangeA, float rangeB)
    {
        // The bound order doesn't matter: the result starts at rangeA and moves toward rangeB,
        // including rangeA but not rangeB.
        return (rangeB - rangeA) * RandomSource.random.nextFloat() + rangeA;
    }

    /**
     * Returns the portion of a compound name after the underscore.
     *
     * @param compound string in "prefix_suffix" format
     */
    public static String getSuffix(String compound)
    {
        // With no underscore, index + 1 is 0, so the whole string is returned.
        int index = compound.indexOf("_");
        return compound.substring(index + 1);
    }

    /**
     * Returns the portion of a number corresponding to a given percentage.
     *
     * @param portion percentage (0–100)
     * @param total   the base value
     */
    public static float percentOf(float portion, float total)
    {
        // Dividing first keeps the result a float, e.g. 25% of 80 is 20.
        return (portion / 100) * total;
    }

    /**
     * Maps a boolean to "YES" or "NO" string.
     *
     * @param condition true or false
     */
    public static String yesNo(boolean condition)
    {
        return condition ? "YES" : "NO";
    }

    /**
     * Tests whether an angle falls within an arc between start and end (inclusive).
     *
     * @param angleDeg    angle to test in degrees (0–360, will normalize if outside range)
     * @param startDeg    arc start angle in degrees
     * @param endDeg      arc end angle in degrees
     */
    public static boolean isAngleInRange(float angleDeg, float startDeg, float endDeg)
    {
        // Normalize out-of-range angles
        if (angleDeg > 360 || angleDeg < 0)
            angleDeg = normalizeAngle(angleDeg);

        boolean inRange;

        // When start is not below end, the arc wraps past 0, e.g. 350 to 10 includes 355 and 5;
        // equal bounds then cover the full circle.
        if (startDeg < endDeg)
            inRange = (startDeg <= angleDeg) && (angleDeg <= endDeg);
        else
            inRange = (startDeg <= angleDeg) || (angleDeg <= endDeg);

        return inRange;
    }

    /**
     * Constructs an animation from numbered atlas frames.
     *
     * @param baseFrameName atlas region prefix (without frame number suffix)
     * @param totalFrames   total frame count
     * @param duration      frame duration in seconds
     * @param mode          playback mode
     * @param atlas         texture atlas holding the frames
     * @throws ServiceException if a required frame is missing
     */
    public static d.b.a.r.q.a_2<p> createAnimationFrames(String baseFrameName, int totalFrames,
                                                       float duration, d.b.a.r.q.a_2.a_3 mode, o atlas)
    {
        // Collect all animation frames from the atlas
        p[] frameArray = new p[totalFrames];
        // Unlike createAnimation, no base-name fallback is tried, so every numbered frame must
        // exist.
        for (int i = 0; i < totalFrames; i++)
        {
            String frameName = baseFrameName + i;
            o.a_2 frame = atlas.c(frameName);
            if (frame == null)
                throw new ServiceException(baseFrameName + " " + atlas.toString());

            frameArray[i] = frame;
        }

        // Wrap frames in array and create animation
        a_2<p> durationFrames = new a_2<>(frameArray);
        return new d.b.a.r.q.a_2<p>(duration, durationFrames, mode);
    }
}
