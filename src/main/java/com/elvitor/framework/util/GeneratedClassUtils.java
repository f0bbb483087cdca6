package com.elvitor.framework.util;

/**
 * Finds the AndroidAnnotations subclass `X_` generated for a class X, which binds its views.
 */
public final class GeneratedClassUtils {

    /** The generated subclass of the class, or the class itself when it has none. */
    @SuppressWarnings("unchecked")
    public static <T> Class<? extends T> get(Class<T> cls) {
        try {
            return (Class<? extends T>) Class.forName(cls.getName() + "_", true, cls.getClassLoader());
        } catch (ClassNotFoundException e) {
            return cls;
        }
    }

    /** A new instance of the generated subclass (or of the class itself). */
    public static <T> T getInstance(Class<T> cls) {
        try {
            return get(cls).newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new RuntimeException("Cannot create " + cls.getName(), e);
        }
    }
}
