/*
 * The token has only a getter; nothing in this class assigns it.
 */
package com.smart.community.owner.model;

/**
 * Login reply: the token sent with later requests.
 */
public class Login {
    private String token;

    public String getToken() {
        return token;
    }
}
