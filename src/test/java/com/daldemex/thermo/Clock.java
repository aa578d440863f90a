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

    static Object get(Object target, String name) throws Exception {
        Class<?> type = target instanceof Class ? (Class<?>) target : target.getClass();
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(target instanceof Class ? null : target);
    }
}
