package io.tordenia.eventflow.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks the method as being a method that will be executed on a timed
 * interval.
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface CloudEventComponentTimer {
    // The timed interval in milliseconds
    int interval() default 1000;
}
