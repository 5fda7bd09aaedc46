/*
 * Empty interface with no methods or constants.
 */
package app.gait;

public interface GaitListener {
}
