/*
 * RxJava consumer bound to a HeartService that ends the session when it gets the string "0": it
 * clears the token, broadcasts the logout action, disposes the heart subscription and stops the
 * service.
 */
package app.res2;

import android.content.Intent;

import com.braravel.obdavex.HeartService;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import app.main.core.session.UserSession;

public final class LogoutConsumer<T> implements Consumer {

    @Override
    public void accept(Object it) {
        // Intrinsics.areEqual compares null-safely, so null and any other value do nothing.
        if (Intrinsics.areEqual(it, "0")) {
            UserSession.Companion.getInstance().setToken("");
            Intent intent = new Intent();
            intent.setAction("com.obdavex.action.logout");
            service.sendBroadcast(intent);
            Disposable heartDisposable = service.getHeartDisposable();
            if (heartDisposable != null) {
                heartDisposable.dispose();
            }

            service.stopSelf();
        }
    }

    public final HeartService service;

    public LogoutConsumer (HeartService service) {
        this.service = service;
    }

}
