/*
 * Stand-in for the CC video SDK's DreamwinException: why a video cannot be played.
 */
package com.bokecc.sdk.mobile.exception;

public class DreamwinException extends Exception {
    public DreamwinException(String message) {
        super(message);
    }
}
