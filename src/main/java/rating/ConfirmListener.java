package rating;

/**
 * Told when the confirm button of a built dialog is pressed.
 */
public interface ConfirmListener {
    /**
     * Gets the builder itself, so it can call cancel().
     */
    void onConfirm(DialogBuilder dialogBuilder);
}
