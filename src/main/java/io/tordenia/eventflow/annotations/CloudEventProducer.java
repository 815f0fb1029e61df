package io.tordenia.eventflow.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks the target field for the injection of a CloudEventProducerTarget.
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface CloudEventProducer {

    /**
     * Fields annotated without a name all get "out", so such fields share that name.
     */
    String name() default "out";
}
