/*
 * Error preset with code 404, which ErrorFactory maps to this class.
 */
package com.selvevex.chamber.error;

public class NotFoundError extends Error {

    public NotFoundError(){

        setCode(404);
        setMessage("Data Not Found");
    }
}
