/*
 * Checks that each lifecycle and producer mark on a nested component can be read by reflection,
 * with the values a host would get, including those reported when interval and name are left
 * unset.
 */
package io.tordenia.eventflow.annotations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Reads a component's marks by reflection, as a host does. */
public class AnnotationsTest {

    @CloudEventComponent
    static class Component {
        @CloudEventProducer CloudEventProducerTarget out;
        @CloudEventProducer(name = "alerts") CloudEventProducerTarget alerts;

        @CloudEventComponentStart void start() {}
        @CloudEventComponentStop void stop() {}
        @CloudEventComponentTimer void tick() {}
        @CloudEventComponentTimer(interval = 250) void fast() {}
    }

    @Test
    public void hostReadsTheMarks() throws Exception {
        Class<?> c = Component.class;
        assertTrue(c.isAnnotationPresent(CloudEventComponent.class));
        assertTrue(c.getDeclaredMethod("start").isAnnotationPresent(CloudEventComponentStart.class));
        assertTrue(c.getDeclaredMethod("stop").isAnnotationPresent(CloudEventComponentStop.class));
        // tick sets no interval, so 1000 is the value expected when none is given.
        assertEquals(1000, c.getDeclaredMethod("tick").getAnnotation(CloudEventComponentTimer.class).interval());
        assertEquals(250, c.getDeclaredMethod("fast").getAnnotation(CloudEventComponentTimer.class).interval());
        // out sets no name, yet its mark is expected to report "out".
        assertEquals("out", c.getDeclaredField("out").getAnnotation(CloudEventProducer.class).name());
        assertEquals("alerts", c.getDeclaredField("alerts").getAnnotation(CloudEventProducer.class).name());
    }
}
