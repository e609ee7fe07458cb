/*
 * Static helpers that read an EditText's text after a Kotlin null check, and join two strings.
 */
package app.utils;

import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;

public final class ViewUtils {
    /**
     * The field's text as typed; name is the view's id name, reported if the view is missing.
     */
    public static String getText(EditText editText, String name) {
        // Fails with name in the message when editText is null, before any text is read.
        Intrinsics.checkExpressionValueIsNotNull(editText, name);
        return editText.getText().toString();
    }

    public static String textOf(EditText editText, String name) {
        return getText(editText, name);
    }

    public static String concat(String first, String second) {
        // A null piece becomes "null", as string concatenation does.
        return first + second;
    }
}
