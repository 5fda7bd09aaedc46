/*
 * Mutable holder for one name string, set through the constructor.
 */
package game.actor.anomaly;

public class NameHolder {

    public String name;
    public NameHolder(String name) {
        this.name = name;
    }
}
