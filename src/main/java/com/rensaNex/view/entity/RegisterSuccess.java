/*
 * Carries no data; only its type means anything to a receiver.
 */
package com.rensaNex.view.entity;

/**
 * Event
 */

public class RegisterSuccess {

    public RegisterSuccess() {
    }
}
