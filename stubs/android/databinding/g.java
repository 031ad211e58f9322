package android.databinding;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Stand-in for the data-binding runtime's DataBindingUtil, under its shortened name.
 */
public class g {

    /**
     * Sets the layout as the activity's content view and returns the binding of that layout, as
     * the app's DataBinderMapper gives it.
     */
    @SuppressWarnings("unchecked")
    public static <T extends m> T a(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        return (T) DataBinderMapper.getDataBinder(null, content.getChildAt(0), layoutId);
    }
}
