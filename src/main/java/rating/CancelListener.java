package rating;

/**
 * Told when the cancel button of a built dialog is pressed.
 */
public interface CancelListener {
    /**
     * Gets the builder itself, so it can call cancel().
     */
    void onCancel(DialogBuilder dialogBuilder);
}
