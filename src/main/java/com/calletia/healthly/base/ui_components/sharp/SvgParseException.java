/*
 * Unchecked exception for SVG parsing failures, built from a message, an underlying cause, or
 * both, so callers need not declare it.
 */
package com.calletia.healthly.base.ui_components.sharp;

public class SvgParseException extends RuntimeException {
    public SvgParseException(String message) {
        super(message);
    }

    public SvgParseException(String message, Throwable cause) {
        super(message, cause);
    }

    public SvgParseException(Throwable cause) {
        super(cause);
    }
}
