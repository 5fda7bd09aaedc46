package app.rating;

/**
 * Callbacks for showing, hiding and requesting an app rating.
 */
public interface RatingListener {
    void show();
    void hide();
    void promptRating();

    // The names LoadingScreen and RetryTask call the same hooks under.
    default void init() {
        show();
    }

    default void start() {
        hide();
    }

    default void c() {
        promptRating();
    }
}
