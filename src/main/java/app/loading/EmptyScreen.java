/*
 * An empty class with no fields or methods, so it holds no state.
 */
package app.loading;

public class EmptyScreen {
}
