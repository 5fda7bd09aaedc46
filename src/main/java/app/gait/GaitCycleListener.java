/*
 * Declares no methods; GaitCycleBase implements it as a marker.
 */
package app.gait;

public interface GaitCycleListener {
}
