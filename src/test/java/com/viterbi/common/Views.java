package com.viterbi.common;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.shadows.ShadowToast;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/** Finds views in a hierarchy, reads toasts and idles the main looper for the screen tests. */
public class Views {

    /** The first view of the given class under root, or null. */
    public static <V extends View> V find(View root, Class<V> type) {
        // Depth first, the root itself before its children, so the earliest match in layout order
        // wins.
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first TextView under root whose text contains the given text, or null. */
    public static TextView text(View root, String text) {
        // Matches on contains, so a longer text that includes text is found too.
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Whether the latest toast shows the text (plain or with a custom view). */
    public static boolean toastShows(String text) {
        return text.equals(toast());
    }

    /** Text of the latest toast, or null; ToastUtils shows it in a view of its own. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // A text toast keeps its text in the shadow; a custom-view toast does not, so its
        // android.R.id.message view is read, null when missing.
        if (toast == null || ShadowToast.getTextOfLatestToast() != null) {
            return ShadowToast.getTextOfLatestToast();
        }
        TextView message = toast.getView().findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    /**
     * Runs what is queued on the main looper, such as binding passes posted there.
     */
    public static void idle() {
        shadowOf(getMainLooper()).idle();
    }
}
