package io.tordenia.eventflow.annotations;

/**
 * The object type that the framework should handle as input. If
 * its a CloudEvent or just an ordinary POJO
 */
public enum ObjectType {
    /**
     * CLOUDEVENT handles input as a CloudEvent; OBJECT handles it as an ordinary POJO.
     */
    CLOUDEVENT,
    OBJECT
}
