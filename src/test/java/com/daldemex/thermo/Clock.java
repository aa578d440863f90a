package com.daldemex.thermo;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

/** Test helpers: the local time of day through the default time zone, and private members. */
final class Clock {
    private static final long DAY = 86_400_000L;

    private Clock() {
    }

    /** Makes the local time now read hour:minute:second (plus a few ms), on a day near today. */
    static void set(int hour, int minute, int second) {
        long now = System.currentTimeMillis();
        long target = ((hour * 60L + minute) * 60L + second) * 1000L + 50L;
        long offset = Math.floorMod(target - Math.floorMod(now, DAY), DAY);
        if (offset > DAY / 2) offset -= DAY;
        TimeZone.setDefault(new SimpleTimeZone((int) offset, "test"));
    }

    static Object call(Object target, String name, Object... args) throws Exception {
        Class<?> type = target instanceof Class ? (Class<?>) target : target.getClass();
        for (Method m : type.getDeclaredMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == args.length) {
                m.setAccessible(true);
                return m.invoke(target instanceof Class ? null : target, args);
            }
        }
        throw new NoSuchMethodException(name);
    }

    /** A press and release on the view, as a finger gives them. */
    static void tap(android.view.View view) {
        long t = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20, android.view.MotionEvent.ACTION_UP, 5, 5, 0));
    }

    static Object get(Object target, String name) throws Exception {
        for (Class<?> type = target instanceof Class ? (Class<?>) target : target.getClass(); type != null;
                type = type.getSuperclass()) {
            try {
                Field f = type.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(target instanceof Class ? null : target);
            } catch (NoSuchFieldException e) {
                // look further up
            }
        }
        throw new NoSuchFieldException(name);
    }
}
