/*
 * Acts as a minimal host: it creates one marked component, injects a printing producer into each
 * marked field, calls its start methods, runs each timer method periodically on one scheduler
 * thread for a set time, then stops the timers and calls its stop methods. Producers are injected
 * before start runs so start can already send.
 */
import io.tordenia.eventflow.annotations.*;
import java.lang.reflect.*;
import java.util.concurrent.*;

/** Stands in for the host (not part of this library) to run one component. */
public class Example {

    /** Runs class args[0] (else Sample) for args[1] ms (else 3000). */
    public static void main(String[] args) throws Exception {
        Class<?> type = args.length > 0 ? Class.forName(args[0]) : Sample.class;
        if (!type.isAnnotationPresent(CloudEventComponent.class)) {
            System.err.println(type.getName() + " is not a CloudEventComponent");
            System.exit(1);
        }
        Object component = type.getDeclaredConstructor().newInstance();
        for (Field field : type.getDeclaredFields()) {
            var producer = field.getAnnotation(CloudEventProducer.class);
            if (producer != null) {
                field.setAccessible(true);
                field.set(component, new Printer(producer.name()));
            }
        }
        Method[] methods = type.getDeclaredMethods();
        call(component, CloudEventComponentStart.class, methods);
        // One thread runs every timer, so ticks never overlap; with interval 500 the first tick
        // comes at 500 ms, giving roughly six in the default 3000 ms.
        var timers = Executors.newScheduledThreadPool(1);
        for (Method method : methods) {
            var timer = method.getAnnotation(CloudEventComponentTimer.class);
            if (timer != null) {
                // The initial delay equals the interval, and a non-positive interval makes
                // scheduling throw; if call throws, that timer's later runs are suppressed.
                timers.scheduleAtFixedRate(() -> call(component, timer.annotationType(), method),
                        timer.interval(), timer.interval(), TimeUnit.MILLISECONDS);
            }
        }
        Thread.sleep(args.length > 1 ? Long.parseLong(args[1]) : 3000);
        timers.shutdown();
        // Waits for a tick in progress to end, so stop runs after the last tick.
        timers.awaitTermination(1, TimeUnit.MINUTES);
        call(component, CloudEventComponentStop.class, methods);
    }

    /**
     * Wraps any reflective failure, including an exception thrown by the marked method, in an
     * unchecked exception.
     */
    static void call(Object component, Class<? extends java.lang.annotation.Annotation> mark, Method... methods) {
        try {
            for (Method method : methods) {
                if (method.isAnnotationPresent(mark)) {
                    method.setAccessible(true);
                    method.invoke(component);
                }
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    record Printer(String name) implements CloudEventProducerTarget {
        public void send(Object object) { send(name, object); }
        /**
         * Sample's stop therefore prints "log: stopped", not under the audit name.
         */
        public void send(String topicName, Object object) { System.out.println(topicName + ": " + object); }
    }
}

@CloudEventComponent
class Sample {
    @CloudEventProducer private CloudEventProducerTarget out;
    @CloudEventProducer(name = "audit") private CloudEventProducerTarget audit;

    @CloudEventComponentStart private void start() { audit.send("started"); }
    @CloudEventComponentTimer(interval = 500) private void tick() { out.send("tick"); }
    @CloudEventComponentStop private void stop() { audit.send("log", "stopped"); }
}
