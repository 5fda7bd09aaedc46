// Stand-in for Play Games' AchievementsClient.
package d.c.b.b.i;

public interface a_2 {
}
