/*
 * Single shared error callback for the project load; it casts what it receives to Throwable and
 * logs it through LogUtils.error.
 */
package app.message;

import app.utils.LogUtils;

import io.reactivex.functions.Consumer;

public final class ProjectListErrorLogger<T> implements Consumer {
    public static final ProjectListErrorLogger INSTANCE = new ProjectListErrorLogger<>();

    @Override
    public void accept(Object error) {
        LogUtils.error((Throwable) error);
    }
}
