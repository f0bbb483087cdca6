/*
 * Unchecked exception for back-stack operations, so callers need not declare it; its constructors
 * mirror those of RuntimeException.
 */
package com.elvitor.framework.backstack;

public class OpException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public OpException(String message, Throwable cause) {
		super(message, cause);
	}

	public OpException(String message) {
		super(message);
	}

	public OpException(Throwable cause) {
		super(cause);
	}
}
