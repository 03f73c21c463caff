/*
 * Receives the outcome of the mood and rating dialogs through two methods.
 */
package app.mood;

public interface MoodCallback {
    void onDecline();

    void onAccept();
}
