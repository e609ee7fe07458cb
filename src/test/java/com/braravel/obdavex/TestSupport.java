/*
 * Shared setup for the Robolectric tests: a single PlatformServer per JVM, reset helpers for the
 * app's static state, and a polling wait. freshSession must run before a test touches UserSession
 * or ObdaVexRepository, so that the cleared singletons are rebuilt with URLs pointing at this
 * server's port. loggedIn builds on freshSession by registering a user, logging in and storing the
 * session. A test that stops the server must call restartServer afterwards so that later tests in
 * the JVM find it on the same port again.
 */
package com.braravel.obdavex;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import android.telephony.TelephonyManager;

import app.main.core.session.UserSession;
import app.network.mapper.ObdaVexRepository;
import com.braravel.obdavex.persistence.ProgramDb;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import stub.PlatformServer;

/**
 * One service replacement for the test JVM, a fresh session pointed at it for each test, and a wait
 * that runs the main looper while the app's requests are answered on their own threads.
 */
public final class TestSupport {
    /**
     * Shared by every test class in the JVM and reached only through the synchronized methods
     * below.
     */
    private static PlatformServer server;

    public static synchronized PlatformServer server() throws IOException {
        if (server == null) {
            // start(0) is called only once per JVM. The port the server then reports is the one
            // every stored URL and every restart uses.
            server = PlatformServer.start(0);
        }
        return server;
    }

    /** After a test stopped the replacement: a new one on the same port (the repository keeps its URL). */
    public static synchronized void restartServer() throws IOException {
        // Needs server() to have run first, because it reads the old instance's port. Reusing that
        // port keeps the URLs already stored in prefs valid.
        server = PlatformServer.start(server.port());
    }

    /**
     * A new session of this test's application, with api_url and pay_url set as URL settings sets
     * them, the permissions granted as a user grants them at launch, and a device id on the phone.
     */
    public static PlatformServer freshSession() throws IOException {
        PlatformServer s = server();
        Application app = RuntimeEnvironment.getApplication();
        // LaunchActivityTest denies these same three permissions to reach the refused-permission
        // path.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(app.getSystemService(TelephonyManager.class)).setDeviceId("860000000000001");
        // Clearing these static instances makes getInstance and the database be built again for
        // the current test's application. Without this, state from an earlier test would carry
        // over.
        UserSession.instance = null;
        ProgramDb.instance = null;
        // commit writes synchronously, unlike apply, so the URLs are in place before any
        // repository call that follows.
        UserSession.Companion.getInstance().prefs.edit()
                .putString("api_url", "http://127.0.0.1:" + s.port() + "/service.asmx/")
                .putString("pay_url", "http://127.0.0.1:" + s.port() + "/")
                .commit();
        return s;
    }

    /** Registers a user through the app's repository and stores the session as login does. */
    public static String loggedIn(String name) throws IOException {
        freshSession();
        ObdaVexRepository repository = ObdaVexRepository.getInstance();
        // blockingFirst waits for the first emission, so the user exists before login is tried.
        // The five empty strings leave the other register fields blank.
        repository.registerUser(name, "secret1", "", "", "", "", "").blockingFirst();
        String token = repository.login(name, "secret1").blockingFirst();
        UserSession session = UserSession.Companion.getInstance();
        session.setToken(token);
        session.setAccount(name);
        session.setPassword("secret1");
        return token;
    }

    public static void waitFor(BooleanSupplier condition) {
        // The deadline is 15 seconds from the first check. A condition still false after that
        // fails the test.
        long end = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            // Runs every main-looper task that is due, then sleeps 20 ms so other threads can
            // deliver. For example, a reply arriving after 100 ms is seen within about six passes.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // A last idle after success flushes anything posted in the same pass in which the
        // condition turned true.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
