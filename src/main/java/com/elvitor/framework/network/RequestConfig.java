package com.elvitor.framework.network;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Put on a request class and read at run time: the path the request is posted to (relative to
 * protocol://host:port/), the layout shown as loading view inside the view with id container, and
 * the view that takes the retry view on failure. 0 means none.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RequestConfig {
    String path() default "";

    int container() default 0;

    int loading() default 0;

    int retryContainer() default 0;
}
