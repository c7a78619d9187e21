package it.altebex.pocketstore.data.model;

/**
 * Answer of a successful login.
 */
public class Authentication {

    public String accessToken;

}
