package com.selvevex.chamber.error;

/**
 * What ErrorFactory returns: a status code and the text shown to the user. It is never thrown.
 */
public class Error {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
