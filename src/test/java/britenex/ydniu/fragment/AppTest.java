package britenex.ydniu.fragment;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import britenex.ydniu.MainActivity;
import britenex.ydniu.SoftApplication;

/**
 * Starts MainActivity as the app does, and lets a test wait for the AsyncTasks it runs.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    private static final ExecutorService POOL = Executors.newCachedThreadPool();
    static final AtomicInteger RUNNING = new AtomicInteger();
    private Process backend;
    ActivityController<MainActivity> controller;

    @Before
    public void trackBackgroundWork() {
        // The static field outlives each test, so every test starts signed out.
        SoftApplication.userInfo = null;
        // Nothing listens on port 1, so backend calls fail unless startBackend replaces this
        // address.
        System.setProperty("ydniu.server", "http://localhost:1/");
        // Runs AsyncTasks on real threads and counts them, so a test can tell when background work
        // is done.
        ShadowPausedAsyncTask.overrideExecutor(task -> {
            RUNNING.incrementAndGet();
            POOL.execute(() -> {
                try {
                    task.run();
                } finally {
                    // Counts down in finally, so a task that throws can't leave the count stuck
                    // above zero.
                    RUNNING.decrementAndGet();
                }
            });
        });
    }

    @After
    public void stopBackend() throws Exception {
        // Lets work still in flight finish before the backend goes away.
        settle();
        if (backend != null)
            backend.destroy();
    }

    /** Runs stubs/Backend.java on a free port over dataDir and points ydniu.server at it. */
    void startBackend(File dataDir) throws Exception {
        int port;
        // Port 0 picks a free port. Closing the socket frees it for the backend to bind.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        backend = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/Backend.java",
                String.valueOf(port), dataDir.getPath()).redirectErrorStream(true).start();
        // Waits for the backend's first line of output before any request is sent.
        new BufferedReader(new InputStreamReader(backend.getInputStream())).readLine();
        System.setProperty("ydniu.server", "http://localhost:" + port + "/");
    }

    Home startHome() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Robolectric leaves the app's window GONE, so the banner would never flip: tell the views
        // the window is shown, as the system does.
        controller.get().getWindow().getDecorView().dispatchWindowVisibilityChanged(View.VISIBLE);
        return (Home) controller.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    /** Waits for the background work without running what it posted. */
    static void awaitBackgroundWork() throws InterruptedException {
        while (RUNNING.get() > 0)
            Thread.sleep(10);
    }

    /** Waits for the background work, then runs what it posted, until both are done. */
    static void settle() throws InterruptedException {
        // Running posted results can start new tasks, so repeat until none are left.
        do {
            awaitBackgroundWork();
            shadowOf(getMainLooper()).idle();
        } while (RUNNING.get() > 0);
    }

    static void click(View view) {
        view.performClick();
        // Runs what the click posted to the main thread.
        shadowOf(getMainLooper()).idle();
    }
}
