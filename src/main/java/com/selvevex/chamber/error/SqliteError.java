/*
 * Error preset with code 999, which ErrorFactory maps to this class.
 */
package com.selvevex.chamber.error;

public class SqliteError extends Error{

    public SqliteError(){

        setCode(999);
        setMessage("Sqlite Error");
    }
}
