package io.tordenia.eventflow.annotations;

/**
 * A CloudEventProducerTarget is a target used within the CloudEventComponent
 * to send messages.
 *
 */
public interface CloudEventProducerTarget {

    /**
     * Sends the provided object to the default target
     *
     * @param object The message to be sent
     */
    void send(Object object);

    /**
     * Sends the provided object to the named target
     *
     * @param topicName The name of the target to send to
     * @param object    The message to be sent
     */
    void send(String topicName, Object object);
}
