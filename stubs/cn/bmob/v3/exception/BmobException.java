/*
 * Stand-in for the Bmob backend SDK exception cn.bmob.v3.exception.BmobException, written from this
 * app's calls.
 */
package cn.bmob.v3.exception;

public class BmobException extends Exception {
    private final int errorCode;

    public BmobException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
