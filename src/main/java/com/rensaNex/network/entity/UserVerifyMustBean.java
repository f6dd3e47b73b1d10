package com.rensaNex.network.entity;

public class UserVerifyMustBean {

    private TermBean term;

    public UserVerifyMustBean(TermBean term) {
        this.term = term;
    }

    /**
     * password stays null (and is left out) for a third-party login.
     */
    public static class TermBean {

        private String account;
        private String password;

        public void setAccount(String account) {
            this.account = account;
        }

        public void setPassword(String password) {
            this.password = password;
        }
    }
}
