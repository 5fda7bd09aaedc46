// Stand-in for Play Games' LeaderboardsClient.
package d.c.b.b.i;

public interface e_2 {
}
