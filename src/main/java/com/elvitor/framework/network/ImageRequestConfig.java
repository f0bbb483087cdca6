/*
 * Class-level annotation, kept at runtime so reflection can read it, giving resource ids for
 * default and error images, both 0 by default.
 */
package com.elvitor.framework.network;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ImageRequestConfig {
    int defaultImageResId() default 0;
    int errorImageResId() default 0;
}
