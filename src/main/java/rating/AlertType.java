package rating;

/**
 * The kinds of dialog a DialogBuilder can show.
 */
public enum AlertType {
    /**
     * Declaration order fixes the ordinals; reordering changes any ordinal that was saved.
     */
    CUSTOM_IMAGE_TYPE, WARNING_TYPE, DEFAULT_TYPE, SUCCESS_TYPE, ERROR_TYPE, PROGRESS_TYPE
}
