/*
 * Request body whose data field carries one UserRegisterInfo, set through setData.
 */
package com.rensaNex.network.entity;

public class RegisterPostBody extends PostRequestBody {

    private UserRegisterInfo data;

    public void setData(UserRegisterInfo data) {
        this.data = data;
    }
}
