// Stand-in for the Easemob chat SDK (com.easemob), which no registry serves: the SDK's error type.
// Unchecked here: MainFragment catches it around code that declares no checked exception.
package com.easemob.exceptions;

public class EaseMobException extends RuntimeException {
    public EaseMobException(String message) {
        super(message);
    }
}
