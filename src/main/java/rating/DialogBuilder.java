/*
 * Defines a chainable dialog builder. Subclasses supply the String and Drawable setters, show and
 * cancel. Each int overload here turns a resource id into its value through the stored context,
 * passes it to the matching setter, and returns whatever that setter returns.
 */
package rating;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Builds and shows one dialog. The resource-id setters resolve the resource through the context and
 * hand the value to the matching abstract setter.
 */
public abstract class DialogBuilder {
    /**
     * Kept so the resource-id overloads can resolve strings and drawables; subclasses can reach it
     * too.
     */
    protected final Context context;

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public abstract DialogBuilder setContentText(String tip);

    public abstract void show();

    public abstract DialogBuilder setCustomImage(Drawable drawable);

    public abstract DialogBuilder setTitleText(String title);

    public abstract DialogBuilder setCancelClickListener(CancelListener listener);

    public abstract DialogBuilder setConfirmClickListener(ConfirmListener listener);

    public abstract DialogBuilder showCancelButton(boolean show);

    public abstract void cancel();

    public abstract DialogBuilder setConfirmText(String okText);

    public abstract DialogBuilder setCancelText(String declineText);

    public DialogBuilder setCustomImage(int drawableId) {
        return setCustomImage(context.getResources().getDrawable(drawableId));
    }

    public DialogBuilder setTitleText(int stringId) {
        // An int argument picks this overload, so setTitleText(R.string.x) becomes
        // setTitleText(context.getString(R.string.x)); an unknown id makes getString throw
        // Resources.NotFoundException.
        return setTitleText(context.getString(stringId));
    }

    public DialogBuilder setContentText(int stringId) {
        return setContentText(context.getString(stringId));
    }

    public DialogBuilder setCancelText(int stringId) {
        return setCancelText(context.getString(stringId));
    }

    public DialogBuilder setConfirmText(int stringId) {
        return setConfirmText(context.getString(stringId));
    }
}
