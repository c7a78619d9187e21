package it.altebex.pocketstore.data.model.generics;

/**
 * One answer of the backend: the data on success, else the server's message (for the user) or
 * error.
 */
public class Resource<T> {

    public T data;
    public String message;
    public String error;

    public Resource(T data, String message, String error) {
        this.data = data;
        this.message = message;
        this.error = error;
    }

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getError() {
        return error;
    }

}
