/*
 * Implements Clock with the system wall clock in epoch milliseconds, reached through a shared
 * instance created on first request.
 */
package app.time;

public class SystemClock2 implements Clock {

    public static SystemClock2 instance;


    public static SystemClock2 getInstance() {
        if (instance == null) {
            instance = new SystemClock2();
        }
        return instance;
    }

    @Override
    public long now() {
        // Wall-clock time can jump when the device clock is changed.
        return System.currentTimeMillis();
    }
}
