/*
 * Declares no members, so implementing it asks nothing of a class.
 */
package game.level2;

public interface LevelListener {
}
