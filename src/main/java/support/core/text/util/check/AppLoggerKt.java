package support.core.text.util.check;

import kotlin.text.StringsKt;

public final class AppLoggerKt {
    public static boolean isBlank(String text) {
        return StringsKt.isBlank(text);
    }
}
