/*
 * Three callbacks: show, hide, and a request to ask the user for a rating.
 */
package app.rating;

public interface RatingListener {
    void show();
    void hide();
    void promptRating();
}
